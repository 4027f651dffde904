package com.crm.rely.backend.core.entity.custom.survey;

import java.util.Date;

import lombok.Data;

/**
 * The customer's answers to the survey of the profile; they replace the stored ones.
 * It carries no id, so that the copy onto the stored row keeps that row's id.
 */
@Data
public class CustomSurveyAddAndUpdateEntity {

    private Long customId;

    private String employmentStatus;

    private String industry;

    private String annualIncome;

    private String netAssets;

    private String sourceOfFunds;

    private String investmentPurpose;

    private String tradingExperience;

    private String ip;

    private Date time;

    private Long user;
}
