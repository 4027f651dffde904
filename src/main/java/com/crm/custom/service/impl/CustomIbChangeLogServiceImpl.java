/*
 * Serves a paged list of IB change log entries. It counts the matching rows first, builds the
 * pager from the search entity and that count, and runs the page query only when the count is
 * positive.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomIbChangeLogMapper;
import com.crm.custom.dao.repository.CustomIbChangeLogRepository;
import com.crm.custom.service.CustomIbChangeLogService;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.ib.change.log.CustomIbChangeLogDto;
import com.crm.rely.backend.core.entity.custom.ib.change.log.CustomIbChangeLogEntity;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户后台修改推荐人日志相关接口实现
 *
 */
@Service
public class CustomIbChangeLogServiceImpl implements CustomIbChangeLogService{

	@Autowired
	private CustomIbChangeLogMapper customIbChangeLogMapper;
	@Autowired
	private CustomIbChangeLogRepository customIbChangeLogRepository;

	@Override
	public ResultWithPagerDto<CustomIbChangeLogDto> pageListIbChangeLog(CustomIbChangeLogEntity customIbChangeLogEntity) {
		Integer count = customIbChangeLogMapper.countList(customIbChangeLogEntity);
		PageDto pageDto = PageDto.format(customIbChangeLogEntity,count);
		// A null or zero count skips the page query and returns the pager with no rows. For
		// example, a count of 0 gives an empty page without a second mapper call.
		if (count!=null && count>0) {
			List<CustomIbChangeLogDto> dtos = customIbChangeLogMapper.pageList(customIbChangeLogEntity);
			return ResultWithPagerDto.success(pageDto,dtos);
		}
		return ResultWithPagerDto.success(pageDto);
	}
}
