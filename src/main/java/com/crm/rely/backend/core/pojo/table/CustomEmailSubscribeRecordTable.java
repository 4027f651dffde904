/*
 * JPA entity for custom_email_subscribe_record; each row records one subscription state for an
 * e-mail address and e-mail type, with the time it was added.
 */
package com.crm.rely.backend.core.pojo.table;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A customer's change of e-mail subscription.
 */
@Data
@Entity
@Table(name = "custom_email_subscribe_record")
public class CustomEmailSubscribeRecordTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private String email;

    private Integer emailType;

    /**
     * 1 subscribed, 0 unsubscribed.
     */
    private Integer subscribe;

    /**
     * Only the time is kept, with no user or address of the change.
     */
    private Date addTime;
}
