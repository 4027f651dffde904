package com.crm.rely.backend.core.entity.custom.info;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Data;

/**
 * The customer of a session: the columns of custom_info but the password hash, with the address
 * lines split and the answers of the survey.
 */
@Data
public class CustomInfoEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long id;

    /**
     * Customer number shown to the customer and used by the other services.
     */
    private Long cId;

    private String email;

    /**
     * Area of the agent.
     */
    private Long areaId;

    private String firstName;

    private String middle;

    private String lastName;

    private Integer gender;

    private Date birthday;

    private String phone;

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

    private List<String> addressLines;

    private String postcode;

    private String countryName;

    private String countryEnName;

    private Long companyId;

    private String companyName;

    /**
     * The agent (user_info.id) the customer belongs to.
     */
    private Long agentId;

    /**
     * user_info.id of the customer when it is an IB itself.
     */
    private Long ibId;

    private Float comPoint;

    private Integer hide;

    private Integer valid;

    /**
     * Verification status: APPLY_STATUS, PASSED_STATUS or REJECTED_STATUS.
     */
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

    /**
     * "cn" or "en".
     */
    private String lang;

    private String headPicture;

    private String lastAddress;

    private String lastIp;

    private Date lastTime;

    private String endUserId;

    private Integer authStatus;

    private Integer cardType;

    private String employmentStatus;

    private String industry;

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
