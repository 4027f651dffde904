package com.crm.rely.backend.core.entity.activity;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

/**
 * The Dubai exhibition cash-back form, passed on to ACTIVITY-SERVICE.
 */
@Data
public class ActivityDubaiExhibitionAddEntity {

    @NotBlank
    private String name;

    @NotBlank
    private String email;

    /** The calling code of the phone number. */
    private String areaCode;

    private String phone;

    /** The trading login the cash-back is for, when the visitor has one. */
    private Long login;
}
