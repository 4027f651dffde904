package com.crm.rely.backend.core.entity.custom.notice;

import lombok.Data;

@Data
public class CustomNoticeTypeEntity {

    /**
     * Kind of notice, 1 to 3.
     */
    private Integer type;

    /**
     * 1 on, 0 off.
     */
    private Integer valid;
}
