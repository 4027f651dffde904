package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Names a file of a chat room to download (/chat/message/file/download).
 */
@Data
public class ChatFileDownloadEntity {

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
    private String fileId;

    private String fileName;

    /**
     * Where the call comes from; WEB when absent.
     */
    private SourceEnum source;
}
