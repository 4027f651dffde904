package com.crm.rely.backend.core.dto.web.notice.record;

import java.util.Date;

import lombok.Data;

/**
 * A notice of the website with whether the customer has read it.
 */
@Data
public class WebNoticeRecordDto {

    private Long id;

    private Long customId;

    private String title;

    private String content;

    private String lang;

    private Integer isRead;

    private Date addTime;
}
