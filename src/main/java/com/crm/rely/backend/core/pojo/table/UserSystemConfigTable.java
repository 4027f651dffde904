package com.crm.rely.backend.core.pojo.table;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * Another platform that a customer can switch to with a signed request.
 */
@Data
@Entity
@Table(name = "user_system_config")
public class UserSystemConfigTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String sysCode;

    private String sysName;

    private Integer sysType;

    private String sysUrl;

    /**
     * URL of the sign-on request.
     */
    private String sysRequest;

    /**
     * HMAC-SHA256 key of the sign-on request.
     */
    private String sysSecretKey;

    private Integer valid;
}
