/*
 * Feign request interceptor that copies the caller's Access-Token and Language headers onto each
 * outgoing Feign call and adds a newly generated Feign-Token. The new token is saved in Redis as a
 * key that points at the access token, so one can be found from the other. When the inbound
 * request has no access token, the generated token is used as the access token as well.
 */
package com.crm.custom.configuration;

import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.UUIDUtil;
import com.google.common.base.Strings;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Configuration
public class FeignConfiguration implements RequestInterceptor {
    @Autowired
    private RedisService redisService;

    public void apply(RequestTemplate requestTemplate) {
        // RequestContextHolder is bound to the current thread, so attributes is null when the call
        // runs outside a servlet request thread, and both token and language then stay null.
        ServletRequestAttributes attributes = (ServletRequestAttributes)RequestContextHolder.getRequestAttributes();
        String token = null;
        String language = null;
        if(null != attributes) {
            HttpServletRequest request = attributes.getRequest();
            token = request.getHeader("Access-Token");
            language = request.getHeader("Language");
        }
        // 生成一个Token
        String feignToken = UUIDUtil.getUUID();
        // A null or empty inbound token means the same UUID is sent in both Access-Token and
        // Feign-Token. For example, a call with no Access-Token header carries one value in both
        // headers.
        if(Strings.isNullOrEmpty(token)) {
            token = feignToken;
        }

        // 将生成的Token 设置到请求头中
        requestTemplate.header("Access-Token",token);
        requestTemplate.header("Feign-Token",feignToken);
        requestTemplate.header("Language",language);
        // The Redis entry maps Feign-Token to the access token with a lifetime argument of
        // 300*1000L, which is 300000. A ServiceException is only printed, and the outgoing request
        // is still sent.
        try {
            //仍然放入到redis中
            redisService.saveObject(feignToken,token,300*1000L);
        } catch (ServiceException e) {
            e.printStackTrace();
        }

    }
}
