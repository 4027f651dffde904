package com.crm.rely.backend.core.entity.chat.message;

import lombok.Data;

/**
 * Push callback of the chat server (/chat/message/push), parsed once its signature is checked.
 */
@Data
public class ChatMessagePushEntity {

    /**
     * What happened, e.g. a new message.
     */
    private String event;

    /**
     * The customer's number (cId) that the chat server was given at bootstrap.
     */
    private Long bizUserId;

    private String rocketRoomId;

    /**
     * The message itself, as the chat server sends it.
     */
    private Object payload;
}
