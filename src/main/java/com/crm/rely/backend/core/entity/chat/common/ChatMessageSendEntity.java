package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * A text message to a chat room (/chat/message/send).
 */
@Data
public class ChatMessageSendEntity {

    /**
     * The acting user's id on the chat server.
     */
    @NotBlank
    private String rocketUserId;

    /**
     * The room's id on the chat server.
     */
    @NotBlank
    private String rocketRoomId;

    @NotBlank
    private String text;

    /**
     * The message that this one quotes, if any.
     */
    private String quoteMessageId;

    /**
     * Where the call comes from; WEB when absent.
     */
    private SourceEnum source;
}
