/*
 * Saves operation records stamped with the acting user and pages them back as DTOs. Both add
 * overloads choose the actor from the InfoEntity: a customer with an ID takes precedence,
 * otherwise the IB info is used. The actor type, name and ID are written onto each row before it
 * is saved. pageList counts first, builds the pager from that count, and converts each returned
 * row to a DTO by property copy.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.mapper.CustomOperateRecordMapper;
import com.crm.custom.dao.repository.CustomOpreateRecordRepository;
import com.crm.custom.service.CustomOperateRecordService;
import com.crm.rely.backend.core.dto.base.PageDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.operate.CustomOperateRecordDto;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.operate.CustomOperateRecordSearcherEntity;
import com.crm.rely.backend.core.pojo.table.CustomOperateRecordTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.CustomInfoUtil;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户后台操作日志相关接口实现
 *
 */
@Service
public class CustomOperateRecordServiceImpl implements CustomOperateRecordService{
	private static final Logger log = LoggerFactory.getLogger(CustomOperateRecordServiceImpl.class);

	@Autowired
	private CustomOperateRecordMapper customOperateRecordMapper;
	@Autowired
	private CustomOpreateRecordRepository customOperateRecordRepository;

	@Override
	public void add(CustomOperateRecordTable table, InfoEntity infoEntity) throws ServiceException {
		// A customer info without an ID falls through to the IB branch, so in that case
		// getIbInfo() must be non-null.
		if (infoEntity.getCustomInfo()!=null&& infoEntity.getCustomInfo().getId()!=null) {
			// 1为IB用户  2为普通用户用户
			table.setOperateUser(2);
			table.setOperateName(CustomInfoUtil.getName(infoEntity.getCustomInfo()));
			table.setAddUser(infoEntity.getCustomInfo().getId());
		}else {
			table.setOperateUser(1);
			table.setOperateName(infoEntity.getIbInfo().getName());
			table.setAddUser(infoEntity.getIbInfo().getId());
		}
		customOperateRecordRepository.save(table);
	}

	@Override
	public void add(List<CustomOperateRecordTable> tables, InfoEntity infoEntity) throws ServiceException {
		// Every row gets the same actor because infoEntity does not change inside the loop. The
		// whole list is then saved in one repository call.
		for (CustomOperateRecordTable table : tables) {
			if (infoEntity.getCustomInfo()!=null&& infoEntity.getCustomInfo().getId()!=null) {
				// 1为IB用户  2为普通用户用户
				table.setOperateUser(2);
				table.setOperateName(CustomInfoUtil.getName(infoEntity.getCustomInfo()));
				table.setAddUser(infoEntity.getCustomInfo().getId());
			}else {
				table.setOperateUser(1);
				table.setOperateName(infoEntity.getIbInfo().getName());
				table.setAddUser(infoEntity.getIbInfo().getId());
			}
		}
		customOperateRecordRepository.save(tables);
	}

	@Override
	public ResultWithPagerDto<CustomOperateRecordDto> pageList(CustomOperateRecordSearcherEntity customOperateRecordSearcherEn) throws ServiceException {
		Integer count = customOperateRecordMapper.countList(customOperateRecordSearcherEn);
		PageDto pageDto = PageDto.format(customOperateRecordSearcherEn, count);
		if (count !=null && count>0) {
			List<CustomOperateRecordTable> lists = customOperateRecordMapper.pageList(customOperateRecordSearcherEn);
			// A positive count with a null or empty page is reported as system_error rather than
			// as an empty page. For example, a count of 3 with no rows returned ends here.
			if (lists!=null&&lists.size()>0) {
				List<CustomOperateRecordDto> dtos = new ArrayList<CustomOperateRecordDto>(lists.size());
				for (CustomOperateRecordTable table : lists) {
					CustomOperateRecordDto dto = new CustomOperateRecordDto();
					// Copies properties that match by name and have compatible types from the row
					// onto the DTO. DTO fields without a match keep their defaults.
					BeanUtils.copyProperties(table, dto);
					dtos.add(dto);
				}
				return ResultWithPagerDto.success(pageDto, dtos);
			}else {
				throw new ServiceException("system_error");
			}
		}
		return ResultWithPagerDto.success(pageDto);
	}
}
