package com.crm.rely.backend.core.entity.system.email;

import com.crm.rely.backend.core.constant.EmailSendEnum;

import java.util.Date;
import java.util.Map;

import lombok.Data;

/**
 * An e-mail the service sends (through EmailService or the EMAIL.NEW queue).
 */
@Data
public class SysEmailSendEntity {

    /** The recipients, separated by commas. */
    private String users;

    /** The e-mail template. */
    private String templateName;

    /** What kind of mail this is. */
    private EmailSendEnum emailSendEnum;

    /** The values put into the template, by placeholder (e.g. V_NAME_V). */
    private Map<String, String> map;

    private String addIp;

    private Date addTime;

    private Long addUser;
}
