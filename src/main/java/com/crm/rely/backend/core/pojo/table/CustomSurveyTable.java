/*
 * JPA entity for custom_survey, holding a customer's suitability survey answers as plain strings,
 * with creation and modification audit columns so later edits can be traced to a user and IP.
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
 * A customer's answers to the suitability survey (one row per customer).
 */
@Data
@Entity
@Table(name = "custom_survey")
public class CustomSurveyTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    private String employmentStatus;

    private String industry;

    /**
     * Stored as a string, so income is kept as the chosen answer and not as a number to compute
     * with.
     */
    private String annualIncome;

    private String netAssets;

    private String sourceOfFunds;

    private String investmentPurpose;

    private String tradingExperience;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
