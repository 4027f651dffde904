package com.crm.custom.service.chat;

import com.crm.rely.backend.core.entity.chat.common.ChatOpenApiConfigEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * 聊天开放平台配置服务接口
 */
public interface ChatOpenApiConfigService {
    /**
     * 获取配置
     */
    ChatOpenApiConfigEntity getConfig() throws ServiceException;
}
