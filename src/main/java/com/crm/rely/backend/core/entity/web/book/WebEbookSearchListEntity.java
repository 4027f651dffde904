package com.crm.rely.backend.core.entity.web.book;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A page of the website e-books (/web/ebook/custom/list).
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WebEbookSearchListEntity extends BasePageEntity {

    /**
     * Part of the title; all when absent.
     */
    private String title;

    private Integer type;
}
