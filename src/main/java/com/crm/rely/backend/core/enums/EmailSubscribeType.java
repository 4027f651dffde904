package com.crm.rely.backend.core.enums;

/**
 * Mails that a customer can unsubscribe from (the type of the unsubscribe link).
 */
public enum EmailSubscribeType {

    DAILY_CONFIRMATION(1);

    private final Integer code;

    EmailSubscribeType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
