/*
 * Declares one add operation that takes an add entity and declares no checked exceptions.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.entity.custom.investing.cpl.CustomInvestingCplAddEntity;

public interface CustomInvestingCplService {



    /**
     * add.
     *
     * @param entity 数据
     */
    void add(CustomInvestingCplAddEntity entity);


}
