/*
 * Holds one video entry as a Lombok @Data bean, with title, videoUrl, picture, lang and addTime.
 */
package com.crm.rely.backend.core.dto.web.video;

import java.util.Date;

import lombok.Data;

/**
 * A video shown on the website.
 */
@Data
public class WebVideoSearchDto {

    private Long id;

    private String title;

    private String videoUrl;

    private String picture;

    private String lang;

    private Date addTime;
}
