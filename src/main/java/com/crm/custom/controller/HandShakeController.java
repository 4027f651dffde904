/*
 * Returns a handshake URL for a page and language, caching each URL in Redis. get takes the
 * language from the Language header and looks up a key built from a fixed prefix, the language and
 * the page. Only when that key is absent does it build a new URL with HandShake and store it for
 * later calls.
 */
package com.crm.custom.controller;

import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.HandShake;
import com.google.common.base.Strings;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/hand/shake")
public class HandShakeController extends BaseLoginController {

    @Autowired
    private RedisService redisService;

    @RequestMapping("/get/{page}")
    public BaseResultDto get(HttpServletRequest request, @PathVariable("page") String page) throws Exception {
        String language = getLanguage(request);
        // Falls back to featured_forex when the page path variable is null or empty.
        if (Strings.isNullOrEmpty(page)) {
            page = "featured_forex";
        }
        String handShakeUrl;
        // For example, header cn and page featured_forex give the key HAND_SHAKEcsfeatured_forex.
        // A freshly built URL is saved with a timeout argument of 900000 (15 * 60 * 1000).
        if (redisService.hasKey("HAND_SHAKE" + language + page)) {
            handShakeUrl = redisService.getObject("HAND_SHAKE" + language + page);
        } else {
            HandShake handshake = new HandShake();
            handShakeUrl = handshake.handShakeURL(language, page);
            redisService.saveObject("HAND_SHAKE" + language + page, handShakeUrl, 15 * 60 * 1000L);
        }
        return BaseResultDto.success(handShakeUrl);
    }

    private String getLanguage(HttpServletRequest request) throws Exception {
        // Only cn is mapped, to cs. A missing, empty or any other header value becomes en, so
        // cache keys only ever contain these two language codes.
        String language = request.getHeader("Language");
        if (Strings.isNullOrEmpty(language)) {
            language = "en";
        } else {
            switch (language) {
                case "cn": {
                    language = "cs";
                    break;
                }
                default: {
                    language = "en";
                }
            }
        }
        return language;
    }


}
