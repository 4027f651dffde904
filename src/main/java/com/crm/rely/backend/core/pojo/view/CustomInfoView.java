package com.crm.rely.backend.core.pojo.view;

import java.util.Date;

import lombok.Data;

/**
 * A customer of an agent (custom_info), for the agent's list of its customers.
 */
@Data
public class CustomInfoView {

    private Long id;

    private Long cId;

    private String email;

    private String firstName;

    private String middle;

    private String lastName;

    private String country;

    private String countryName;

    private String countryEnName;

    private Integer ibInvalid;

    private Long ibId;

    private Date addTime;
}
