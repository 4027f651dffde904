package com.crm.rely.backend.core.entity.ib.account;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * The customer's trading accounts, listed by IB-SERVICE.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AccountInfoListEntity extends BasePageEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    /** The IB whose view is asked for; set from the session on the index dropdown. */
    private Long agentId;

    /** "" for Chinese, "en_" otherwise: the prefix of the localized names in the reply. */
    private String langPrefix;

    private Long login;

    private String platform;
}
