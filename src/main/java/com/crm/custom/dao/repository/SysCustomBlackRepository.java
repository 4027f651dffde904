package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.SysCustomBlacklistTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

/**
 * 客户黑名单 数据访问器
 */
public interface SysCustomBlackRepository extends BaseRepository<SysCustomBlacklistTable> {
    /**
     * 根据邮件查找是否存在
     *
     * @param email 邮件
     * @return 是否存在
     */
    boolean existsByEmailIsNotNullAndEmail(String email);

    /**
     * 根据身份证号码查找是否存在
     *
     * @param no 证件号码
     * @return 是否存在
     */
    boolean existsByIdentityIsNotNullAndIdentity(String no);
}
