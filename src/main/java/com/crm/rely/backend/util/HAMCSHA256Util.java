/*
 * Computes an HMAC-SHA256 of UTF-8 text under a UTF-8 key and returns it as lower-case hex; a null
 * data or key is signed as empty text.
 */
package com.crm.rely.backend.util;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * HMAC-SHA256 signatures, written as lower-case hex.
 */
public class HAMCSHA256Util {

    /**
     * A new Mac is built on each call, so concurrent callers share nothing; the answer is always
     * 64 hex digits, two for each byte of the 32-byte digest.
     */
    public static String HMACSHA256(String data, String key) throws NoSuchAlgorithmException, InvalidKeyException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec((key == null ? "" : key).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Hex.encodeHexString(mac.doFinal((data == null ? "" : data).getBytes(StandardCharsets.UTF_8)));
    }
}
