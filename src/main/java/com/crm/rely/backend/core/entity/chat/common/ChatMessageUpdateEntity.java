package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Changes the text of a chat message (/chat/message/update).
 */
@Data
public class ChatMessageUpdateEntity {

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
    private String messageId;

    /**
     * The new text.
     */
    @NotBlank
    private String text;

    /**
     * Where the call comes from; WEB when absent.
     */
    private SourceEnum source;
}
