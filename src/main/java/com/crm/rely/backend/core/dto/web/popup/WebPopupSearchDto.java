/*
 * Holds one pop-up as a Lombok @Data bean, with title, content, picture, link url, lang, and a
 * start and end time but no addTime.
 */
package com.crm.rely.backend.core.dto.web.popup;

import java.util.Date;

import lombok.Data;

/**
 * A pop-up shown on the website.
 */
@Data
public class WebPopupSearchDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String url;

    private String lang;

    private Date startTime;

    private Date endTime;
}
