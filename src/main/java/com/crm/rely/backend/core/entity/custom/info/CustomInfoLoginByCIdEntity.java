package com.crm.rely.backend.core.entity.custom.info;

import lombok.Data;

@Data
public class CustomInfoLoginByCIdEntity {

    /**
     * Set from the session.
     */
    private Long cId;
}
