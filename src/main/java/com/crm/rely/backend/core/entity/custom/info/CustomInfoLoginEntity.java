package com.crm.rely.backend.core.entity.custom.info;

import com.crm.rely.backend.core.constant.SourceEnum;

import java.util.Date;

import lombok.Data;

import org.hibernate.validator.constraints.NotBlank;

@Data
public class CustomInfoLoginEntity {

    /**
     * The e-mail, or the customer id.
     */
    @NotBlank
    private String loginName;

    @NotBlank
    private String password;

    /**
     * The client the customer logs in from; WEB when absent.
     */
    private SourceEnum source;

    private String ip;

    /**
     * Where the IP is located.
     */
    private String address;

    private Date time;
}
