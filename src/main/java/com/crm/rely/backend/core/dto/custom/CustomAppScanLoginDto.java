package com.crm.rely.backend.core.dto.custom;

import java.util.Date;

import lombok.Data;

/**
 * A new app-scan login: the scene to show as a QR code, and the token of the web page's socket.
 */
@Data
public class CustomAppScanLoginDto {

    private String scene;

    private String socketAccessToken;

    private Integer status;

    private Date expireTime;
}
