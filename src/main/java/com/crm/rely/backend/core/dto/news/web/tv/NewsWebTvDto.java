/*
 * A video item in one language: title, video URL, picture and the time it was added.
 */
package com.crm.rely.backend.core.dto.news.web.tv;

import java.util.Date;

import lombok.Data;

@Data
public class NewsWebTvDto {

    private Long id;

    private String title;

    private String videoUrl;

    private String picture;

    private String lang;

    private Date addTime;
}
