/*
 * Extends BaseResultDto, so code, msg and data work as for any result, including ControllerAop's
 * translation of msg; equals and hashCode also cover the parent's fields.
 */
package com.crm.rely.backend.core.dto.base;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A report: the rows in data, their totals in sum, and the page.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
public class BaseReportResultDto<T, S> extends BaseResultDto<T> {

    private S sum;

    private PageDto page;

    public BaseReportResultDto(Integer code, String msg) {
        super(code, msg);
    }

    public BaseReportResultDto(Integer code, String msg, PageDto page) {
        super(code, msg);
        this.page = page;
    }

    /**
     * Sets code SUCCESS_CODE and msg "success"; the other two constructors leave data and sum
     * unset.
     */
    public BaseReportResultDto(T data, S sum, PageDto page) {
        super(SUCCESS_CODE, "success", data);
        this.sum = sum;
        this.page = page;
    }
}
