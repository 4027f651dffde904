/*
 * Each of the eleven constants carries a code spelled exactly like its name, so getCode() and
 * name() give the same string for every kind.
 */
package com.crm.rely.backend.core.constant;

/**
 * The kind of a mail sent through the EMAIL.NEW queue.
 */
public enum EmailSendEnum {

    REGISTER_CODE("REGISTER_CODE"),

    REGISTER_COMPLETE("REGISTER_COMPLETE"),

    REGISTER_COMPLETE_MANAGER("REGISTER_COMPLETE_MANAGER"),

    UPDATE_EMAIL_CODE("UPDATE_EMAIL_CODE"),

    SUBMIT_VERIFICATION("SUBMIT_VERIFICATION"),

    CUSTOM_SUBMIT_VERIFICATION("CUSTOM_SUBMIT_VERIFICATION"),

    FORGET_PASSWORD("FORGET_PASSWORD"),

    DEAL_RESET_PASSWORD_SEND_URL("DEAL_RESET_PASSWORD_SEND_URL"),

    CUSTOM_APPLY_LEVERAGE("CUSTOM_APPLY_LEVERAGE"),

    ACCOUNT_CREATE_APPLY("ACCOUNT_CREATE_APPLY"),

    ACCOUNT_CREATE_COMPLETE("ACCOUNT_CREATE_COMPLETE");

    /**
     * Final and set once in the constructor, so no constant's code changes at run time.
     */
    private final String code;

    EmailSendEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
