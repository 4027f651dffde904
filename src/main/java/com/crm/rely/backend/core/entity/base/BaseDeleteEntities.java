/*
 * Carries a list of record ids in ids, as a Lombok @Data bean.
 */
package com.crm.rely.backend.core.entity.base;

import java.util.List;

import lombok.Data;

@Data
public class BaseDeleteEntities {

    private List<Long> ids;
}
