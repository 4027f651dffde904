package com.crm.rely.backend.core.entity.base;

import lombok.Data;

/**
 * A body that names one record by its id.
 */
@Data
public class BaseEntity {

    private Long id;
}
