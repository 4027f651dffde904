/*
 * Plain data holder; Lombok's @Data generates the getters, setters, equals, hashCode and toString
 * for the six fields.
 */
package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A row of news_web_tv.
 */
@Data
public class NewsWebTvView {

    private Long id;

    private String title;

    private String videoUrl;

    private String picture;

    private String lang;

    private Date addTime;
}
