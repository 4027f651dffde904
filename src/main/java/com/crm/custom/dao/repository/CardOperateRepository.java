package com.crm.custom.dao.repository;

import com.crm.rely.backend.core.pojo.table.ucard.CardOperateTable;
import com.crm.rely.backend.dao.repository.BaseRepository;

import org.springframework.stereotype.Repository;

/**
 * @description 用户卡操作关系表存储类
 */
@Repository
public interface CardOperateRepository extends BaseRepository<CardOperateTable> {
    /**
     * 根据商户订单号查找
     *
     * @param merchantOrderNo
     * @return
     */
    CardOperateTable findByMerchantOrderNo(String merchantOrderNo);
}
