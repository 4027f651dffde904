package com.crm.rely.backend.core.entity.custom.activity.hundred.elite.agent;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the elite agent VIP 100% principal voucher ranking.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityHundredEliteAgentRankingListEntity extends BasePageEntity {
}
