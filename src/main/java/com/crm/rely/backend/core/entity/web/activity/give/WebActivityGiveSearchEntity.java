package com.crm.rely.backend.core.entity.web.activity.give;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the website gift activities (/web/activity/give/custom/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebActivityGiveSearchEntity extends BasePageEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;
}
