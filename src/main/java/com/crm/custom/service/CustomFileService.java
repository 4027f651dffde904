package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.file.CustomFileDto;
import com.crm.rely.backend.core.entity.custom.file.CustomFileAddAndUpdateEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileAllEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileApproveEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileDeleteEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Customer file operations. save takes the entity together with the uploaded file and declares
 * plain Exception, so callers must catch more than ServiceException. validated returns nothing and
 * can reject a file only by throwing. approve reviews an existing file.
 */
public interface CustomFileService {



    /**
     *  客户文件保存.
     *
     * @param entity 数据
     * @param file 上传文件
     * @throws Exception 业务异常
     * @return CustomFileDto
     */
    CustomFileDto save(CustomFileAddAndUpdateEntity entity,MultipartFile file) throws Exception;


    /**
     * 客户文件删除.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void delete(CustomFileDeleteEntity entity) throws ServiceException;

    /**
     * 客户文件验证.
     *
     * @param file 文件
     */
    void validated(MultipartFile file) throws ServiceException;


    /**
     * 获取客户所有文件列表.
     *
     * @param entity 数据
     * @return 查询的结果
     */
    List<CustomFileDto> getAllFiles(CustomFileAllEntity entity) throws ServiceException;

    /**
     * approve 客户文件审核.
     *
     * @param entity 数据
     */
    void approve(CustomFileApproveEntity entity) throws ServiceException;

}
