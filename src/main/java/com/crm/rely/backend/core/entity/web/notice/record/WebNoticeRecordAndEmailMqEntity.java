package com.crm.rely.backend.core.entity.web.notice.record;

import com.crm.rely.backend.core.entity.system.email.SysEmailSendEntity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Queue WEB_NOTICE_PUT_RECORD: keeps a copy of a sent e-mail as a website notice of the customer.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class WebNoticeRecordAndEmailMqEntity {

    /**
     * The e-mail that was sent.
     */
    private SysEmailSendEntity sysEmailSendEntity;

    /**
     * The customer it went to.
     */
    private Long cId;
}
