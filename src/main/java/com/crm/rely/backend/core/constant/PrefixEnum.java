package com.crm.rely.backend.core.constant;

/**
 * The kind of a login; its code followed by the id of the user is the Redis key of the session.
 */
public enum PrefixEnum {

    PREFIX_CUSTOM("CUSTOM_"),

    PREFIX_IB("IB_"),

    PREFIX_SALE("SALE_"),

    PREFIX_MANAGER("MANAGER_");

    private final String code;

    PrefixEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
