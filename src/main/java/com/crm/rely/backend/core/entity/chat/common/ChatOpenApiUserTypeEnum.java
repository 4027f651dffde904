package com.crm.rely.backend.core.entity.chat.common;

/**
 * The kinds of chat user that the chat server's open API knows; sent by name as "userType".
 */
public enum ChatOpenApiUserTypeEnum {

    /**
     * A customer, known to the chat server by cId.
     */
    CUSTOM,

    /**
     * A staff member (user_info) who answers customers.
     */
    MANAGER
}
