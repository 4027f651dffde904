package com.crm.rely.backend.util;

import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;
import com.google.common.io.BaseEncoding;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/CBC/PKCS5Padding. The text given is UTF-8; the result is lowercase hex of a random 16-byte
 * IV followed by the cipher text, so it can stand in a URL or a Redis key as it is. The same text
 * can be made with {@code openssl enc -aes-128-cbc -K <hex key> -iv <hex iv>}, the IV put before it.
 */
public class AESUtil {

    /**
     * The key shared by the CRM services (Access-Token, mail links, encrypted settings).
     */
    private static final byte[] KEY = "crm!rely@backend".getBytes(StandardCharsets.UTF_8);

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    private static final int IV_LENGTH = 16;

    private static final SecureRandom RANDOM = new SecureRandom();

    public static String encrypt(String data) {
        return encrypt(data, KEY);
    }

    /**
     * The plain text, or null when the data is empty or was not made by {@link #encrypt(String)}.
     */
    public static String decrypt(String data) {
        return decrypt(data, KEY);
    }

    /**
     * Decrypts with a key given as text: its UTF-8 bytes when they are 16, 24 or 32 bytes long, else
     * their MD5. Data that the key does not open is refused.
     */
    public static String decrypt(String data, String key) throws ServiceException {
        String text = decrypt(data, toKey(key));
        if (text == null) {
            throw new ServiceException("system_error");
        }
        return text;
    }

    private static String encrypt(String data, byte[] key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            byte[] result = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(iv, 0, result, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, result, IV_LENGTH, encrypted.length);
            return BaseEncoding.base16().lowerCase().encode(result);
        } catch (Exception e) {
            throw new IllegalStateException("AES encryption failed", e);
        }
    }

    private static String decrypt(String data, byte[] key) {
        if (Strings.isNullOrEmpty(data)) {
            return null;
        }
        try {
            byte[] bytes = BaseEncoding.base16().lowerCase().decode(data.trim().toLowerCase());
            if (bytes.length <= IV_LENGTH) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(bytes, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private static byte[] toKey(String key) {
        byte[] bytes = Strings.nullToEmpty(key).getBytes(StandardCharsets.UTF_8);
        if (bytes.length == 16 || bytes.length == 24 || bytes.length == 32) {
            return bytes;
        }
        try {
            return MessageDigest.getInstance("MD5").digest(bytes);
        } catch (Exception e) {
            throw new IllegalStateException("MD5 not available", e);
        }
    }
}
