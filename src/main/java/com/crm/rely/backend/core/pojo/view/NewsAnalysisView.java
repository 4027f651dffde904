/*
 * Lombok data holder without JPA annotations; Lombok generates its getters, setters, equals,
 * hashCode and toString.
 */
package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A row of news_analysis.
 */
@Data
public class NewsAnalysisView {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String lang;

    private Date addTime;
}
