package com.crm.rely.backend.core.enums;

/**
 * What a custom_subscribe row records: the customer unsubscribed from or subscribed to a mail.
 */
public enum CustomSubscribeType {

    UNSUBSCRIBE(0),

    SUBSCRIBE(1);

    private final Integer code;

    CustomSubscribeType(Integer code) {
        this.code = code;
    }

    public Integer getCode() {
        return code;
    }
}
