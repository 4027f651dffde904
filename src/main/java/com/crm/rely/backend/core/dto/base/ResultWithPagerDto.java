/*
 * Types the data of a paged reply as a list of rows. The constructor and both factories set code
 * 200 and the message "success".
 */
package com.crm.rely.backend.core.dto.base;

import java.util.List;

import lombok.NoArgsConstructor;

/**
 * A page of rows: data is the list, page the paging.
 */
@NoArgsConstructor
public class ResultWithPagerDto<T> extends BaseResultWithPagerDto<List<T>> {

    public ResultWithPagerDto(PageDto page, List<T> data) {
        super(SUCCESS_CODE, "success", page, data);
    }

    @SuppressWarnings("rawtypes")
    public static ResultWithPagerDto success(PageDto page) {
        return new ResultWithPagerDto<>(page, null);
    }

    /**
     * The raw list skips the element-type check, so a list of any element type fits the reply.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ResultWithPagerDto success(PageDto page, List data) {
        return new ResultWithPagerDto<>(page, data);
    }
}
