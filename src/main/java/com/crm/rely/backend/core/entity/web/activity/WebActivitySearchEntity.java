package com.crm.rely.backend.core.entity.web.activity;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the website activities (/web/activity/custom/list). The language comes from the
 * forwarded Language header.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebActivitySearchEntity extends BasePageEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;

    private Integer type;
}
