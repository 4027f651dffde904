package com.crm.rely.backend.core.entity.custom.notice;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The customer's notice settings.
 */
@Data
public class CustomNoticeSaveEntity {

    /**
     * The settings by type; empty removes them all.
     */
    private List<CustomNoticeTypeEntity> data;

    /**
     * Set from the session.
     */
    private Long customId;

    private String ip;

    private Date time;

    private Long user;
}
