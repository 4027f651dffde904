package com.crm.rely.backend.core.entity.base;

import com.crm.rely.backend.core.dto.base.PageDto;

import lombok.Data;

/**
 * A search that is paged: the page asked for travels in the body as "page".
 */
@Data
public class BasePageEntity {

    private PageDto page;
}
