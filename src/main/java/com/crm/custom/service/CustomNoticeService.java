package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.notice.CustomNoticeDto;
import com.crm.rely.backend.core.entity.custom.notice.CustomNoticeSaveEntity;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

/**
 * Saves a customer notice and lists notices by customer id. Both operations report failures
 * through ServiceException.
 */
public interface CustomNoticeService {


    /**
     * 保存客户通知.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void save(CustomNoticeSaveEntity entity) throws ServiceException;


    /**
     * 根据customId获取通知列表.
     *
     * @param customId 客户id
     * @throws ServiceException 业务异常
     * @return List<CustomNoticeDto>
     */
    List<CustomNoticeDto> getListByCustomId(Long customId) throws ServiceException;



}
