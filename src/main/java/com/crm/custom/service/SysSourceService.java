package com.crm.custom.service;

import com.crm.rely.backend.core.pojo.table.SysSourceTable;
import com.crm.rely.backend.exception.ServiceException;

/**
 * Looks up a source by code and counts its uses. The two increment overloads take either a loaded
 * row or a link serial, and both return the row.
 */
public interface SysSourceService {

	/**
	 * 查询来源
	 * @param code 来源编码
	 * @return SysSourceTable
	 * @throws ServiceException
	 */
	SysSourceTable findByCode(String code) throws ServiceException;
	
	/**
	 * 来源次数加一
	 * @param table SysSourceTable
	 * @return SysSourceTable
	 * @throws ServiceException
	 */
	SysSourceTable sourceNumberAddOne(SysSourceTable table) throws ServiceException;
	
	/**
	 * 来源次数加一
	 * @param serial 链接标识
	 * @return SysSourceTable
	 * @throws ServiceException
	 */
	SysSourceTable sourceNumberAddOne(String serial) throws ServiceException;
	
}
