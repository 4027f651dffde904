package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * Opens a chat room and loads its messages (/chat/room/open).
 */
@Data
public class ChatRoomOpenEntity {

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
     * Time stamp of the newest message the client already holds, passed on as sent.
     */
    private String latest;

    /**
     * Where the call comes from; WEB when absent.
     */
    private SourceEnum source;
}
