package com.crm.custom.service;

import com.crm.rely.backend.core.dto.custom.survey.CustomSurveyDto;
import com.crm.rely.backend.core.entity.custom.survey.CustomSurveyAddAndUpdateEntity;
import com.crm.rely.backend.exception.ServiceException;

/**
 * addAndUpdate writes the survey whether it is new or existing. getByCustomId returns a single
 * CustomSurveyDto for each customer id.
 */
public interface CustomSurveyService {



    /**
     * 保存客户问卷调查信息.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void addAndUpdate(CustomSurveyAddAndUpdateEntity entity) throws ServiceException;

    /**
     * 根据customId查询问卷信息.
     * @param customId 客户id
     * @throws ServiceException 业务异常
     * @return CustomSurveyDto
     */
    CustomSurveyDto getByCustomId(Long customId) throws ServiceException;


}
