package com.crm.rely.backend.core.dto.custom.activity;

import lombok.Data;

/**
 * What the info of each activity answers, for the page that shows the running activities
 * (rewuite: limited requite). The info calls answer an untyped BaseResultDto, so each field holds
 * the data as it was decoded (a Boolean, a map, ...).
 */
@Data
public class CustomActivityShowsDto {

    private Object rewuite;

    private Object hundred;

    private Object hundredAgentVip;

    private Object tenPercentGive;

    private Object twoPercentGive;

    private Object hundredElitAgentVip;

    private Object noWorries;

    private Object depositRaffle;

    private Object ucoinRward;
}
