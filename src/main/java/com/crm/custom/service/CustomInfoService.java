package com.crm.custom.service;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.info.CustomBelongsInfoDto;
import com.crm.rely.backend.core.entity.base.LongEntitys;
import com.crm.rely.backend.core.entity.custom.info.CustomApplyRealEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomBelongsListEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomIbInvalidUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoLoginEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoRegisterEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoRegisterSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateAgentEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEmailSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHeadPictureEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateLangEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomPermissionDisplayUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateComPointEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateEmailPasswordEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateLevelEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateLoginPasswordEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdatePasswordSendEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.exception.ServiceException;

import java.util.List;

import org.springframework.web.multipart.MultipartFile;

public interface CustomInfoService {
    /**
     * customLogin.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     * @return InfoEntity
     */
    InfoEntity login(CustomInfoLoginEntity entity) throws ServiceException;

    /**
     * 发送注册验证码（邮箱发送）.
     * @param entity 邮箱
     * @throws ServiceException 业务异常
     */
     void registerSendEmailCode(CustomInfoRegisterSendEmailCodeEntity entity) throws ServiceException;


    /**
     * 申请真实账户.
     *
     * @param entity 请求entity
     * @throws ServiceException 业务异常
     * @return CustomInfoTable
     */
     CustomInfoTable applyReal(CustomApplyRealEntity entity) throws ServiceException;




    /**
     *  修改邮箱发送邮箱验证码.
     * @param entity 邮箱
     * @throws ServiceException 业务异常
     */
    void updateEmailSendEmailCode(CustomInfoUpdateEmailSendEmailCodeEntity entity) throws ServiceException;


    /**
     * 客户注册.
     * @param entity 客户注册
     * @throws ServiceException 业务异常
     * @throws InterruptedException InterruptedException
     */
    void add(CustomInfoRegisterEntity entity) throws ServiceException, InterruptedException;




    /**
     * 修改客户信息.
     * @param entity 客户修改
     * @throws ServiceException 业务异常
     */
     void update(CustomInfoUpdateEntity entity) throws ServiceException;

    /**
     * 修改邮箱.
     * @param entity 客户修改
     * @throws ServiceException 业务异常
     */
    void updateEmail(CustomInfoUpdateEmailEntity entity) throws ServiceException;



    /**
     * 修改客户语言.
     * @param entity 客户修改
     * @throws ServiceException 业务异常
     */
    void updateLang(CustomInfoUpdateLangEntity entity) throws ServiceException;


    /**
     * 隐藏.
     * @param entity 客户修改
     * @throws ServiceException 业务异常
     */
    void updateHide(CustomInfoUpdateHideEntity entity) throws ServiceException;

    /**
     * 修改客户公司专属反点.
     * @param entity 公司专属反点
     * @throws ServiceException 业务异常
     */
    void updateComPoint(CustomUpdateComPointEntity entity) throws ServiceException;

    /**
     * 修改客户等级.
     *
     * @param entity 客户修改
     * @throws ServiceException 业务异常
     */
    void updateLevel(CustomUpdateLevelEntity entity) throws ServiceException;

    /**
     * 修改客户归属.
     * @param entity 客户修改
     * @throws Exception 业务异常
     */
    void updateAgent(CustomInfoUpdateAgentEntity entity) throws Exception;


    /**
     * 客户头像验证.
     *
     * @param file 文件
     */
    void validated(MultipartFile file) throws ServiceException;

    /**
     * 客户头像修改.
     *
     * @param entity 数据
     * @param file 上传文件
     * @throws Exception 业务异常
     * @return String 前端展示的头像路径
     */
    String updateHeadPicture(CustomInfoUpdateHeadPictureEntity entity,MultipartFile file) throws Exception;



    /**
     * 系统登录密码修改.
     *
     * @param entity 数据
     * @throws ServiceException 业务异常
     */
    void updatePassword(CustomUpdateLoginPasswordEntity entity) throws ServiceException;


    /**
     * 发送系统登录密码修改邮箱验证码.
     * @param entity 邮箱
     * @throws ServiceException 业务异常
     */
    void updatePasswordSendEmail(CustomUpdatePasswordSendEmailEntity entity) throws ServiceException;

    /**
     * 发送修改账号登录密码.
     * @param entity 密码
     * @throws ServiceException 业务异常
     */
    void updatePassword(CustomUpdateEmailPasswordEntity entity) throws ServiceException;

    /**
     * 批量删除客户.
     *
     * @param entity 客户id
     * @throws Exception 业务异常
     */
    void deleteInBatch(LongEntitys entity) throws Exception;

    /**
     * 根据customId查询客户信息.
     * @param id customId
     * @throws ServiceException Exception
     * @return CustomInfoTable
     */
    CustomInfoTable getById(Long id) throws ServiceException;

    /**
     * 剩余的开卡申请减免次数.
     * @param id customId
     * @throws ServiceException 业务异常
     * @return Integer
     */
    Integer getApplyReductionNum(Long id) throws ServiceException;

    /**
     * 根据用户IDs获取IB信息.
     *
     * @param entity CustomBelongsListEntity
     * @return BaseResultWithPagerDto<List<CustomBelongsInfoDto>>
     * @throws Exception 业务异常
     */
    BaseResultWithPagerDto<List<CustomBelongsInfoDto>> getAllByAgentId(CustomBelongsListEntity entity) throws Exception;

    /**
     * 更新IB无效.
     *
     * @param entity CustomIbInvalidUpdateEntity
     * @return BaseResultDto
     * @throws Exception 业务异常
     */
    BaseResultDto<Object> updateIBInvalid(CustomIbInvalidUpdateEntity entity) throws Exception;

    /**
     * 切换跟单权限显示.
     *
     * @param entity CustomPermissionDisplayUpdateEntity
     * @return BaseResultDto
     * @throws Exception 业务异常
     */
    BaseResultDto<Object> updateFollowPermissionDisplay(CustomPermissionDisplayUpdateEntity entity) throws Exception;

}
