package com.crm.rely.backend.core.entity.chat.common;

import com.crm.rely.backend.core.constant.SourceEnum;

import lombok.Data;

/**
 * Body of /chat/bootstrap, /chat/token/create and /chat/logout: the customer comes from the login,
 * the source decides how long the chat token lives (3 hours for WEB, 7 days otherwise).
 */
@Data
public class ChatTokenCreateEntity {

    /**
     * Where the call comes from; WEB when absent.
     */
    private SourceEnum source;
}
