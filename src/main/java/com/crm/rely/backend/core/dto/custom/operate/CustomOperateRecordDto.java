package com.crm.rely.backend.core.dto.custom.operate;

import java.util.Date;

import lombok.Data;

/**
 * An operation done on a customer's data (custom_operate_record).
 */
@Data
public class CustomOperateRecordDto {

    private Long id;

    private Long customId;

    private Long cId;

    private Integer operateType;

    /**
     * 1 an IB user, 2 the customer.
     */
    private Integer operateUser;

    private String operateName;

    private String content;

    private Long addUser;

    private String addIp;

    private Date addTime;
}
