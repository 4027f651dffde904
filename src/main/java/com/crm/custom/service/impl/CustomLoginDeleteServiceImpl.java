/*
 * Records deleted logins one at a time or as a batch, and lists them with paging. searchList asks
 * the mapper for a total count first and runs the page query only when that count is positive.
 * Rows are mapped to DTOs by copying bean properties with matching names.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomLoginDeleteMapper;
import com.crm.custom.dao.repository.CustomLoginDeleteRepository;
import com.crm.custom.service.CustomLoginDeleteService;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDeleteDto;
import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteAddEntity;
import com.crm.rely.backend.core.entity.custom.login.delete.CustomLoginDeleteSearchEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginDeleteTable;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomLoginDeleteServiceImpl implements CustomLoginDeleteService {
    @Autowired
    private CustomLoginDeleteRepository customLoginDeleteRepository;
    @Autowired
    private CustomLoginDeleteMapper customLoginDeleteMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(CustomLoginDeleteAddEntity entity) throws Exception {
        CustomLoginDeleteTable customLoginDeleteTable = new CustomLoginDeleteTable();
        BeanUtils.copyProperties(entity, customLoginDeleteTable);
        customLoginDeleteRepository.save(customLoginDeleteTable);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(List<CustomLoginDeleteAddEntity> entities) throws Exception {
        // A null or empty batch returns without touching the repository.
        if (entities == null || entities.size() <= 0) {
            return;
        }
        List<CustomLoginDeleteTable> customLoginDeleteTables = new ArrayList<>(entities.size());
        for (CustomLoginDeleteAddEntity entity : entities) {
            CustomLoginDeleteTable customLoginDeleteTable = new CustomLoginDeleteTable();
            BeanUtils.copyProperties(entity, customLoginDeleteTable);
            customLoginDeleteTables.add(customLoginDeleteTable);
        }
        if (customLoginDeleteTables.size() <= 0) {
            return;
        }
        // One repository call saves the whole batch inside the same transaction, so a failure
        // rolls back every row.
        customLoginDeleteRepository.save(customLoginDeleteTables);
    }

    @Override
    public BaseResultWithPagerDto<CustomLoginDeleteDto> searchList(CustomLoginDeleteSearchEntity entity) throws Exception {
        Integer count = customLoginDeleteMapper.countList(entity);
        // Paging data is built before the count check, so an empty result still carries page
        // information.
        PageDto pageDto = PageDto.format(entity, count);
        // A null or zero count skips the page query and returns only paging data.
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }
        List<CustomLoginDeleteDto> dtos = new ArrayList<>();
        // Each row of the requested page becomes one DTO, in the mapper's order.
        for (CustomLoginDeleteTable table : customLoginDeleteMapper.pageList(entity)) {
            CustomLoginDeleteDto dto = new CustomLoginDeleteDto();
            BeanUtils.copyProperties(table, dto);
            dtos.add(dto);
        }
        return ResultWithPagerDto.success(pageDto, dtos);
    }
}
