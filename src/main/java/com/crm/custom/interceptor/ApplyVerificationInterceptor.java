/*
 * Blocks requests unless they carry a customer login whose customer info has passed review.
 * preHandle first tries the shared login lookup, then falls back to the Access-Token header. For
 * that header it decrypts the token and takes the piece before the first "!@#" as a Redis key.
 * That key yields a second key, which yields the login object. A missing login gets a 600
 * "invalid" result and an unpassed status gets a 400 localized message; both write the response
 * and stop the chain.
 */
package com.crm.custom.interceptor;

import com.crm.rely.backend.aspect.ControllerAop;
import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.HttpServletRequestUtil;
import com.crm.rely.backend.util.InteceptorResultUtil;
import com.google.common.base.Strings;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * token验证拦截器
 */
public class ApplyVerificationInterceptor implements HandlerInterceptor {

    /**
     * Spring fills these fields only when it manages the instance; an instance built with new gets
     * them from the constructors below.
     */
    @Autowired
    private RedisService redisService;

    @Autowired
    private ControllerAop controllerAop;

    @Autowired
    private LocaleMessage localeMessage;

    public ApplyVerificationInterceptor() {
    }

    /**
     * Sets only the Redis service; the other collaborators stay unset.
     */
    public ApplyVerificationInterceptor(RedisService redisService) {
        this.redisService = redisService;
    }


    public ApplyVerificationInterceptor(RedisService redisService, ControllerAop controllerAop, LocaleMessage localeMessage) {
        this.redisService = redisService;
        this.controllerAop = controllerAop;
        this.localeMessage = localeMessage;
    }

    @Override
    public boolean preHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler) throws Exception {
        // OPTIONS requests pass through without any login check.
        if (httpServletRequest.getMethod().equals(RequestMethod.OPTIONS.name())) {
            return true;
        }

        boolean isLogin = true;

        InfoEntity loginInfo = HttpServletRequestUtil.getLoginInfo(InfoEntity.class, httpServletRequest, redisService);
        if (loginInfo == null) {
            // Runs only when the shared lookup found nothing; a missing or empty header means no
            // login.
            String accessToken = httpServletRequest.getHeader("Access-Token");
            if (Strings.isNullOrEmpty(accessToken)) {
                isLogin = false;
            } else {
                String decryptString = AESUtil.decrypt(accessToken);
                if (Strings.isNullOrEmpty(decryptString)) {
                    isLogin = false;
                } else {
                    // The three separator characters are literal in split's regex, and trailing
                    // empty pieces are dropped. So "k!@#" yields one part and is rejected, while
                    // "k!@#x" yields token "k".
                    String[] parts = decryptString.split("!@#");
                    if (parts == null || parts.length < 2) {
                        isLogin = false;
                    } else {
                        String token = parts[0];
                        // The token maps to a second key, and that key maps to the stored login
                        // info.
                        String value = redisService.getObject(token);
                        if (Strings.isNullOrEmpty(value)) {
                            isLogin = false;
                        } else {
                            loginInfo = redisService.getObject(value);
                        }
                    }
                }
            }
        }

        // A null here also covers a token whose second Redis key held no login object.
        if (loginInfo == null) {
            InteceptorResultUtil.returnResult(httpServletResponse, BaseResultDto.result(600, "invalid"));
            return false;
        } else if(!Constants.PASSED_STATUS.equals(loginInfo.getCustomInfo().getStatus()))  {
            String msg = localeMessage.getMessage("validation_data", "validation_data");
            InteceptorResultUtil.returnResult(httpServletResponse, BaseResultDto.result(400, msg));
            return false;
        }

        // Always true here, since each branch that clears isLogin leaves loginInfo null and
        // returns above.
        return isLogin;
    }

    @Override
    public void postHandle(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler, ModelAndView modelAndView) throws Exception {

    }

    @Override
    public void afterCompletion(HttpServletRequest httpServletRequest, HttpServletResponse httpServletResponse, Object handler, Exception e) throws Exception {

    }
}
