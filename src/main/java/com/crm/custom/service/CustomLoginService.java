package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountExportDto;
import com.crm.rely.backend.core.dto.custom.login.CustomLoginDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginAddEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginDeleteEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExistEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExportListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchLoginByGroupEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchLoginByPlatformEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateAgentEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateRestStatusEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginValidatedCloseFunctionEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginValidatedLoginsCloseFunctionEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

/**
 * @desc 客户账号业务层
 */
public interface CustomLoginService {


    /**
     * 获取客户真实账号分页.
     *
     * @param entity 请求参数
     * @return BaseResultWithPagerDto<List<CustomAccountDto>>
     * @throws Exception 业务异常
     */
    BaseResultWithPagerDto<List<CustomAccountDto>> pageByCustomId(CustomLoginSearchListEntity entity) throws Exception;


    /**
     * 获取指定客户账号.
     * @param entity 请求参数
     * @return List<CustomAccountDto>
     * @throws Exception 业务异常
     */
    List<CustomAccountDto> searchListByCustomId(CustomLoginSearchListByCustomEntity entity) throws Exception;




    /**
     * 导出.
     *
     * @param entity 查询条件
     * @return List<CustomAccountExportDto>
     * @throws Exception 业务异常
     */
    List<CustomAccountExportDto> exportList(CustomLoginExportListEntity entity) throws Exception;



    /**
     *  根据登录ID是否存在.
     * @param customId 用户ID
     * @param loginId 交易账号
     * @return Boolean
     * @throws Exception 异常
     */
    Boolean existsByCustomIdAndLogin(Long customId, Long loginId) throws Exception;

    /**
     * 根据登录ID获取已有账号信息.
     * @param customId 用户ID
     * @param loginId 交易账号
     * @return CustomLoginTable
     * @throws ServiceException 业务异常
     */
    CustomLoginTable getByCustomIdAndLogin(Long customId, Long loginId) throws ServiceException;


    /**
     * 根据ID查询真实账号详情以及关联的模拟账号.
     *
     * @param entity 请求
     * @return CustomAccountDto
     * @throws ServiceException 业务异常
     */
    CustomAccountDto getById(SingleLongEntity entity) throws ServiceException;


    /**
     * 添加真实账号.
     *
     * @param entity 数据
     * @throws Exception 业务异常
     */
    void add(CustomLoginAddEntity entity) throws Exception;


    /**
     * 修改密码.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void update(CustomLoginUpdateEntity entity) throws ServiceException;

    /**
     * 重置密码.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void updateResetStatus(CustomLoginUpdateRestStatusEntity entity) throws ServiceException;

    /**
     * 绑定内网ID.
     *
     * @param customId 客户ID
     * @throws ServiceException 业务异常
     */
    void updateLoginStatus(Long customId) throws ServiceException;

    /**
     * 修改登录ID绑定状态.
     *
     * @param customId 客户ID
     * @param valid    有效状态
     * @throws ServiceException 业务异常
     */
    void updateLoginStatus(Long customId, Integer valid) throws ServiceException;


    /**
     * 隐藏账号.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void updateHide(CustomLoginUpdateHideEntity entity) throws ServiceException;



    /**
     * 修改客户归属.
     * @param entity 客户修改
     * @throws ServiceException 业务异常
     */
    void updateAgent(CustomLoginUpdateAgentEntity entity) throws ServiceException;

    /**
     * getByCustomId.
     * @param customId 客户id
     * @throws ServiceException 业务异常
     * @return List<CustomLoginTable>
     */
    List<CustomLoginTable> getByCustomId(Long customId) throws ServiceException;



    /**
     * 根据模拟账号查询关联的真实账号.
     * @param customLoginId 模拟账号Id
     * @return List<CustomLoginDto>
     * @throws Exception 业务异常
     */
    List<CustomLoginDto> getByCustomLoginId(Long customLoginId) throws Exception;


    /**
     * 查询真实/演示账号批量删除.
     *
     * @param entity CustomLoginDeleteEntity
     * @throws Exception 业务异常
     */
    void deleteInBatch(CustomLoginDeleteEntity entity) throws Exception;

    /**
     * existLoginByCustomId.
     * @param customId 客户Id
     * @return boolean
     * @throws ServiceException 业务异常
     */
    boolean existLoginByCustomId(Long customId) throws ServiceException;

    /**
     * 是否存在(除去工作中的).
     *
     * @param entity 数据
     * @return boolean
     * @throws ServiceException 业务异常
     */
    boolean CustomLoginExist(CustomLoginExistEntity entity) throws ServiceException;

    /**
     * 验证账户是否关闭指定功能.
     *
     * @param entity CustomLoginValidatedCloseFunctionEntity
     * @throws ServiceException 业务异常
     */
    void validatedLoginCloseFunction(CustomLoginValidatedCloseFunctionEntity entity) throws ServiceException;

    /**
     * 验证账户是否关闭指定功能.
     *
     * @param customId      客户ID
     * @param loginId       交易账号
     * @param closeFunction 关闭功能
     * @throws ServiceException 业务异常
     */
    void validatedLoginCloseFunction(Long customId, Long loginId, String closeFunction) throws ServiceException;

    /**
     * 根据交易账号验证关闭功能.
     *
     * @param loginId       交易账号
     * @param closeFunction 关闭功能
     * @throws ServiceException 业务异常
     */
    void validatedLoginCloseFunction(Long loginId, String closeFunction) throws ServiceException;

    /**
     * 批量验证账户关闭功能.
     *
     * @param entity {@link CustomLoginValidatedLoginsCloseFunctionEntity}
     * @throws ServiceException 业务异常
     */
    void validatedLoginsCloseFunction(CustomLoginValidatedLoginsCloseFunctionEntity entity) throws ServiceException;

    /**
     * 批量验证账户关闭功能.
     *
     * @param entities {@link List<CustomLoginValidatedCloseFunctionEntity>}
     * @throws ServiceException 业务异常
     */
    void validatedLoginsCloseFunction(List<CustomLoginValidatedCloseFunctionEntity> entities) throws ServiceException;

    /**
     * 统计客户账号数.
     *
     * @param customId customId
     * @return 交易账号总数
     * @throws ServiceException 业务异常
     */
    Integer countByCustomId(Long customId) throws ServiceException;

    /**
     * 根据交易组搜索账号列表.
     *
     * @param entity CustomLoginSearchLoginByGroupEntity
     * @return List<Long>
     * @throws ServiceException 业务异常
     */
    List<Long> getLogins(CustomLoginSearchLoginByGroupEntity entity) throws ServiceException;

    /**
     * 根据交易平台搜索账号列表.
     *
     * @param entity CustomLoginSearchLoginByPlatformEntity
     * @return List<Long>
     * @throws ServiceException 业务异常
     */
    List<Long> getLogins(CustomLoginSearchLoginByPlatformEntity entity) throws ServiceException;

    /**
     * updateCloseFunctions.
     * @param login          login
     * @param closeFunctions closeFunctions
     * @param type           type
     * @throws ServiceException 业务异常
     */
    void updateCloseFunctions(Long login, String closeFunctions, Integer type) throws ServiceException;
}
