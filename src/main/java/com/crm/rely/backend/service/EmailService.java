package com.crm.rely.backend.service;

import com.crm.rely.backend.core.entity.system.email.SysEmailSendEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Mails go to the EMAIL.NEW queue, where the e-mail service sends them. Codes sent by mail are
 * kept in Redis under the recipient's address until used or expired.
 */
@Service
public class EmailService {

    public static final String EMAIL_QUEUE = "EMAIL.NEW";

    private static final String CODE_KEY_PREFIX = "EMAIL_CODE:";

    private static final String SEND_LIMIT_KEY_PREFIX = "EMAIL_SEND_LIMIT:";

    private static final long DEFAULT_CODE_TTL = 5 * 60 * 1000L;

    private static final long SEND_INTERVAL = 60 * 1000L;

    @Autowired
    private MqSendService mqSendService;

    @Autowired
    private RedisService redisService;

    public void sendEmail(SysEmailSendEntity entity) throws ServiceException {
        mqSendService.send(EMAIL_QUEUE, entity);
    }

    /**
     * Keeps the code for the recipient for 5 minutes and sends the mail.
     */
    public void sendCode(SysEmailSendEntity entity, String code) throws ServiceException {
        sendCode(entity, code, DEFAULT_CODE_TTL);
    }

    /**
     * Keeps the code for the recipient for ttl milliseconds (a new code replaces the last one)
     * and sends the mail.
     */
    public void sendCode(SysEmailSendEntity entity, String code, long ttl) throws ServiceException {
        if (Strings.isNullOrEmpty(entity.getUsers()) || Strings.isNullOrEmpty(code)) {
            throw new ServiceException("system_error");
        }
        redisService.save(codeKey(entity.getUsers()), code, ttl);
        sendEmail(entity);
    }

    /**
     * Accepts the code last sent to the address and forgets it; refuses a missing, expired or
     * wrong code.
     */
    public void validateCode(String email, String code) throws ServiceException {
        if (Strings.isNullOrEmpty(email)) {
            throw new ServiceException("email_code_expired");
        }
        String key = codeKey(email);
        String saved = redisService.getString(key);
        if (Strings.isNullOrEmpty(saved)) {
            throw new ServiceException("email_code_expired");
        }
        if (code == null || !saved.equals(code.trim())) {
            throw new ServiceException("email_code_error");
        }
        redisService.remove(key);
    }

    /**
     * Refuses a second mail of the type for the same key (e.g. the caller's IP) within 60 seconds.
     */
    public void validate(String ip, String type, String key) throws ServiceException {
        String limitKey = SEND_LIMIT_KEY_PREFIX + type + ":" + key;
        if (redisService.hasKey(limitKey)) {
            throw new ServiceException("email_send_too_frequent");
        }
        redisService.save(limitKey, Strings.nullToEmpty(ip), SEND_INTERVAL);
    }

    private static String codeKey(String email) {
        return CODE_KEY_PREFIX + email.trim().toLowerCase();
    }
}
