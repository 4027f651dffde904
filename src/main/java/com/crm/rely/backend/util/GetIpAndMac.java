package com.crm.rely.backend.util;

import com.google.common.base.Strings;

import javax.servlet.http.HttpServletRequest;

public class GetIpAndMac {

    /**
     * The caller's address: the first of X-Forwarded-For, else X-Real-IP, else the peer.
     */
    public static String getIp(HttpServletRequest request) {
        String ip = request.getHeader("X-Forwarded-For");
        if (!Strings.isNullOrEmpty(ip) && !"unknown".equalsIgnoreCase(ip)) {
            return ip.split(",")[0].trim();
        }
        ip = request.getHeader("X-Real-IP");
        if (!Strings.isNullOrEmpty(ip) && !"unknown".equalsIgnoreCase(ip)) {
            return ip;
        }
        return request.getRemoteAddr();
    }
}
