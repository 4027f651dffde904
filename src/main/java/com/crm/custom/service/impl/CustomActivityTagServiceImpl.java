/*
 * Records a customer's activity tag by first resolving the tag through ActivityTagService and then
 * saving a new row that holds the request fields plus the tag's own tag, name and code, all in one
 * transaction.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.CustomActivityTagRepository;
import com.crm.custom.service.ActivityTagService;
import com.crm.custom.service.CustomActivityTagService;
import com.crm.rely.backend.core.entity.custom.activity.tag.CustomActivityTagAddEntity;
import com.crm.rely.backend.core.pojo.table.ActivityTagTable;
import com.crm.rely.backend.core.pojo.table.CustomActivityTagTable;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomActivityTagServiceImpl implements CustomActivityTagService {

    @Autowired
    private CustomActivityTagRepository repository;
    @Autowired
    private ActivityTagService activityTagService;

    @Override
    @Transactional
    public void save(CustomActivityTagAddEntity entity) {
        // 获取活动标签
        ActivityTagTable activityTagTable = activityTagService.getByTag(entity.getTag());
        // An unknown tag ends the call quietly: nothing is saved and no error is raised.
        if(activityTagTable == null) {
            return;
        }
        // 创建表单
        CustomActivityTagTable table = new CustomActivityTagTable();
        BeanUtils.copyProperties(entity, table);
        // These three setters run after copyProperties, so the values from the tag row replace any
        // same-named fields copied from the request.
        table.setActivityTag(activityTagTable.getTag());
        table.setActivityName(activityTagTable.getName());
        table.setActivityCode(activityTagTable.getCode());
        repository.save(table);
    }
}
