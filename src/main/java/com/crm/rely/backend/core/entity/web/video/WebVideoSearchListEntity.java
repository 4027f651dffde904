package com.crm.rely.backend.core.entity.web.video;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the website videos (/web/video/custom/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebVideoSearchListEntity extends BasePageEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;

    private Integer type;
}
