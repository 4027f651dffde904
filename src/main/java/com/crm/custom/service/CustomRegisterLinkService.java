/*
 * Service contract that looks up register-link commission and hide settings by a hash.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.info.CustomRegisterLinkCodeDto;
import com.crm.rely.backend.exception.ServiceException;

/**
 * The single lookup takes a hash string and returns CustomRegisterLinkCodeDto.
 */
public interface CustomRegisterLinkService {

    /**
     * 根据hash查找
     * @param hash
     * @return
     * @throws ServiceException
     */
    public CustomRegisterLinkCodeDto getCommissionAndHideByHash(String hash) throws ServiceException;
}
