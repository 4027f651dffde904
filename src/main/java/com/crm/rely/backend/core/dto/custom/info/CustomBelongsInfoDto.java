package com.crm.rely.backend.core.dto.custom.info;

import java.util.Date;

import lombok.Data;

/**
 * A customer of an agent, for the IB portal.
 */
@Data
public class CustomBelongsInfoDto {

    private Long id;

    private Long cId;

    private String name;

    private String email;

    private String country;

    private String countryName;

    private String countryEnName;

    private Integer ibInvalid;

    private String ibInvalidName;

    /**
     * 1 not applied to be an IB, 2 an IB, 3 application in review.
     */
    private Integer ibStatus;

    private Date addTime;
}
