/*
 * Resolves a registration-link hash to a CustomRegisterLinkCodeDto. It calls
 * CustomRegisterLinkFeignService.linkOrient with a one-entry map and unwraps the result.
 */
package com.crm.custom.service.impl;

import com.crm.custom.service.CustomRegisterLinkFeignService;
import com.crm.custom.service.CustomRegisterLinkService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.info.CustomRegisterLinkCodeDto;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.collect.Maps;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomRegisterLinkServiceImpl implements CustomRegisterLinkService {

    @Autowired
    private CustomRegisterLinkFeignService customRegisterLinkFeignService;

    @Override
    public CustomRegisterLinkCodeDto getCommissionAndHideByHash(String hash) throws ServiceException {
        Map<String, String> params = Maps.newHashMap();
        // The remote call receives the hash under the key "hash", and a null hash is still put
        // into the map.
        params.put("hash", hash);
        BaseResultDto<CustomRegisterLinkCodeDto> resultDto = customRegisterLinkFeignService.linkOrient(params);
        // Only the success code returns data. Any other code drops the remote response and throws
        // a ServiceException with a fixed message.
        if (BaseResultDto.SUCCESS_CODE == resultDto.getCode()) {
            return resultDto.getData();
        }
        throw ServiceException.exception("Get commission and hide failed,System error.");
    }


}
