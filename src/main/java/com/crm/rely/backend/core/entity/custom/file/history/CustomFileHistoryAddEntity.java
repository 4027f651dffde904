package com.crm.rely.backend.core.entity.custom.file.history;

import java.util.Date;

import lombok.Data;

/**
 * A passed file, copied from its custom_file row into custom_file_history.
 * It carries no id, so that the copy always makes a new history row.
 */
@Data
public class CustomFileHistoryAddEntity {

    private Long customId;

    private Integer type;

    private Integer status;

    private String path;

    private String againPath;

    private String approveDesc;

    private Date approveTime;

    private Long approveUser;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
