package com.crm.rely.backend.core.dto.custom;

import lombok.Data;

/**
 * Whether a login holds funds or an activity: 1 yes, 0 no.
 */
@Data
public class CustomLoginExistDto {

    private Integer isExist;
}
