package com.crm.rely.backend.core.constant;

/**
 * Shared status and type values.
 */
public final class Constants {

    /**
     * Review of a customer, a file or an application: under review, passed, rejected, and a file
     * uploaded again while its first version is under review.
     */
    public static final Integer APPLY_STATUS = 1;

    public static final Integer PASSED_STATUS = 2;

    public static final Integer REJECTED_STATUS = 3;

    public static final Integer UPLOAD_STATUS = 4;

    /**
     * Work that a manager (or the trading platform) carries out on a trading account.
     */
    public static final Integer MANAGER_PENDING_STATUS = 0;

    public static final Integer MANAGER_PROCESSING_STATUS = 1;

    public static final Integer MANAGER_COMPLETED_STATUS = 2;

    public static final Integer MANAGER_FAIL_STATUS = 3;

    /**
     * The group type of a live account when neither the agent nor the country names one.
     */
    public static final Long GROUP_TYPE_COMMON = 1L;

    /**
     * States of a QR-code login: waiting for the app, confirmed by the app, expired.
     */
    public static final Integer APP_SCAN_LOGIN_WAIT = 0;

    public static final Integer APP_SCAN_LOGIN_CONFIRMED = 1;

    public static final Integer APP_SCAN_LOGIN_EXPIRED = 2;

    private Constants() {
    }
}
