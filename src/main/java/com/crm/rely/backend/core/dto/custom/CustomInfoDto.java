/*
 * Holds one customer's profile for the session reply: name and identity, contact details and
 * address, country names, the company, agent and commission setup, status flags, the last sign-in,
 * and the survey answers.
 */
package com.crm.rely.backend.core.dto.custom;

import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The customer part of the session (CustomInfoEntity) as /custom/info answers it: the same fields
 * but who changed the row from where.
 */
@Data
public class CustomInfoDto {

    private Long id;

    private Long cId;

    private String email;

    private Long areaId;

    private String firstName;

    private String middle;

    private String lastName;

    private Integer gender;

    private Date birthday;

    private String phone;

    private String areaCode;

    private String country;

    private String nationality;

    private Integer identityType;

    private String identity;

    private String province;

    private String city;

    /**
     * A list, so each address line stays separate rather than being joined into one string.
     */
    private List<String> addressLines;

    private String postcode;

    private String countryName;

    private String countryEnName;

    private Long companyId;

    private String companyName;

    private Long agentId;

    private Long ibId;

    private Float comPoint;

    private Integer hide;

    private Integer valid;

    private Integer status;

    private Integer applyRealStatus;

    private Date applyRealTime;

    private Integer checkEmail;

    private Integer ibInvalid;

    private Integer salesSettingLevel;

    private Integer loginNumberLimit;

    private Integer dailyConfirmationValid;

    private Integer followPermissionDisplay;

    private String sourceCode;

    private String sourceName;

    private String sourceNameEn;

    private String lang;

    private String headPicture;

    /**
     * InfoDto carries thisAddress, thisIp and thisTime beside this profile, while these three are
     * the last ones.
     */
    private String lastAddress;

    private String lastIp;

    private Date lastTime;

    private String endUserId;

    private Integer authStatus;

    private Integer cardType;

    /**
     * These seven fields share their names with the survey answers in CustomSurveyDto.
     */
    private String employmentStatus;

    private String industry;

    private String annualIncome;

    private String netAssets;

    private String sourceOfFunds;

    private String investmentPurpose;

    private String tradingExperience;

    /**
     * Date is mutable and the Lombok getter hands out the same instance, so changing it changes
     * this object.
     */
    private Date addTime;

    private Date modifyTime;
}
