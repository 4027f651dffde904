package com.crm.rely.backend.core.dto.custom;

import lombok.Data;

/**
 * The socket message that tells the web page how its app-scan login goes.
 */
@Data
public class CustomAppScanLoginPushDto {

    /**
     * Kind of message, "scan".
     */
    private String type;

    /**
     * The Access-Token of the confirmed login.
     */
    private String accessToken;

    private Integer status;
}
