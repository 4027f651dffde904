/*
 * Holds a customer id plus the IP, time and user of the change.
 */
package com.crm.rely.backend.core.entity.custom.info;

import java.util.Date;

import lombok.Data;

@Data
public class CustomInfoUpdateHeadPictureEntity {

    private Long customId;

    private String ip;

    private Date time;

    private Long user;
}
