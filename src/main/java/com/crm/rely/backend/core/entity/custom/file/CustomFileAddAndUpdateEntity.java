package com.crm.rely.backend.core.entity.custom.file;

import java.util.Date;

import lombok.Data;

@Data
public class CustomFileAddAndUpdateEntity {

    /**
     * The file row to replace; null to add one (or reuse the row of the type).
     */
    private Long id;

    private Long customId;

    /**
     * Kind of document; 10 = member information, of which a customer may have several.
     */
    private Integer type;

    /**
     * 1 the customer, 2 a manager (the file is passed at once).
     */
    private Integer uploadUserType;

    private String ip;

    private Date time;

    private Long user;
}
