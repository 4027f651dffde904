package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.UserInfoTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * 客户验证资料 数据访问器
 */
@Repository
public interface UserInfoRepository extends BaseRepository<UserInfoTable> {

    /**
     * 根据账号信息ID读取对象
     *
     * @param id
     * @return
     */
    UserInfoTable getFirstById(Long id);

    /**
     * 根据ID读取对象
     *
     * @param id
     * @return
     */
    UserInfoTable findFirstById(Long id);

    /**
     * 根据客户信息Id查询客户验证信息列表数量
     *
     * @param customInfoId
     * @return
     */
    Integer countByCustomId(Long customInfoId);
}
