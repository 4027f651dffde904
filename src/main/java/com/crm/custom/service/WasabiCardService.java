/*
 * Service contract for starting personal identity verification for a given customer.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.kyc.WebsdkLinkAliEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * getWebsdkLink takes both the request entity and a customId, so the customer is passed separately
 * from the entity.
 */
public interface WasabiCardService {

    /**
     * 申请个人认证
     * @param entity
     * @param customId
     * @return
     * @throws ServiceException
     */
    public BaseResultDto getWebsdkLink(final WebsdkLinkAliEntity entity, Long customId) throws ServiceException;
}
