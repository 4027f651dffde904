/*
 * Service contract for app-scan login: creating a login, polling its status, reading its cached
 * record, pushing a message for it and updating its status.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.CustomAppScanLoginDto;
import com.crm.rely.backend.core.dto.custom.CustomAppScanLoginStatusDto;
import com.crm.rely.backend.core.entity.custom.info.CustomAppScanLoginCacheEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomAppScanLoginStatusEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomAppScanLoginStatusUpdateEntity;

public interface CustomAppScanLoginService {

    CustomAppScanLoginDto create() throws Exception;

    CustomAppScanLoginStatusDto status(CustomAppScanLoginStatusEntity entity) throws Exception;

    /**
     * Looks a cached login record up by its unique code; pushAppScanLoginMessage takes the same
     * cache type.
     */
    CustomAppScanLoginCacheEntity getAppScanLoginCache(String uniqueCode) throws Exception;

    void pushAppScanLoginMessage(CustomAppScanLoginCacheEntity cacheEntity);

    void updateStatus(CustomAppScanLoginStatusUpdateEntity updateEntity) throws Exception;
}
