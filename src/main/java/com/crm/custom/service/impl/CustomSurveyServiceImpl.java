/*
 * Keeps a single survey row per customer. addAndUpdate finds the row by customer id, creates it
 * with add audit fields or stamps modify fields on the existing row, then copies the request's
 * properties onto it and saves. getByCustomId returns the row as a DTO, or null if there is none.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomSurveyRepository;
import com.crm.custom.service.CustomSurveyService;
import com.crm.rely.backend.core.dto.custom.survey.CustomSurveyDto;
import com.crm.rely.backend.core.entity.custom.survey.CustomSurveyAddAndUpdateEntity;
import com.crm.rely.backend.core.pojo.table.CustomSurveyTable;
import com.crm.rely.backend.exception.ServiceException;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomSurveyServiceImpl implements CustomSurveyService {

    @Autowired
    private CustomSurveyRepository customSurveyRepository;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void addAndUpdate(CustomSurveyAddAndUpdateEntity entity) throws ServiceException {
        CustomSurveyTable customSurveyTable = customSurveyRepository.findFirstByCustomId(entity.getCustomId());
        if (customSurveyTable == null) {
            customSurveyTable = new CustomSurveyTable();
            customSurveyTable.setAddIp(entity.getIp());
            customSurveyTable.setAddTime(entity.getTime());
            customSurveyTable.setAddUser(entity.getUser());
        } else {
            customSurveyTable.setModifyIp(entity.getIp());
            customSurveyTable.setModifyTime(entity.getTime());
            customSurveyTable.setModifyUser(entity.getUser());
        }
        // The copy runs after the audit stamps, so any request property with the same name as an
        // audit field replaces the stamp, even if the request value is null.
        BeanUtils.copyProperties(entity, customSurveyTable);
        customSurveyRepository.save(customSurveyTable);
    }

    @Override
    public CustomSurveyDto getByCustomId(Long id) throws ServiceException {
        CustomSurveyTable customSurveyTable = customSurveyRepository.getFirstByCustomId(id);
        if (customSurveyTable == null) {
            // A customer with no survey gets null instead of an empty DTO.
            return null;
        }
        CustomSurveyDto customSurveyDto = new CustomSurveyDto();
        BeanUtils.copyProperties(customSurveyTable, customSurveyDto);
        return customSurveyDto;
    }
}
