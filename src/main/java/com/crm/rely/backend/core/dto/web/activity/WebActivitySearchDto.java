/*
 * Holds one activity as a Lombok @Data bean, with title, content, picture, link url and lang;
 * startTime and endTime are kept apart from addTime.
 */
package com.crm.rely.backend.core.dto.web.activity;

import java.util.Date;

import lombok.Data;

/**
 * An activity shown on the website.
 */
@Data
public class WebActivitySearchDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String url;

    private String lang;

    private Date startTime;

    private Date endTime;

    private Date addTime;
}
