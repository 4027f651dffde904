package com.crm.rely.backend.core.entity.custom.login;

import java.util.Date;

import lombok.Data;

/**
 * The trading logins to export, all of them.
 */
@Data
public class CustomLoginExportListEntity {

    private Long customId;

    private Long cId;

    private Long login;

    private String platform;

    private String groupCode;

    private Date startDate;

    private Date endDate;

    /**
     * Set from a sales caller's session: only the logins of agents under this stamp.
     */
    private String stamp;
}
