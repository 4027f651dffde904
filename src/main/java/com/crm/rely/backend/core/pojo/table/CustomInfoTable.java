package com.crm.rely.backend.core.pojo.table;

import com.crm.rely.backend.util.GetIpAndMac;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.PrePersist;
import javax.persistence.Table;

import lombok.Data;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * A customer: the login data, the personal data, the agent it belongs to and its verification state.
 * Copied as a whole into the session object CustomInfoEntity.
 */
@Data
@Entity
@Table(name = "custom_info")
public class CustomInfoTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Customer number shown to the customer and used by the other services.
     */
    private Long cId;

    private String email;

    /**
     * MD5 hex of the login password.
     */
    private String password;

    private String phone;

    /**
     * Calling code of the country (sys_country.callingCode).
     */
    private String areaCode;

    /**
     * Area of the agent (user_info.areaId).
     */
    private Long areaId;

    private String firstName;

    private String middle;

    private String lastName;

    private Integer gender;

    private Date birthday;

    /**
     * Country code chosen at registration (sys_country.code).
     */
    private String country;

    private String countryName;

    private String countryEnName;

    private String nationality;

    private Integer identityType;

    /**
     * Number of the identity document.
     */
    private String identity;

    private String province;

    private String city;

    /**
     * The address lines joined with "@#".
     */
    private String addressLine;

    private String postcode;

    /**
     * custom_company.id
     */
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

    /**
     * Commission point granted by the agent.
     */
    private Float comPoint;

    private Integer hide;

    /**
     * 1 in use, 0 blocked (blacklisted).
     */
    private Integer valid;

    /**
     * Verification status: APPLY_STATUS, PASSED_STATUS or REJECTED_STATUS.
     */
    private Integer status;

    private Integer applyRealStatus;

    private Date applyRealTime;

    /**
     * 1 once the e-mail address is confirmed.
     */
    private Integer checkEmail;

    /**
     * 1 when the customer may become an IB ("IB enabled").
     */
    private Integer ibInvalid;

    private Integer salesSettingLevel;

    /**
     * Maximum number of live logins; null means the LOGIN_NUMBER setting.
     */
    private Integer loginNumberLimit;

    /**
     * 0 once the customer unsubscribed from the daily confirmation e-mails.
     */
    private Integer dailyConfirmationValid;

    /**
     * Whether the copy-trading (follow) permission is shown to the customer.
     */
    private Integer followPermissionDisplay;

    /**
     * sys_source.code of the registration channel.
     */
    private String sourceCode;

    private String sourceName;

    private String sourceNameEn;

    private String lang;

    private String headPicture;

    private String lastAddress;

    private String lastIp;

    private Date lastTime;

    /**
     * The customer's id at the KYC provider.
     */
    private String endUserId;

    /**
     * KYC status at the card provider.
     */
    private Integer authStatus;

    private Integer cardType;

    /**
     * Card applications the customer has left at a reduced fee; the card service uses them up.
     */
    @Column(columnDefinition = "int not null default 0")
    private Integer applyReductionNum = 0;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;

    /**
     * Registration reads the time and the address of the new row right after saving it (agent
     * history, e-mails); the address is that of the current web request, when there is one.
     */
    @PrePersist
    void prePersist() {
        if (addTime == null) {
            addTime = new Date();
        }
        if (addIp == null) {
            RequestAttributes attributes = RequestContextHolder.getRequestAttributes();
            if (attributes instanceof ServletRequestAttributes) {
                addIp = GetIpAndMac.getIp(((ServletRequestAttributes) attributes).getRequest());
            }
        }
    }
}
