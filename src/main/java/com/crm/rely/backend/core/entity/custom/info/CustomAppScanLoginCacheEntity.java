package com.crm.rely.backend.core.entity.custom.info;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * A scan-to-login request, kept in Redis until it expires.
 */
@Data
public class CustomAppScanLoginCacheEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The code shown in the QR code; the cache key is "APP_SCAN_LOGIN:" + scene.
     */
    private String scene;

    /**
     * Constants.APP_SCAN_LOGIN_WAIT, _CONFIRMED or _EXPIRED.
     */
    private Integer status;

    private Date expireTime;

    /**
     * Token of the web page waiting on the websocket for the outcome.
     */
    private String socketAccessToken;

    /**
     * The login given to the web page once the app confirms.
     */
    private String accessToken;
}
