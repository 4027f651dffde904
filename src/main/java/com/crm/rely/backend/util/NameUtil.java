package com.crm.rely.backend.util;

/**
 * A display name from first, middle and last name: family name first and without spaces for
 * Chinese customers (CountryUtil.isCN), else "first middle last".
 */
public class NameUtil {

    public static String getName(String country, String firstName, String middle, String lastName) {
        if (CountryUtil.isCN(country)) {
            return trim(lastName) + trim(middle) + trim(firstName);
        }
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{firstName, middle, lastName}) {
            String text = trim(part);
            if (!text.isEmpty()) {
                if (builder.length() > 0) {
                    builder.append(' ');
                }
                builder.append(text);
            }
        }
        return builder.toString();
    }

    private static String trim(String text) {
        return text == null ? "" : text.trim();
    }
}
