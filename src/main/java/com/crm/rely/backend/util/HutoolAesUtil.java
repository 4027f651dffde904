package com.crm.rely.backend.util;

import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.AES;

import java.io.UnsupportedEncodingException;

/**
 * Hutool AES (AES/ECB/PKCS5Padding) with a key of 16, 24 or 32 UTF-8 bytes; the cipher text is
 * Base64.
 */
public class HutoolAesUtil {

    public static String encrypt(String data, String key) throws UnsupportedEncodingException {
        return aes(key).encryptBase64(data, "UTF-8");
    }

    public static String decrypt(String data, String key) throws UnsupportedEncodingException {
        return aes(key).decryptStr(data);
    }

    private static AES aes(String key) throws UnsupportedEncodingException {
        return SecureUtil.aes(key.getBytes("UTF-8"));
    }
}
