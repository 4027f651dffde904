package com.crm.rely.backend.core.pojo.table;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A KYC verification setting per code and country. Cached in Redis under the code.
 */
@Data
@Entity
@Table(name = "sys_kyc_config")
public class SysKycConfigTable implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String code;

    private String country;

    /**
     * 1 enabled.
     */
    private Integer enable;

    /**
     * 2: the verification link issued once is reused. Never null: the code compares it
     * unboxed.
     */
    @Column(columnDefinition = "int not null default 0")
    private Integer kycType = 0;
}
