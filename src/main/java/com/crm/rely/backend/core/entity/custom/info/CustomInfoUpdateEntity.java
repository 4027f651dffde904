package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * The customer's personal data and survey answers.
 * They are copied onto the custom_info row, the survey and the session: an absent field is stored as null.
 */
@Data
public class CustomInfoUpdateEntity {

    /**
     * Set from the session on the customer's route.
     */
    private Long customId;

    private String firstName;

    private String middle;

    private String lastName;

    private Integer gender;

    private Date birthday;

    private String phone;

    /**
     * Calling code of the phone number.
     */
    private String areaCode;

    /**
     * sys_country.code of the country of residence.
     */
    private String country;

    private String nationality;

    private Integer identityType;

    /**
     * Number of the identity document.
     */
    private String identity;

    private String province;

    private String city;

    /**
     * Stored joined with "@#".
     */
    @NotNull
    private List<String> addressLines;

    private String postcode;

    private String companyName;

    private String employmentStatus;

    private String industry;

    private String annualIncome;

    private String netAssets;

    private String sourceOfFunds;

    private String investmentPurpose;

    private String tradingExperience;

    /**
     * Set by the server: 0 when the identity is blacklisted.
     */
    private Integer valid;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
