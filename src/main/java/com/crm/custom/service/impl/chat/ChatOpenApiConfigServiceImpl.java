/*
 * Loads the chat open-API settings, reading them first from Redis and otherwise from the
 * repository row with code CHAT_CONFIG, which is then written back to the cache. The cache holds
 * the encrypted table row, so every call decrypts it with AESUtil and parses the JSON into a
 * ChatOpenApiConfigEntity. A missing row ends in "info_not_found". A decrypt or parse failure ends
 * in "system_error", and the cached row stays in place.
 */
package com.crm.custom.service.impl.chat;

import com.alibaba.fastjson.JSON;
import com.crm.custom.dao.repository.chat.ChatOpenApiConfigRepository;
import com.crm.custom.service.chat.ChatOpenApiConfigService;
import com.crm.rely.backend.core.entity.chat.common.ChatOpenApiConfigEntity;
import com.crm.rely.backend.core.pojo.table.ChatOpenApiConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChatOpenApiConfigServiceImpl implements ChatOpenApiConfigService {

    @Autowired
    private ChatOpenApiConfigRepository configRepository;

    @Autowired
    private RedisService redisService;

    @Override
    public ChatOpenApiConfigEntity getConfig() throws ServiceException {
        String cacheKey = "chat:open-api:config:" + "CHAT_CONFIG";
        ChatOpenApiConfigTable configTable = redisService.getEntity(cacheKey, ChatOpenApiConfigTable.class);
        // On a cache miss, the database row is checked before caching, so an absent config is
        // never stored in Redis.
        if (configTable == null) {
            configTable = configRepository.getByCode("CHAT_CONFIG");
            if (configTable == null) {
                throw ServiceException.exception("info_not_found");
            }
            redisService.save(cacheKey, configTable);
        }
        // Any exception from decryption or JSON parsing is replaced by "system_error", which drops
        // the original cause.
        try {
            return JSON.parseObject(AESUtil.decrypt(configTable.getValue()), ChatOpenApiConfigEntity.class);
        } catch (Exception e) {
            throw ServiceException.exception("system_error");
        }
    }
}
