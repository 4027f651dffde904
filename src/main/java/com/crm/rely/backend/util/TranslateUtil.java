package com.crm.rely.backend.util;

import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.exception.ServiceException;

/**
 * Names of codes for mails and lists.
 */
public class TranslateUtil {

    /**
     * Account-type names by account_type id: {English, Chinese}.
     */
    private static final String[][] ACCOUNT_TYPE_NAMES = {
            {"Standard Account", "标准账户"},
            {"Professional Account", "专业账户"},
            {"ECN Account", "ECN账户"}
    };

    /**
     * Application statuses 1 to 4 (Constants.APPLY_STATUS .. UPLOAD_STATUS): {English, Chinese}.
     */
    private static final String[][] STATUS_NAMES = {
            {"Pending", "审核中"},
            {"Approved", "已通过"},
            {"Rejected", "已拒绝"},
            {"Re-uploaded", "已重新上传"}
    };

    /**
     * The English name of an account type.
     */
    public static String groupTypeToName(Long type) throws ServiceException {
        return groupTypeToName(type, "EN");
    }

    /**
     * The name of an account type in the language given ("CN" or "cn" is Chinese, else English);
     * an unknown type is named by its number.
     */
    public static String groupTypeToName(Long type, String lang) throws ServiceException {
        if (type == null) {
            return "--";
        }
        if (type < 1 || type > ACCOUNT_TYPE_NAMES.length) {
            return String.valueOf(type);
        }
        return ACCOUNT_TYPE_NAMES[type.intValue() - 1]["cn".equalsIgnoreCase(lang) ? 1 : 0];
    }

    /**
     * The name of an application status in the caller's language (LocaleMessage.getLocale).
     */
    public static String statusToName(Integer status) {
        if (status == null) {
            return "";
        }
        if (status < 1 || status > STATUS_NAMES.length) {
            return String.valueOf(status);
        }
        return STATUS_NAMES[status - 1][isChinese() ? 1 : 0];
    }

    /**
     * The message key naming the IB flag of a customer: 1 lets the customer become an IB, 0 (or
     * none) does not.
     */
    public static String ibInvalidToName(Integer ibInvalid) {
        return ibInvalid != null && ibInvalid >= 1 ? "ib_invalid_1" : "ib_invalid_0";
    }

    private static boolean isChinese() {
        return "zh".equals(LocaleMessage.getLocale().getLanguage());
    }
}
