package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.CustomKycApproveTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * findByBankIdAndStatus expects at most one match and Spring Data throws if several rows match.
 * findFirstByCustomIdAndStatus just takes the first.
 */
@Repository
public interface CustomKycApproveRepository extends BaseRepository<CustomKycApproveTable> {

    /**
     * 根据银行信息id和认证状态查询审批表
     *
     * @param bankId  银行信息id
     * @param status  认证状态
     * @return
     */
    CustomKycApproveTable findByBankIdAndStatus(Long bankId, Integer status);

    /**
     * 根据用户id和认证状态查询审批表
     *
     * @param customId  用户id
     * @param status    认证状态
     * @return
     */
    CustomKycApproveTable findFirstByCustomIdAndStatus(Long customId, Integer status);
}
