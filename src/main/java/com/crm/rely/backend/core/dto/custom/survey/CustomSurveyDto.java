package com.crm.rely.backend.core.dto.custom.survey;

import lombok.Data;

/**
 * The survey answers of a customer (custom_survey). It carries no id nor audit fields, because it
 * is copied into the customer's session (CustomInfoEntity).
 */
@Data
public class CustomSurveyDto {

    private Long customId;

    private String employmentStatus;

    private String industry;

    private String annualIncome;

    private String netAssets;

    private String sourceOfFunds;

    private String investmentPurpose;

    private String tradingExperience;
}
