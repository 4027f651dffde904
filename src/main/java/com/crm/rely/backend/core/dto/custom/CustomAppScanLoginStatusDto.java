package com.crm.rely.backend.core.dto.custom;

import java.util.Date;

import lombok.Data;

/**
 * Where an app-scan login stands; the access token once the app has confirmed it.
 */
@Data
public class CustomAppScanLoginStatusDto {

    private Integer status;

    private String accessToken;

    private Date expireTime;
}
