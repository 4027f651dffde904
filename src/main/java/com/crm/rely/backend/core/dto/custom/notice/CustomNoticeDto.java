package com.crm.rely.backend.core.dto.custom.notice;

import lombok.Data;

/**
 * A notification setting of a customer (custom_notice): type 1 to 3, valid 1 on.
 */
@Data
public class CustomNoticeDto {

    private Long id;

    private Long customId;

    private Integer type;

    private Integer valid;
}
