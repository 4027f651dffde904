package com.crm.custom.service;

import com.crm.rely.backend.exception.ServiceException;

/**
 * Checks an email address or identity number and returns a boolean. Each check has an overload
 * whose extra flag is passed straight to the implementation.
 */
public interface SysCustomBlackService {

	/**
	 * 验证邮箱
	 * @param email
	 * @throws ServiceException
	 */
	boolean validateEmail(String email) throws ServiceException;
	
	/**
	 * 验证证件号码
	 * @param identity
	 * @throws ServiceException
	 */
	boolean validateIdentity(String identity) throws ServiceException;
	
	/**
	 * 验证邮箱
	 * @param email
	 * @throws ServiceException
	 */
	boolean validateEmail(String email,boolean isException) throws ServiceException;
	
	/**
	 * 验证证件号码
	 * @param identity
	 * @throws ServiceException
	 */
	boolean validateIdentity(String identity,boolean isException) throws ServiceException;
}
