package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * An e-mail address or identity number that may not be a customer.
 */
@Data
@Entity
@Table(name = "sys_custom_blacklist")
public class SysCustomBlacklistTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private String email;

    private String identity;

    private Date addTime;
}
