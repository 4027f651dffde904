package com.crm.custom.service.shop;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.info.CustomInfoShopExistsDto;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoLoginByCIdEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * Signs the customer on to the shop, named by the customer number (cId).
 */
@FeignClient(name = "SHOP-SERVICE", path = "/shop/custom/info")
public interface ShopCustomInfoFeignService {

    @PostMapping("/loginByCId")
    BaseResultDto<CustomInfoShopExistsDto> loginByCId(CustomInfoLoginByCIdEntity entity) throws Exception;
}
