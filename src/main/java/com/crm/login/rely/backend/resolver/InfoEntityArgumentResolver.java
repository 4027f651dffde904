/*
 * LoginWebConfiguration creates this resolver with its Redis service. The resolver looks the
 * session up again through HttpServletRequestUtil.getLoginInfo with decode on, separately from the
 * request attribute that LoginInterceptor stores, and then hands the result to the handler.
 */
package com.crm.login.rely.backend.resolver;

import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.HttpServletRequestUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * Fills an InfoEntity parameter of a route with the caller's login. On a route that another CRM
 * service calls (FeignClientAnnotation) without a session behind its token, an empty InfoEntity.
 */
public class InfoEntityArgumentResolver implements HandlerMethodArgumentResolver {

    private final RedisService redisService;

    public InfoEntityArgumentResolver(RedisService redisService) {
        this.redisService = redisService;
    }

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        // Matches the exact type InfoEntity only, not a subclass, which is the same test
        // LoginInterceptor uses to decide that a route needs a login.
        return InfoEntity.class.equals(parameter.getParameterType());
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, WebDataBinderFactory binderFactory) throws Exception {
        HttpServletRequest request = webRequest.getNativeRequest(HttpServletRequest.class);
        InfoEntity info = HttpServletRequestUtil.getLoginInfo(InfoEntity.class, request, redisService, true);
        // With no session, a Feign route gets an empty InfoEntity so its handler never sees null,
        // while any other route gets null; when LoginInterceptor is registered, it has already
        // refused such a request with code 600.
        if (info == null && parameter.hasMethodAnnotation(FeignClientAnnotation.class)) {
            return new InfoEntity();
        }
        return info;
    }
}
