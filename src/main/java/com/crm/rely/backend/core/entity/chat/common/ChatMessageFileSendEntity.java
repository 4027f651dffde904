package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Posts an uploaded file to a chat room (/chat/message/file/send).
 */
@Data
public class ChatMessageFileSendEntity {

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

    /**
     * The id that /chat/message/file/upload returned.
     */
    @NotBlank
    private String fileId;

    private String fileName;

    /**
     * Caption of the file.
     */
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
