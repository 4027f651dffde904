package com.crm.rely.backend.core.entity.custom.apply;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's own applications of one kind, a page at a time.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomApplyViewSearchEntity extends BasePageEntity {

    /**
     * 1 trading accounts, 2 leverage changes, 3 transfers, 4 activity applications.
     */
    @NotNull
    private Integer type;

    private Date startDate;

    /**
     * Last day asked for; the controller moves it one day on, so the bound is exclusive.
     */
    private Date endDate;

    /**
     * Set from the session.
     */
    private Long customId;
}
