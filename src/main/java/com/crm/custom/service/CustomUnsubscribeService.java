package com.crm.custom.service;

/**
 * 退订 service.
 */
public interface CustomUnsubscribeService {



    /**
     * 退订 设置该标签退订.
     *
     * @param id 邮件获取到的id
     * @param type 邮件类型 1-邮件 2-sms
     * @return String 返回页面地址
     */
    String unsubscribeByType(String id, Integer type) throws Exception;

}
