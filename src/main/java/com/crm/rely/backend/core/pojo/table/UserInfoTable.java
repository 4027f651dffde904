package com.crm.rely.backend.core.pojo.table;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A back-office user: manager, sales or IB (agent).
 */
@Data
@Entity
@Table(name = "user_info")
public class UserInfoTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * custom_info.id when the user is a customer who became an IB.
     */
    private Long customId;

    private String username;

    private String name;

    private String email;

    private String ibNo;

    /**
     * Position in the agent tree: the parent's stamp plus two digits; "01" is the root.
     */
    private String stamp;

    private Integer hide;

    private Long areaId;

    private Integer commissionApproval;

    /**
     * Group type for the account types listed in selectLoginTypes.
     */
    private Long selectGroupType;

    private Long defaultGroupType;

    /**
     * Comma-separated account type ids.
     */
    private String selectLoginTypes;

    /**
     * Comma-separated account type ids.
     */
    private String excludeLoginTypes;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
