/*
 * Exposes the international remittance endpoints under /ucard/global and delegates each one to the
 * matching UcardGlobalFeignService method, returning its result unchanged. Four order calls
 * (create, page list, supplementary data and cancel) first overwrite the body's cId with the one
 * from infoEntity's custom info. The remaining endpoints pass the body on exactly as received.
 * Only the currencies field list is @Validated, and the controller keeps no state beyond the
 * injected service.
 */
package com.crm.custom.controller;

import com.crm.custom.service.UcardGlobalFeignService;
import com.crm.rely.backend.core.dto.base.BaseReportResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.ucard.GlobalOrderDto;
import com.crm.rely.backend.core.dto.ucard.GlobalOrderSumDto;
import com.crm.rely.backend.core.entity.base.BaseEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.ucard.CardBankCitiesEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalCancelOrderEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalCreateOrderEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalCurrenciesDropdownEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalCurrenciesFieldListEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalOrderPageEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalQueryExchangeRateEntity;
import com.crm.rely.backend.core.entity.ucard.GlobalReceiverUserEntity;
import com.crm.rely.backend.core.entity.wasabi.WasabiTransactionSubmitRfiEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/ucard/global")
public class UcardGlobalController {

    private static final Logger log = LoggerFactory.getLogger(UcardGlobalController.class);

    @Autowired
    private UcardGlobalFeignService ucardGlobalFeignService;

    /**根据国家查询银行支行**/
    @PostMapping("/query/bank/cities")
    public BaseResultDto queryBankCities(@RequestBody CardBankCitiesEntity entity) throws ServiceException {
        // Lookups like this one take no caller data, so the result depends only on the body.
        return ucardGlobalFeignService.queryBankCities(entity);
    }

    /**查询汇率**/
    @PostMapping("/query/exchange/rate")
    public BaseResultDto queryExchangeRate(@RequestBody GlobalQueryExchangeRateEntity entity) throws Exception {
        return ucardGlobalFeignService.queryExchangeRate(entity);
    }

    /**创建国际汇款单**/
    @PostMapping("/create/order")
    public BaseResultDto globalCreateOrder(@RequestBody GlobalCreateOrderEntity entity, InfoEntity infoEntity) throws Exception {
        // Setting cId from infoEntity replaces whatever the body carried, and a null
        // getCustomInfo() throws a NullPointerException before any service call.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardGlobalFeignService.globalCreateOrder(entity);
    }

    /**查询国际汇款订单列表**/
    @PostMapping("/order/page/list")
    public BaseReportResultDto<List<GlobalOrderDto>, GlobalOrderSumDto> globalOrderPageList(@RequestBody GlobalOrderPageEntity entity, InfoEntity infoEntity) throws Exception {
        // The page query carries the stamped cId, and its response pairs a GlobalOrderDto list
        // with a GlobalOrderSumDto summary.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardGlobalFeignService.globalOrderPageList(entity);
    }

    /**国际汇款补充资料**/
    @PostMapping("/supplementary/data")
    public BaseResultDto supplementaryData(@RequestBody WasabiTransactionSubmitRfiEntity entity, InfoEntity infoEntity) throws Exception {
        // Supplementary data reuses WasabiTransactionSubmitRfiEntity as its body and gets cId
        // stamped like the other order actions.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardGlobalFeignService.supplementaryData(entity);
    }

    /**查询汇出金额币种类型**/
    @PostMapping("/currencies/dropdown")
    public BaseResultDto getCurrenciesDropdown(@RequestBody GlobalCurrenciesDropdownEntity entity) throws ServiceException {
        return ucardGlobalFeignService.getCurrenciesDropdown(entity);
    }

    /**取消国际汇款单**/
    @PostMapping("/cancel/order")
    public BaseResultDto globalCancelOrder(@RequestBody GlobalCancelOrderEntity entity, InfoEntity infoEntity) throws Exception {
        // As with create, cancel is stamped with cId before delegation.
        entity.setCId(infoEntity.getCustomInfo().getCId());
        return ucardGlobalFeignService.globalCancelOrder(entity);
    }

    /**根据电汇渠道查询参数配置**/
    @PostMapping("/currencies/field/list")
    public BaseResultDto getCurrenciesFieldList(@RequestBody @Validated GlobalCurrenciesFieldListEntity entity) throws ServiceException {
        // This is the only @Validated body in this controller, so a field list request that breaks
        // its constraints is rejected here.
        return ucardGlobalFeignService.getCurrenciesFieldList(entity);
    }

    /**查询国际美元卡操作指定电汇订单详情**/
    @PostMapping("/order/details")
    public BaseResultDto queryGlobalOrderDetails(@RequestBody BaseEntity entity) throws ServiceException {
        // Order details and receiver deletion take a bare BaseEntity and get no cId stamped.
        return ucardGlobalFeignService.queryGlobalOrderDetails(entity);
    }

    /**国际美元卡基础配置**/
    @PostMapping("/user/details")
    public BaseResultDto findGlobalUserDetails(InfoEntity entity) throws ServiceException {
        // The InfoEntity argument itself is forwarded, since this endpoint reads no request body.
        return ucardGlobalFeignService.findGlobalUserDetails(entity);
    }

    /**查询已添加的受益人列表**/
    @PostMapping("/receiver/user/list")
    BaseResultDto getGlobalReceiverUserList(@RequestBody GlobalReceiverUserEntity entity) throws ServiceException{
        // The receiver list body is passed on without cId stamping or validation.
        return ucardGlobalFeignService.getGlobalReceiverUserList(entity);
    }

    /**删除已添加的受益人**/
    @PostMapping("/receiver/user/delete")
    BaseResultDto deleteGlobalReceiverUser(@RequestBody BaseEntity entity) throws ServiceException{
        return ucardGlobalFeignService.deleteGlobalReceiverUser(entity);
    }

    /**英镑欧元银行字段配置**/
    @PostMapping("/field/params")
    public BaseResultDto getGlobalFieldParams() throws ServiceException{
        // Takes no input and returns the service's field parameters as they are.
        return ucardGlobalFeignService.getGlobalFieldParams();
    }

}
