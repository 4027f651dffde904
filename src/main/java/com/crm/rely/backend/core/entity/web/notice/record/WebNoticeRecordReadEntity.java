package com.crm.rely.backend.core.entity.web.notice.record;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * Marks a website notice read for the customer (/web/notice/custom/record/read).
 */
@Data
public class WebNoticeRecordReadEntity {

    /**
     * The notice that was read.
     */
    @NotNull
    private Long id;

    /**
     * The customer's id (custom_info.id); the controller sets it from the login.
     */
    private Long customId;
}
