package com.crm.login.rely.backend.interceptor;

import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.HttpServletRequestUtil;
import com.crm.rely.backend.util.InteceptorResultUtil;
import com.google.common.base.Strings;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * A route marked {@link FeignClientAnnotation} answers only another CRM service: its Feign-Token
 * header must name, in Redis, the Access-Token that it sends. Any other route that takes an
 * InfoEntity needs a login (the session named by the Access-Token header), which is kept in the
 * request attribute {@link HttpServletRequestUtil#LOGIN_INFO_ATTRIBUTE}. A refusal answers code
 * 600 "invalid". Routes without an InfoEntity are public; whoever needs their caller's login there
 * looks it up (HttpServletRequestUtil.getLoginInfo with decode, ApplyVerificationInterceptor).
 */
public class LoginInterceptor extends HandlerInterceptorAdapter {

    public static final String FEIGN_TOKEN_HEADER = "Feign-Token";

    private static final int INVALID_CODE = 600;

    @Autowired
    private RedisService redisService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        if (RequestMethod.OPTIONS.name().equals(request.getMethod()) || !(handler instanceof HandlerMethod)) {
            return true;
        }
        HandlerMethod handlerMethod = (HandlerMethod) handler;
        boolean allowed;
        if (handlerMethod.hasMethodAnnotation(FeignClientAnnotation.class)) {
            allowed = isFeignCall(request);
        } else if (takesInfoEntity(handlerMethod)) {
            InfoEntity info = HttpServletRequestUtil.getLoginInfo(InfoEntity.class, request, redisService, true);
            if (info != null) {
                request.setAttribute(HttpServletRequestUtil.LOGIN_INFO_ATTRIBUTE, info);
            }
            allowed = info != null;
        } else {
            allowed = true;
        }
        if (!allowed) {
            InteceptorResultUtil.returnResult(response, BaseResultDto.result(INVALID_CODE, "invalid"));
        }
        return allowed;
    }

    /**
     * True when Redis holds the Feign-Token with the Access-Token of the same request as value.
     */
    private boolean isFeignCall(HttpServletRequest request) throws Exception {
        String feignToken = request.getHeader(FEIGN_TOKEN_HEADER);
        String accessToken = request.getHeader(HttpServletRequestUtil.ACCESS_TOKEN_HEADER);
        if (Strings.isNullOrEmpty(feignToken) || Strings.isNullOrEmpty(accessToken)) {
            return false;
        }
        Object value = redisService.getObject(feignToken);
        return accessToken.equals(value);
    }

    private static boolean takesInfoEntity(HandlerMethod handlerMethod) {
        for (MethodParameter parameter : handlerMethod.getMethodParameters()) {
            if (InfoEntity.class.equals(parameter.getParameterType())) {
                return true;
            }
        }
        return false;
    }
}
