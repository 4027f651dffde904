/*
 * Pairs a customer id with the language code to store for it.
 */
package com.crm.rely.backend.core.entity.custom.info;

import lombok.Data;

@Data
public class CustomInfoUpdateLangEntity {

    private Long customId;

    /**
     * "cn" or "en".
     */
    private String lang;
}
