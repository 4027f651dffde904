package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDeleteDto;
import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteAddEntity;
import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteSearchEntity;

import java.util.List;

/**
 * add is overloaded for one entity and for a list. Both overloads declare plain Exception.
 */
public interface CustomLoginDeleteService {


    /**
     * add.
     * @param entity 数据
     * @throws Exception 异常
     */
    void add(CustomLoginDeleteAddEntity entity) throws Exception;

    /**
     * add.
     * @param entities 数据
     * @throws Exception 异常
     */
    void add(List<CustomLoginDeleteAddEntity> entities) throws Exception;

    /**
     * A page of the deleted logins that match the search.
     */
    BaseResultWithPagerDto<CustomLoginDeleteDto> searchList(CustomLoginDeleteSearchEntity entity) throws Exception;
}
