package com.crm.login.rely.backend.configuration;

import com.crm.login.rely.backend.interceptor.LoginInterceptor;
import com.crm.login.rely.backend.resolver.InfoEntityArgumentResolver;
import com.crm.rely.backend.service.RedisService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.LocaleResolver;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurerAdapter;
import org.springframework.web.servlet.i18n.SessionLocaleResolver;

/**
 * Login for the web routes: the LoginInterceptor bean that the service declares runs first, on
 * every path, and InfoEntity parameters get the caller's login. The language that a login sets
 * is kept in the HTTP session; until then the Accept-Language header's is used.
 */
@Configuration
@Order(Ordered.HIGHEST_PRECEDENCE)
public class LoginWebConfiguration extends WebMvcConfigurerAdapter {

    @Autowired(required = false)
    private LoginInterceptor loginInterceptor;

    @Autowired
    private RedisService redisService;

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        if (loginInterceptor != null) {
            registry.addInterceptor(loginInterceptor).addPathPatterns("/**");
        }
    }

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> argumentResolvers) {
        argumentResolvers.add(new InfoEntityArgumentResolver(redisService));
    }

    @Bean
    public LocaleResolver localeResolver() {
        return new SessionLocaleResolver();
    }
}
