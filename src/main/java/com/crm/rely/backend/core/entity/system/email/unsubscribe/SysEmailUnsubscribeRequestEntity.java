package com.crm.rely.backend.core.entity.system.email.unsubscribe;

import lombok.Data;

/**
 * An unsubscribe from e-mails, passed on to EMAIL-SERVICE.
 */
@Data
public class SysEmailUnsubscribeRequestEntity {

    /** The customer named by the unsubscribe link (encrypted). */
    private String query;

    private String email;

    /** The kind of e-mail unsubscribed from. */
    private Integer type;

    private String reason;
}
