package com.crm.rely.backend.util;

import com.crm.rely.backend.core.dto.base.PageDto;

/**
 * The page of a search with its totals: the same as PageDto.format.
 */
public class FormatPage {

    public static PageDto format(PageDto page, Integer count) {
        return PageDto.format(page, count);
    }
}
