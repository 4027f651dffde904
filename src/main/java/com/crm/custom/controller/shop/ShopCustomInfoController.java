/*
 * Handles one POST request for logging in to the shop. The body is validated, its cId is replaced
 * with the cId of the current user, and the entity is then passed to the shop service, whose typed
 * result is returned.
 */
package com.crm.custom.controller.shop;

import com.crm.custom.service.shop.ShopCustomInfoFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.info.CustomInfoShopExistsDto;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoLoginByCIdEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/shop/custom/info")
public class ShopCustomInfoController {

    @Autowired
    private ShopCustomInfoFeignService shopCustomInfoFeignService;

    /**
     * 根据CId登陆商城
     * @param entity 账号信息
     * @param infoEntity 当前登陆用户
     * @throws Exception 异常
     * @return 结果对象
     */
    @PostMapping("/loginByCId")
    public BaseResultDto<CustomInfoShopExistsDto> loginByCId(@RequestBody @Validated CustomInfoLoginByCIdEntity entity
            , InfoEntity infoEntity) throws Exception {
        // Overwrites any cId the client sent, so the service always receives the current user's
        // cId and not the one from the body. This must happen before the service call, and a null
        // getCustomInfo() here would throw a NullPointerException.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return shopCustomInfoFeignService.loginByCId( entity );
    }

}
