package com.crm.custom.service;

import com.crm.rely.backend.exception.ServiceException;

import org.springframework.web.multipart.MultipartFile;

/**
 * 通用API
 */
public interface CommonService {

    /**
     * 验证图片格式
     *
     * @param file 文件
     * @throws ServiceException
     */
    void validated(MultipartFile file) throws ServiceException;

    /**
     * Overload that takes a caller-supplied token. Neither overload declares a checked exception,
     * unlike the validation methods.
     */
    String uploadFile(String token, MultipartFile file);

    /**
     * Same upload with no token argument. Returns a String.
     */
    String uploadFile(MultipartFile file);

    /**
     * 验证视频格式
     *
     * @param file 文件
     * @throws ServiceException
     */
    void validatedVideo(MultipartFile file) throws ServiceException;
}
