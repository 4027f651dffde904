/*
 * Feign client for the global transfer endpoints of UCARD-SERVICE under /ucard/global/custom: bank
 * city lookup, exchange rates, currency fields, order creation, cancellation, paging and details,
 * receiver users and field parameters. Each method is a POST whose single unannotated argument, if
 * any, becomes the request body. Most methods return the generic BaseResultDto, so callers must
 * read the payload out of it. Only queryExchangeRate declares plain Exception; the others declare
 * ServiceException.
 */
package com.crm.custom.service;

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

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

@FeignClient(name = "UCARD-SERVICE", path = "/ucard/global/custom")
public interface UcardGlobalFeignService {

    @PostMapping("/query/bank/cities")
    BaseResultDto queryBankCities(CardBankCitiesEntity entity) throws ServiceException;

    @PostMapping("/query/exchange/rate")
    BaseResultDto queryExchangeRate(GlobalQueryExchangeRateEntity entity) throws Exception;

    @PostMapping("/create/order")
    BaseResultDto globalCreateOrder(GlobalCreateOrderEntity entity) throws ServiceException;

    /**
     * Unlike the other methods, returns a report result that pairs a list of orders with an
     * order-sum object.
     */
    @PostMapping("/order/page/list")
    BaseReportResultDto<List<GlobalOrderDto>, GlobalOrderSumDto> globalOrderPageList(GlobalOrderPageEntity entity) throws ServiceException;

    /**
     * Posts a Wasabi RFI submission entity, the one request type here from the wasabi package.
     */
    @PostMapping("/supplementary/data")
    BaseResultDto supplementaryData(WasabiTransactionSubmitRfiEntity entity) throws ServiceException;

    @PostMapping("/currencies/field/list")
    BaseResultDto getCurrenciesFieldList(GlobalCurrenciesFieldListEntity entity) throws ServiceException;

    @PostMapping("/currencies/dropdown")
    BaseResultDto getCurrenciesDropdown(GlobalCurrenciesDropdownEntity entity) throws ServiceException;

    @PostMapping("/cancel/order")
    BaseResultDto globalCancelOrder(GlobalCancelOrderEntity entity) throws ServiceException;

    /**
     * Order details and receiver deletion both take the plain BaseEntity rather than a dedicated
     * request type.
     */
    @PostMapping("/order/details")
    BaseResultDto queryGlobalOrderDetails(BaseEntity entity) throws ServiceException;

    /**
     * The caller's login info is the whole request body; no other argument names the user.
     */
    @PostMapping("/user/details")
    BaseResultDto findGlobalUserDetails(InfoEntity loginInfo) throws ServiceException;

    @PostMapping("/receiver/user/list")
    BaseResultDto getGlobalReceiverUserList(GlobalReceiverUserEntity entity) throws ServiceException;

    @PostMapping("/receiver/user/delete")
    BaseResultDto deleteGlobalReceiverUser(BaseEntity entity) throws ServiceException;

    /**
     * Takes no argument, so the POST goes out with no body.
     */
    @PostMapping("/field/params")
    BaseResultDto getGlobalFieldParams() throws ServiceException;
}
