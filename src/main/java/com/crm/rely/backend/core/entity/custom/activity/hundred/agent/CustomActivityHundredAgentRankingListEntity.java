package com.crm.rely.backend.core.entity.custom.activity.hundred.agent;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the agent (or agent VIP) 100% principal voucher ranking.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class CustomActivityHundredAgentRankingListEntity extends BasePageEntity {
}
