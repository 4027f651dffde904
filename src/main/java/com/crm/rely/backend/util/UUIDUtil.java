package com.crm.rely.backend.util;

import java.util.UUID;

public class UUIDUtil {

    /**
     * A random UUID without dashes (32 lowercase hex digits).
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
