package com.crm.rely.backend.util;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Serial numbers, numeric codes and generated passwords.
 */
public class GetRandom {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final String DIGITS = "0123456789";

    private static final String LOWER = "abcdefghijkmnpqrstuvwxyz";

    private static final String UPPER = "ABCDEFGHJKLMNPQRSTUVWXYZ";

    private static final int PASSWORD_LENGTH = 10;

    /**
     * A serial: the prefix, the time to the millisecond (yyyyMMddHHmmssSSS) and four random digits.
     */
    public static String getOrderNo(String prefix) {
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        return (prefix == null ? "" : prefix) + time + getRandom(4);
    }

    /**
     * A string of random digits of the length given, e.g. an e-mail code.
     */
    public static String getRandom(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(pick(DIGITS));
        }
        return builder.toString();
    }

    /**
     * A password of ten letters and digits with at least one lower-case letter, one upper-case
     * letter and one digit.
     */
    public static String getRandomPasswordString() {
        String all = LOWER + UPPER + DIGITS;
        char[] password = new char[PASSWORD_LENGTH];
        password[0] = pick(LOWER);
        password[1] = pick(UPPER);
        password[2] = pick(DIGITS);
        for (int i = 3; i < PASSWORD_LENGTH; i++) {
            password[i] = pick(all);
        }
        for (int i = PASSWORD_LENGTH - 1; i > 0; i--) {
            int j = RANDOM.nextInt(i + 1);
            char c = password[i];
            password[i] = password[j];
            password[j] = c;
        }
        return new String(password);
    }

    private static char pick(String characters) {
        return characters.charAt(RANDOM.nextInt(characters.length()));
    }
}
