package com.crm.rely.backend.util;

import com.google.common.base.Strings;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

/**
 * The signed URL of the market-data widget: {@code <base>?lang=..&page=..&timestamp=..&sign=..},
 * where sign is HMACSHA256 (hex) of the query before it, keyed with the widget's key, and timestamp
 * is in seconds. The base URL comes from the system property {@code handshake.url} or the
 * environment variable {@code HANDSHAKE_URL}, the key from {@code handshake.key} or
 * {@code HANDSHAKE_KEY}.
 */
public class HandShake {

    private static final String DEFAULT_URL = "https://widget.example.com/market";

    private static final String DEFAULT_KEY = "handshake";

    public String handShakeURL(String lang, String page)
            throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException {
        String query = "lang=" + encode(Strings.isNullOrEmpty(lang) ? "en" : lang)
                + "&page=" + encode(Strings.isNullOrEmpty(page) ? "featured_forex" : page)
                + "&timestamp=" + System.currentTimeMillis() / 1000;
        String sign = HAMCSHA256Util.HMACSHA256(query, setting("handshake.key", "HANDSHAKE_KEY", DEFAULT_KEY));
        String url = setting("handshake.url", "HANDSHAKE_URL", DEFAULT_URL);
        return url + (url.contains("?") ? "&" : "?") + query + "&sign=" + sign;
    }

    private static String setting(String property, String variable, String defaultValue) {
        String value = System.getProperty(property);
        if (Strings.isNullOrEmpty(value)) {
            value = System.getenv(variable);
        }
        return Strings.isNullOrEmpty(value) ? defaultValue : value;
    }

    private static String encode(String value) throws UnsupportedEncodingException {
        return URLEncoder.encode(value, "UTF-8");
    }
}
