package com.crm.rely.backend.core.entity.custom.info;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A new customer; its fields are copied onto the new custom_info row.
 */
@Data
public class CustomInfoRegisterEntity {

    @NotBlank
    private String email;

    @NotBlank
    private String password;

    /**
     * The code mailed by /custom/register/send/code.
     */
    @NotBlank
    private String emailCode;

    private String firstName;

    private String middle;

    private String lastName;

    private String phone;

    /**
     * sys_country.code of the country of residence.
     */
    private String country;

    /**
     * "cn" or "en".
     */
    private String lang;

    /**
     * The agent (user_info.id) of the registration link; the company account when absent.
     */
    private Long agentId;

    /**
     * Commission point offered by the agent, 0 to 30.
     */
    private Float comPoint;

    /**
     * sys_source.code of the registration channel.
     */
    private String sourceCode;

    /**
     * Activity tag of the registration link.
     */
    private String w;

    /**
     * Tracking string of a lead campaign.
     */
    private String subId;

    /**
     * Set from the agent.
     */
    private Integer hide;

    /**
     * Set from the agent.
     */
    private Long areaId;

    private Integer ibInvalid;

    private Integer valid;

    private Integer status;
}
