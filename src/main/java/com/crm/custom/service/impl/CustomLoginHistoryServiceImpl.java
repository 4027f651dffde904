/*
 * Serves customer login history from CustomLoginHistoryMapper. searcherList counts the matching
 * rows, builds pager data from that count, and fetches the page only when rows exist. export
 * reuses the same page query with the page cleared.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomLoginHistoryMapper;
import com.crm.custom.service.CustomLoginHistoryService;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.user.info.CustomLoginHistoryDto;
import com.crm.rely.backend.core.entity.user.info.CustomHistoryListSearchEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomLoginHistoryServiceImpl implements CustomLoginHistoryService {

    @Autowired
    private CustomLoginHistoryMapper customLoginHistoryMapper;

    @Override
    public ResultWithPagerDto searcherList(CustomHistoryListSearchEntity entity) throws Exception {
        Integer count = customLoginHistoryMapper.countList(entity);
        PageDto pageDto = PageDto.format(entity, count);
        // A null or non-positive count returns the pager alone and skips the row query, so a count
        // of 0 gives an empty pager and no pageList call.
        if (count == null || count <= 0) {
            return ResultWithPagerDto.success(pageDto);
        }

        List<CustomLoginHistoryDto> dtos = customLoginHistoryMapper.pageList(entity);
        return ResultWithPagerDto.success(pageDto, dtos);
    }

    @Override
    public List<CustomLoginHistoryDto> export(CustomHistoryListSearchEntity entity) throws Exception {
        // This mutates the caller's entity, so page stays null after export returns.
        entity.setPage(null);
        return customLoginHistoryMapper.pageList(entity);
    }

}
