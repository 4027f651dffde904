package com.crm.rely.backend.core.entity.custom.company;

import java.util.Date;

import lombok.Data;

@Data
public class CustomCompanySaveEntity {

    /**
     * The company row to update; a new row is made when it is null or not found.
     */
    private Long id;

    private Long customId;

    private Long cId;

    private String companyName;

    private String ip;

    private Date time;

    private Long user;
}
