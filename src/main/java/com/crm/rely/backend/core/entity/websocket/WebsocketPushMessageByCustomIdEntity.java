package com.crm.rely.backend.core.entity.websocket;

import lombok.Data;

/**
 * A message pushed over the websocket to every session of a customer.
 */
@Data
public class WebsocketPushMessageByCustomIdEntity {

    /**
     * The customer's id (custom_info.id); every session of the customer gets the message.
     */
    private Long customId;

    private Object data;
}
