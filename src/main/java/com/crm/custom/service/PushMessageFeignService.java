/*
 * Feign client that posts a websocket push message entity to NEWS-SERVICE as a token notice and
 * returns a raw BaseResultDto.
 */
package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.websocket.WebsocketPushMessageEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * The path prefix and the method mapping combine into /push/message/custom/token/notice as the
 * target endpoint.
 */
@FeignClient(name = "NEWS-SERVICE",path = "/push/message/custom")
public interface PushMessageFeignService {

    /**
     * pushMessage.
     *
     * @param entity WebsocketPushMessageEntity
     * @return BaseResultDto
     * @throws Exception 异常
     */
    @PostMapping(value = "/token/notice")
    BaseResultDto pushMessageToTokenNotice(WebsocketPushMessageEntity entity) throws Exception;


}
