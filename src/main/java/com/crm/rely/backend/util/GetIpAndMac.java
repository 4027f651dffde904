package com.crm.rely.backend.util;

import com.google.common.base.Strings;
import com.maxmind.geoip2.DatabaseReader;
import com.maxmind.geoip2.model.CountryResponse;

import java.io.InputStream;
import java.net.InetAddress;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class GetIpAndMac {

    private static final String GEO_DATABASE = "country/GeoLite2-Country.mmdb";

    /**
     * Loaded on first use; stays null while the database cannot be read.
     */
    private static volatile DatabaseReader geoReader;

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

    /**
     * The address of the connection itself: the nearest proxy, or the client when there is none.
     */
    public static String getClientIp(HttpServletRequest request) {
        return request.getRemoteAddr();
    }

    /**
     * The English name of the country of an address (GeoLite2), or "" when it is not known.
     */
    public static String getAddresses(String ip) {
        if (Strings.isNullOrEmpty(ip)) {
            return "";
        }
        try {
            DatabaseReader reader = getGeoReader();
            if (reader == null) {
                return "";
            }
            CountryResponse response = reader.country(InetAddress.getByName(ip));
            return Strings.nullToEmpty(response.getCountry().getName());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The base URL of this service as the current request reached it ("http://host:port"), or
     * this host's address and the server.port setting outside a request.
     */
    public static String getIpAndPort() throws Exception {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes != null) {
            HttpServletRequest request = attributes.getRequest();
            return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort();
        }
        String port = System.getProperty("server.port", Strings.isNullOrEmpty(System.getenv("SERVER_PORT"))
                ? "8080" : System.getenv("SERVER_PORT"));
        return "http://" + InetAddress.getLocalHost().getHostAddress() + ":" + port;
    }

    private static DatabaseReader getGeoReader() {
        if (geoReader == null) {
            synchronized (GetIpAndMac.class) {
                if (geoReader == null) {
                    try (InputStream inputStream = GetIpAndMac.class.getClassLoader().getResourceAsStream(GEO_DATABASE)) {
                        if (inputStream != null) {
                            geoReader = new DatabaseReader.Builder(inputStream).build();
                        }
                    } catch (Exception e) {
                        geoReader = null;
                    }
                }
            }
        }
        return geoReader;
    }
}
