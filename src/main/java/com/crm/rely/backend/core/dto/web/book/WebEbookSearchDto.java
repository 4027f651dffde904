/*
 * Holds one e-book entry as a Lombok @Data bean, with title, picture, file path, lang and addTime.
 */
package com.crm.rely.backend.core.dto.web.book;

import java.util.Date;

import lombok.Data;

/**
 * An e-book offered on the website.
 */
@Data
public class WebEbookSearchDto {

    private Long id;

    private String title;

    private String picture;

    private String path;

    private String lang;

    private Date addTime;
}
