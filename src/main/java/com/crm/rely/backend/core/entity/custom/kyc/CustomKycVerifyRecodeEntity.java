package com.crm.rely.backend.core.entity.custom.kyc;

import lombok.Data;

/**
 * A KYC verification asked of the KYC service, which answers with the same entity.
 */
@Data
public class CustomKycVerifyRecodeEntity {

    private Long customId;

    private String country;

    /**
     * sys_config code naming the KYC configuration.
     */
    private String config;

    private Integer cardType;

    /**
     * The record being verified (a card merchant user for verifyType 6).
     */
    private Long verifyId;

    private Integer verifyType;

    /**
     * The customer's authStatus.
     */
    private Integer customAuth;

    private String endUserId;

    private String externalUserId;

    private String metaInfo;

    /**
     * In the reply: the verification link.
     */
    private String webUrl;

    /**
     * In the reply: the provider's applicant id.
     */
    private String applicantId;
}
