package com.crm.rely.backend.core.entity.custom.kyc;

import lombok.Data;

@Data
public class WebsdkLinkAliEntity {

    /**
     * The card merchant user to verify.
     */
    private Long cardId;

    private String metaInfo;
}
