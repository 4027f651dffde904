/*
 * Registers an interceptor with Spring MVC and applies it only to the URL patterns read from
 * ApplyVerificationConfigureProperty. The interceptor is given the Redis service, the controller
 * aspect and the locale messages. A LoginInterceptor is also published as a bean, but it is not
 * added to the registry here.
 */
package com.crm.custom.configuration;

import com.crm.custom.interceptor.ApplyVerificationInterceptor;
import com.crm.custom.property.ApplyVerificationConfigureProperty;
import com.crm.login.rely.backend.interceptor.LoginInterceptor;
import com.crm.rely.backend.aspect.ControllerAop;
import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.service.RedisService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;

@Configuration
public class ApplyVerificationInterceptorConfiguration extends WebMvcConfigurerAdapter {

    @Autowired
    ApplyVerificationConfigureProperty applyVerificationConfigureProperty;

    @Autowired
    private RedisService redisService;
    @Autowired
    private ControllerAop controllerAop;
    @Autowired
    private LocaleMessage localeMessage;

    /**
     * 登录拦截器
     * @return
     */
    @Bean
    LoginInterceptor loginInterceptor(){
        return new LoginInterceptor();
    }



    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The interceptor is created here with new instead of being taken from the context. Its
        // three collaborators therefore reach it through the constructor, from the fields injected
        // above, not by autowiring.
        registry.addInterceptor(new ApplyVerificationInterceptor(redisService,controllerAop,localeMessage))
                .addPathPatterns(applyVerificationConfigureProperty.getPathPatterns());
        super.addInterceptors(registry);
    }


}
