package com.crm.rely.backend.exception;

/**
 * A refusal of the business rules; the message is a key of the messages files.
 */
public class ServiceException extends Exception {

    public ServiceException(String msgKey) {
        super(msgKey);
    }

    public static ServiceException exception(String msgKey) {
        return new ServiceException(msgKey);
    }
}
