package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountDemoDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDemoDto;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoAddEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoUpdateEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginDemoTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

/**
 * @desc 客户演示账户业务层
 */
public interface CustomLoginDemoService {

    /**
     * 获取客户演示账户分页.
     *
     * @param entity 请求参数
     * @return BaseResultWithPagerDto<List<CustomAccountDemoDto>>
     * @throws Exception 业务异常
     */
    BaseResultWithPagerDto<List<CustomAccountDemoDto>> pageByCustomId(CustomLoginDemoSearchListEntity entity) throws Exception;

    /**
     * 获取指定客户账号.
     *
     * @param entity 请求参数
     * @return List<CustomAccountDemoDto> List<CustomAccountDemoDto>
     * @throws Exception 业务异常
     */
    List<CustomAccountDemoDto> searchListByCustomId(CustomLoginDemoSearchListByCustomEntity entity) throws Exception;

    /**
     *  根据登录ID是否存在.
     * @param customId 用户ID
     * @param loginId 交易账号
     * @return Boolean
     * @throws Exception 异常
     */
    Boolean existsByCustomIdAndLogin(Long customId, Long loginId) throws Exception;

    /**
     * 根据登录ID获取DEMO账号信息.
     * @param customId 用户ID
     * @param loginId 交易账号
     * @return CustomLoginDemoTable
     * @throws ServiceException 业务异常
     */
    CustomLoginDemoTable getByCustomIdAndLogin(Long customId, Long loginId) throws ServiceException;


    /**
     * 添加演示账户.
     *
     * @param entity 数据
     * @throws Exception 业务异常
     */
    void add(CustomLoginDemoAddEntity entity) throws Exception;


    /**
     * 无效.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void update(CustomLoginDemoUpdateEntity entity) throws ServiceException;

    /**
     * getByCustomId.
     * @param customId 客户id
     * @throws ServiceException 业务异常
     * @return List<CustomLoginDemoTable>
     */
    List<CustomLoginDemoTable> getByCustomId(Long customId) throws ServiceException;



    /**
     * 根据真实账号查询其关联的模拟账号.
     * @param customLoginId 真实账号Id
     * @return List<CustomLoginDemoDto>
     * @throws Exception 业务异常
     */
    List<CustomLoginDemoDto> getByCustomLoginId(Long customLoginId) throws Exception;
}
