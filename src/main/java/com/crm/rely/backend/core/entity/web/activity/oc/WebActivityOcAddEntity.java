package com.crm.rely.backend.core.entity.web.activity.oc;

import lombok.Data;
import org.hibernate.validator.constraints.NotBlank;

/**
 * A visitor's contact left on the website's lead form (/web/oc/custom/add).
 */
@Data
public class WebActivityOcAddEntity {

    @NotBlank
    private String name;

    @NotBlank
    private String email;

    /**
     * Calling code of the phone.
     */
    private String areaCode;

    private String phone;

    /**
     * Country code.
     */
    private String country;

    /**
     * What the visitor wrote.
     */
    private String remark;
}
