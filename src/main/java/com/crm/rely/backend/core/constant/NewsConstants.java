package com.crm.rely.backend.core.constant;

/**
 * Kinds of message pushed to a customer's web page (the newsType of a websocket message).
 */
public final class NewsConstants {

    /**
     * A verification file was uploaded (from the phone, through the QR code).
     */
    public static final String NEWS_CUSTOM_FILE = "NEWS_CUSTOM_FILE";

    /**
     * A bank file was uploaded (from the phone, through the QR code).
     */
    public static final String NEWS_CUSTOM_BANK_FILE = "NEWS_CUSTOM_BANK_FILE";

    private NewsConstants() {
    }
}
