package com.crm.rely.backend.core.entity.websocket.custom.file;

import lombok.Data;

/**
 * Tells the customer's page that a bank file was uploaded.
 */
@Data
public class WebSocketCustomBankFileEntity {

    /**
     * Where the bank file was stored.
     */
    private String path;

    /**
     * NewsConstants.NEWS_CUSTOM_BANK_FILE.
     */
    private String newsType;
}
