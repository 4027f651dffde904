package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.LongEntitys;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Call getAllPathByCustomId before deleteInBatchByCustomId for the same ids. Once the rows are
 * deleted, no paths remain to read.
 */
@Repository
public interface CustomFileDao {

    /**
     * 根据用户ID删除其所持有文件
     * @param customIds 用户ID
     */
    void deleteInBatchByCustomId(LongEntitys customIds);

    /**
     * 获取这些用户所有文件路径
     * @param customIds 用户ID
     * @return 列表
     */
    List<String > getAllPathByCustomId(LongEntitys customIds);

}
