package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.user.system.UserSystemConfigDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.user.system.UserSystemConfigEntity;

import java.util.List;

public interface CustomSystemConfigService {

    /**
     * Returns the config list visible to the given caller. Any failure surfaces as a plain
     * Exception.
     */
    List<UserSystemConfigDto> getAllList(InfoEntity infoEntity) throws Exception;

    /**
     * The customer id is passed as its own argument, separately from the entity.
     */
    BaseResultDto chooseSystemToken(UserSystemConfigEntity userSystemConfigEntity, Long customId) throws Exception;
}
