package com.crm.custom.property;

import lombok.Data;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

//拦截器配置
@Component
@Data
public class ApplyVerificationConfigureProperty {

    // 需要验证账户资料 的路径列表
    @Value("${apply.pathPatterns:/**}")
    private String[] pathPatterns;
}
