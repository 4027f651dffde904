package com.crm.rely.backend.core.entity.websocket.bank.file;

import lombok.Data;

/**
 * Tells the customer's page that a document was uploaded (copied from CustomFileDto).
 */
@Data
public class WebSocketCustomFileEntity {

    /**
     * The custom_file row's id.
     */
    private Long id;

    private Integer type;

    private Integer status;

    private String path;

    /**
     * The new file while a replacement waits for approval.
     */
    private String againPath;

    /**
     * NewsConstants.NEWS_CUSTOM_FILE.
     */
    private String newsType;
}
