package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.bank.CustomBankListDto;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankAddEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankDeleteEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankUpdateEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

/**
 * Bank card operations for a customer. validated takes only the uploaded file and returns nothing,
 * so it can reject a file only by throwing ServiceException. uploadBankFile returns a String and
 * declares plain Exception, unlike the other methods.
 */
public interface CustomBankService {



    /**
     * 添加.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void add(CustomBankAddEntity entity) throws ServiceException;

    /**
     * 修改.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void update(CustomBankUpdateEntity entity) throws ServiceException;



    /**
     * 删除.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void delete(CustomBankDeleteEntity entity) throws ServiceException;

    /**
     * validated.
     *
     * @param file 文件
     */
    void validated(MultipartFile file) throws ServiceException;


    /**
     * 上传银行卡正面照/反面照.
     * @param customId 用户id
     * @param file 银行或正面照
     * @throws Exception 业务异常
     */
    String uploadBankFile(Long customId,MultipartFile file) throws Exception;

    /**
     * 查询所有银行卡列表.
     * @param customId 用户id
     * @throws ServiceException 异常
     * @return List<CustomBankListDto>
     */
    List<CustomBankListDto> getAllList(Long customId) throws ServiceException;

}
