package com.crm.login.rely.backend.controller;

import com.crm.rely.backend.core.constant.SourceEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.AESUtil;
import com.crm.rely.backend.util.HttpServletRequestUtil;
import com.crm.rely.backend.util.UUIDUtil;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Sessions of the controllers that log users in and out. In Redis a session token names the
 * session key (prefix code + user id), and that key holds the InfoEntity; the Access-Token given
 * to the client is AES(token + "!@#" + source code).
 */
public abstract class BaseLoginController {

    private static final long WEB_SESSION_TTL = 3 * 60 * 60 * 1000L;

    private static final long APP_SESSION_TTL = 7 * 24 * 60 * 60 * 1000L;

    @Autowired
    protected RedisService redisService;

    /**
     * Opens a session for the login and answers its Access-Token. A web (or unknown) source keeps
     * the token 3 hours, any other source 7 days. The InfoEntity, shared by every session of the
     * user, is kept as long as the longest session can last, so that a new web login does not cut
     * short an app session.
     */
    protected String login(InfoEntity info, SourceEnum source) throws ServiceException {
        SourceEnum loginSource = source == null ? SourceEnum.WEB : source;
        long ttl = loginSource == SourceEnum.WEB ? WEB_SESSION_TTL : APP_SESSION_TTL;
        String token = UUIDUtil.getUUID();
        String key = sessionKey(info);
        redisService.save(key, info, APP_SESSION_TTL);
        redisService.save(token, key, ttl);
        return AESUtil.encrypt(token + HttpServletRequestUtil.TOKEN_SEPARATOR + loginSource.getCode());
    }

    /**
     * Saves the changed InfoEntity for every session of its user.
     */
    protected void saveLoginInfo(InfoEntity info) throws ServiceException {
        if (info == null || info.getPrefix() == null || info.getId() == null) {
            return;
        }
        redisService.save(sessionKey(info), info, APP_SESSION_TTL);
    }

    /**
     * Ends the session of the caller's Access-Token; other sessions of the user stay.
     */
    public BaseResultDto logout(HttpServletRequest request) throws Exception {
        String token = HttpServletRequestUtil.getToken(request.getHeader(HttpServletRequestUtil.ACCESS_TOKEN_HEADER));
        if (token != null) {
            redisService.remove(token);
        }
        return BaseResultDto.success();
    }

    private static String sessionKey(InfoEntity info) {
        return info.getPrefix().getCode() + info.getId();
    }
}
