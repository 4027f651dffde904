package com.crm.rely.backend.configuration;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * The text of a message key (i18n/messages*.properties) in the caller's language: the Language
 * header ("cn" is Chinese, any other value English), else the locale of the request.
 */
@Component
public class LocaleMessage {

    private static final Locale CN = new Locale("zh", "CN");

    @Autowired
    private MessageSource messageSource;

    public String getMessage(String code) {
        return getMessage(code, code);
    }

    public String getMessage(String code, String defaultMessage) {
        return messageSource.getMessage(code, null, defaultMessage, getLocale());
    }

    /**
     * The text in a language named by the code given: "cn" (in any case) is Chinese.
     */
    public String getMessageByLang(String code, String lang) {
        Locale locale = "cn".equalsIgnoreCase(lang) ? CN : Locale.US;
        return messageSource.getMessage(code, null, code, locale);
    }

    /**
     * The caller's language: the Language header ("cn" is Chinese, any other value English), else
     * the locale of the request.
     */
    public static Locale getLocale() {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        if (attributes != null) {
            HttpServletRequest request = attributes.getRequest();
            String language = request.getHeader("Language");
            if (language != null && !language.isEmpty()) {
                return "cn".equals(language) ? CN : Locale.US;
            }
        }
        return LocaleContextHolder.getLocale();
    }
}
