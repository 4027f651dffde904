package com.crm.rely.backend.util;

import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.entity.base.BasePageEntity;

/**
 * The page of a search with its totals: the same as PageDto.format.
 */
public class FormatPage {

    public static PageDto format(PageDto page, Integer count) {
        return PageDto.format(page, count);
    }

    public static PageDto format(BasePageEntity entity, Integer count) {
        return PageDto.format(entity, count);
    }
}
