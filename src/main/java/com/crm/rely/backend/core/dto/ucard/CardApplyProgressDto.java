/*
 * Holds the status, remark and update time of one application order, keyed by id and
 * merchantOrderNo, as a Lombok @Data bean.
 */
package com.crm.rely.backend.core.dto.ucard;

import java.util.Date;

import lombok.Data;

/**
 * Where a card application stands.
 */
@Data
public class CardApplyProgressDto {

    private Long id;

    private String merchantOrderNo;

    private Integer status;

    private String remark;

    private Date updateTime;
}
