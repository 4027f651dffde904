package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.custom.kyc.CustomKycVerifyRecodeEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * kyc feign
 */
@FeignClient(name = "KYC-SERVICE", path = "/kyc")
public interface KycFeignService {


    /**
     * 申请个人认证
     * @param verifyRecodeEntity
     * @return
     */
    @PostMapping("/verify/getWebsdkLink")
    public BaseResultDto<CustomKycVerifyRecodeEntity> getWebsdkLink(final CustomKycVerifyRecodeEntity verifyRecodeEntity);


    /**
     * 上传身份认证照片
     * @param verifyRecodeEntity
     * @return
     */
    @PostMapping("/verify/uploadImage")
    public BaseResultDto uploadImage(final CustomKycVerifyRecodeEntity verifyRecodeEntity);

    /**
     * 创建申请人
     * @param verifyRecodeEntity
     * @return
     */
    @PostMapping("/verify/createApplicant")
    public String createApplicant(final CustomKycVerifyRecodeEntity verifyRecodeEntity);

}
