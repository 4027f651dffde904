/*
 * Puts the paging beside the data of a route reply. Both factories answer code 200 with the
 * message "success" and pass the page through as given.
 */
package com.crm.rely.backend.core.dto.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A result that also carries the page it shows.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class BaseResultWithPagerDto<T> extends BaseResultDto<T> {

    private PageDto page;

    public BaseResultWithPagerDto(int code, String msg, PageDto page, T data) {
        super(code, msg, data);
        this.page = page;
    }

    /**
     * Leaves data null, so the reply carries only the paging.
     */
    public static <T> BaseResultWithPagerDto<T> success(PageDto page) {
        return new BaseResultWithPagerDto<>(SUCCESS_CODE, "success", page, null);
    }

    public static <T> BaseResultWithPagerDto<T> success(T data, PageDto page) {
        return new BaseResultWithPagerDto<>(SUCCESS_CODE, "success", page, data);
    }
}
