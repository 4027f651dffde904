package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Deletes a chat message (/chat/message/delete).
 */
@Data
public class ChatMessageDeleteEntity {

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
     * Where the call comes from; WEB when absent.
     */
    private SourceEnum source;
}
