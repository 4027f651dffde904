/*
 * Exposes file upload through the saveFile helper inherited from BaseUploadServiceImpl, either
 * under a middle path chosen by the caller or under a fixed common path.
 */
package com.crm.custom.service.impl;

import com.crm.custom.service.CommonService;
import com.crm.custom.service.impl.base.BaseUploadServiceImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

/**
 * <p>
 * 公共模块 服务实现类
 * </p>
 */
@Service
public class CommonServiceImpl extends BaseUploadServiceImpl implements CommonService {

    private static final Logger log = LoggerFactory.getLogger(CommonServiceImpl.class);

    @Override
    public String uploadFile(String middlePath, MultipartFile file) {
        return saveFile(middlePath, file);
    }

    /**
     * 上传文件
     *
     * @param file
     * @return
     */
    @Override
    public String uploadFile(MultipartFile file) {
        // The one-argument form routes through the two-argument overload with the fixed path
        // /common, so both forms end in the same saveFile call.
        String middlePath="/common";
        return this.uploadFile(middlePath,file);
    }

}
