/*
 * Reads one activity tag row by its tag value through the repository, inside a transaction.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.ActivityTagRepository;
import com.crm.custom.service.ActivityTagService;
import com.crm.rely.backend.core.pojo.table.ActivityTagTable;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ActivityTagServiceImpl implements ActivityTagService {

    @Autowired
    private ActivityTagRepository repository;

    @Override
    @Transactional
    public ActivityTagTable getByTag(String tag) {
        // Returns null when no row matches; CustomActivityTagServiceImpl.save relies on that null
        // to skip saving.
        return repository.getFirstByTag(tag);
    }
}
