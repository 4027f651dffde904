/*
 * An analysis item in one language: title, content, picture and the time it was added.
 */
package com.crm.rely.backend.core.dto.news.analysis;

import java.util.Date;

import lombok.Data;

@Data
public class NewsAnalysisDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String lang;

    private Date addTime;
}
