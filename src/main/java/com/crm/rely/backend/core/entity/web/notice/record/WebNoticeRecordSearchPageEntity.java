package com.crm.rely.backend.core.entity.web.notice.record;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of website notices with their read state (/web/notice/custom/search/list/record), also the
 * count of read notices (/web/notice/custom/search/read).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebNoticeRecordSearchPageEntity extends BasePageEntity {

    /**
     * The customer's id (custom_info.id); /web/notice/search/read sets it from the login.
     */
    private Long customId;

    private Integer type;

    /**
     * Read state: 0 unread, 1 read; all when absent.
     */
    private Integer status;
}
