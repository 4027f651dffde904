package com.crm.rely.backend.core.entity.websocket;

import lombok.Data;

/**
 * A message pushed over the websocket to one session (queue PUSH_MESSAGE_TOKEN, NEWS-SERVICE
 * /push/message/custom/token/notice).
 */
@Data
public class WebsocketPushMessageEntity {

    /**
     * The Access-Token of the session to push to.
     */
    private String token;

    /**
     * The message; it carries its own newsType where the page needs one.
     */
    private Object data;
}
