package com.crm.rely.backend.core.dto.web.information;

import java.util.Date;

import lombok.Data;

/**
 * An information article shown on the website.
 */
@Data
public class WebInformationSearchDto {

    private Long id;

    private String title;

    private String content;

    private String picture;

    private String lang;

    private Date addTime;
}
