package com.crm.rely.backend.core.constant;

/**
 * Where a request comes from: the web site or the mobile app. A web session lasts 3 hours, an
 * app session 7 days.
 */
public enum SourceEnum {

    WEB("WEB"),

    APP("APP");

    private final String code;

    SourceEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
