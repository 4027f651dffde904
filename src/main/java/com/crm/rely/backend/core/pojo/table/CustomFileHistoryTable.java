package com.crm.rely.backend.core.pojo.table;

import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Data;

/**
 * A copy of a custom_file row taken when it passed review.
 */
@Data
@Entity
@Table(name = "custom_file_history")
public class CustomFileHistoryTable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    private Long customId;

    /**
     * Kind of document; 10 = member information, of which a customer may have several.
     */
    private Integer type;

    /**
     * APPLY_STATUS, PASSED_STATUS, REJECTED_STATUS or UPLOAD_STATUS (a new upload awaits review).
     */
    private Integer status;

    private String path;

    /**
     * The new upload while status is UPLOAD_STATUS; it replaces path when passed.
     */
    private String againPath;

    private String approveDesc;

    private Date approveTime;

    private Long approveUser;

    private String addIp;

    private Date addTime;

    private Long addUser;

    private String modifyIp;

    private Date modifyTime;

    private Long modifyUser;
}
