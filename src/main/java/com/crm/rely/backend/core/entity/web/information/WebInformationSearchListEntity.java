package com.crm.rely.backend.core.entity.web.information;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the website information (/web/information/custom/list and /newsletter/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebInformationSearchListEntity extends BasePageEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;

    /**
     * Category of the information.
     */
    private Integer type;
}
