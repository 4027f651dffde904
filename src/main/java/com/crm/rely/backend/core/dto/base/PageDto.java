package com.crm.rely.backend.core.dto.base;

import com.crm.rely.backend.core.entity.base.BasePageEntity;

import lombok.Data;

/**
 * The page asked for (pageNo, pageSize) and, once formatted, the total of rows and pages.
 * The mapper XML pages with offset and pageSize.
 */
@Data
public class PageDto {

    private Integer pageNo = 1;

    private Integer pageSize = 10;

    private Integer total = 0;

    private Integer totalPage = 0;

    public Integer getOffset() {
        return (pageNo - 1) * pageSize;
    }

    /**
     * Formats the page of a search entity, giving it a first page of ten rows when it has none.
     */
    public static PageDto format(BasePageEntity entity, Integer count) {
        if (entity.getPage() == null) {
            entity.setPage(new PageDto());
        }
        return format(entity.getPage(), count);
    }

    /**
     * Sets the total from the count and keeps pageNo and pageSize within bounds.
     */
    public static PageDto format(PageDto page, Integer count) {
        PageDto pageDto = page == null ? new PageDto() : page;
        int total = count == null ? 0 : count;
        if (pageDto.getPageSize() == null || pageDto.getPageSize() <= 0) {
            pageDto.setPageSize(10);
        }
        if (pageDto.getPageNo() == null || pageDto.getPageNo() <= 0) {
            pageDto.setPageNo(1);
        }
        pageDto.setTotal(total);
        pageDto.setTotalPage((total + pageDto.getPageSize() - 1) / pageDto.getPageSize());
        return pageDto;
    }
}
