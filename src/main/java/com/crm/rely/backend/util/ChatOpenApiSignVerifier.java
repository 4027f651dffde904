package com.crm.rely.backend.util;

import com.crm.rely.backend.core.entity.chat.common.ChatOpenApiConfigEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.servlet.http.HttpServletRequest;

/**
 * The signature of the chat open API, both ways. A request carries the headers
 * {@code X-App-Key} (the config's appKey), {@code X-Timestamp} (milliseconds since the epoch) and
 * {@code X-Signature}: HMAC-SHA256, lower-case hex, of timestamp + raw body keyed with the config's
 * appSecret. A multipart request signs the timestamp alone (an empty body).
 */
public class ChatOpenApiSignVerifier {

    public static final String HEADER_APP_KEY = "X-App-Key";

    public static final String HEADER_TIMESTAMP = "X-Timestamp";

    public static final String HEADER_SIGNATURE = "X-Signature";

    /**
     * How far the timestamp of a callback may be from this server's clock.
     */
    private static final long MAX_SKEW_MILLIS = 5 * 60 * 1000L;

    public static String sign(String secret, String timestamp, String body) throws Exception {
        return HAMCSHA256Util.HMACSHA256(timestamp + (body == null ? "" : body), secret);
    }

    /**
     * Checks the signature of a callback of the chat server before its body is read; throws
     * chat_sign_missing when a header is missing and chat_sign_error when the app key, the time or
     * the signature is wrong.
     */
    public static void verify(ChatOpenApiConfigEntity config, HttpServletRequest request, String rawBody) throws Exception {
        String appKey = request.getHeader(HEADER_APP_KEY);
        String timestamp = request.getHeader(HEADER_TIMESTAMP);
        String signature = request.getHeader(HEADER_SIGNATURE);
        if (Strings.isNullOrEmpty(timestamp) || Strings.isNullOrEmpty(signature)) {
            throw ServiceException.exception("chat_sign_missing");
        }
        if (config == null || Strings.isNullOrEmpty(config.getAppSecret())) {
            throw ServiceException.exception("chat_sign_error");
        }
        if (!Strings.isNullOrEmpty(config.getAppKey()) && !config.getAppKey().equals(appKey)) {
            throw ServiceException.exception("chat_sign_error");
        }
        long time;
        try {
            time = Long.parseLong(timestamp.trim());
        } catch (NumberFormatException e) {
            throw ServiceException.exception("chat_sign_error");
        }
        if (Math.abs(System.currentTimeMillis() - time) > MAX_SKEW_MILLIS) {
            throw ServiceException.exception("chat_sign_error");
        }
        String expected = sign(config.getAppSecret(), timestamp.trim(), rawBody);
        if (!MessageDigest.isEqual(expected.getBytes(StandardCharsets.UTF_8),
                signature.trim().toLowerCase().getBytes(StandardCharsets.UTF_8))) {
            throw ServiceException.exception("chat_sign_error");
        }
    }
}
