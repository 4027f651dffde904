package com.crm.rely.backend.core.entity.ib.daily;

import java.util.Date;

import lombok.Data;

/**
 * The customer's daily chart data, asked of IB-SERVICE.
 */
@Data
public class DailyDataEntity {

    /** The customer (custom_info.id); the controller sets it from the session. */
    private Long customId;

    private Long login;

    private Date startDate;

    /** The last day of the chart; the controller moves it one day back. */
    private Date endDate;
}
