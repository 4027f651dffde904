/*
 * Declares read queries over account apply views: a count and a list for the same search object,
 * and a lookup of one view by id.
 */
package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.account.apply.AccountApplySearchListEntity;
import com.crm.rely.backend.core.pojo.view.AccountApplyView;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 云账户申请的数据库操作Mapper
 */
@Repository
public interface AccountApplyMapper {

    Integer countBySearch(AccountApplySearchListEntity entity);

    List<AccountApplyView> listBySearch(AccountApplySearchListEntity entity);

    AccountApplyView getOne(Long id);

}
