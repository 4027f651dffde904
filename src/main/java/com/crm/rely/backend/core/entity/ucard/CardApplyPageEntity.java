/*
 * Adds a card type, a status and a time range to the paging fields of BasePageEntity; Lombok
 * generates the accessors, and equals/hashCode also compare the inherited paging fields.
 */
package com.crm.rely.backend.core.entity.ucard;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the caller's card applications (/wasabi/custom/card/apply/page).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CardApplyPageEntity extends BasePageEntity {

    private Long cardTypeId;

    private Integer status;

    private Date startTime;

    private Date endTime;
}
