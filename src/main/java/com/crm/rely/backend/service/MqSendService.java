package com.crm.rely.backend.service;

import com.crm.rely.backend.exception.ServiceException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * Messages for the other CRM services: the JSON of each is appended (RPUSH) to the Redis list
 * named by its queue ("EMAIL.NEW", "WEB_NOTICE_PUT_RECORD", "PUSH_MESSAGE_TOKEN"); the consumers
 * take them from the head of the list.
 */
@Service
public class MqSendService {

    private static final Logger log = LoggerFactory.getLogger(MqSendService.class);

    @Autowired
    private StringRedisTemplate stringRedisTemplate;

    @Autowired
    private ObjectMapper objectMapper;

    public void send(String queue, Object payload) throws ServiceException {
        String message;
        try {
            message = objectMapper.writeValueAsString(payload);
        } catch (JsonProcessingException e) {
            log.error("message for {} not serializable", queue, e);
            throw new ServiceException("system_error");
        }
        stringRedisTemplate.opsForList().rightPush(queue, message);
    }
}
