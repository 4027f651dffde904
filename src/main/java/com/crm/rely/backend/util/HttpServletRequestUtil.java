package com.crm.rely.backend.util;

import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;
import com.google.common.base.Strings;

import javax.servlet.http.HttpServletRequest;

public class HttpServletRequestUtil {

    /**
     * The request attribute under which LoginInterceptor keeps the caller's login (InfoEntity).
     */
    public static final String LOGIN_INFO_ATTRIBUTE = "LOGIN_INFO";

    public static final String ACCESS_TOKEN_HEADER = "Access-Token";

    /**
     * Separates the session token from the source code inside the decrypted Access-Token.
     */
    public static final String TOKEN_SEPARATOR = "!@#";

    /**
     * The login that LoginInterceptor found for this request, or null.
     */
    public static <T> T getLoginInfo(Class<T> clazz, HttpServletRequest request, RedisService redisService)
            throws ServiceException {
        return getLoginInfo(clazz, request, redisService, false);
    }

    /**
     * The login that LoginInterceptor found for this request; when there is none and decode is
     * true, the session that the Access-Token header names. Null when there is no login.
     */
    public static <T> T getLoginInfo(Class<T> clazz, HttpServletRequest request, RedisService redisService,
                                     boolean decode) throws ServiceException {
        Object attribute = request.getAttribute(LOGIN_INFO_ATTRIBUTE);
        if (clazz.isInstance(attribute)) {
            return clazz.cast(attribute);
        }
        if (!decode) {
            return null;
        }
        String token = getToken(request.getHeader(ACCESS_TOKEN_HEADER));
        if (token == null) {
            return null;
        }
        Object key = redisService.getObject(token);
        if (!(key instanceof String)) {
            return null;
        }
        Object info = redisService.getObject((String) key);
        return clazz.isInstance(info) ? clazz.cast(info) : null;
    }

    /**
     * The session token inside an Access-Token (AES of token + "!@#" + source code), or null when
     * the value is not one.
     */
    public static String getToken(String accessToken) {
        String decrypted = AESUtil.decrypt(accessToken);
        if (Strings.isNullOrEmpty(decrypted)) {
            return null;
        }
        String[] parts = decrypted.split(TOKEN_SEPARATOR);
        if (parts.length < 2 || Strings.isNullOrEmpty(parts[0])) {
            return null;
        }
        return parts[0];
    }
}
