package com.crm.rely.backend.util;

/**
 * Country codes of Chinese-speaking customers: CN and the internal codes CNX (Hong Kong),
 * CNT (Taiwan) and CNA (Macau).
 */
public class CountryUtil {

    public static boolean isCN(String country) {
        if (country == null) {
            return false;
        }
        String code = country.trim();
        return "CN".equalsIgnoreCase(code) || "CNX".equalsIgnoreCase(code)
                || "CNT".equalsIgnoreCase(code) || "CNA".equalsIgnoreCase(code);
    }
}
