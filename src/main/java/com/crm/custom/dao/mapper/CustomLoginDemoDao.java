package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoSearchListEntity;
import com.crm.rely.backend.core.pojo.view.CustomLoginDemoView;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Uses the same count and page pairing as CustomLoginDao. deleteInBatchByCustomId here takes a
 * plain List<Long>, not LongEntitys, so callers have to unwrap the ids first.
 */
@Repository
public interface CustomLoginDemoDao {

    /**
     * 根据查询参数获取用户开户总数
     * @param entity 查询对象
     * @return 总计数量
     */
    Integer countByCustomId(CustomLoginDemoSearchListEntity entity);

    /**
     * 根据查询参数获取用户开户列表
     * @param entity 查询对象
     * @return 列表
     */
    List<CustomLoginDemoView> pageByCustomId(CustomLoginDemoSearchListEntity entity);

    /**
     * 根据查询参数获取用户开户列表
     * @param entity 查询对象
     * @return 列表
     */
    List<CustomLoginDemoView> searchByCustomId(CustomLoginDemoSearchListByCustomEntity entity);

    /**
     * 根据用户ID删除其开户
     * @param customIds 列表
     */
    void deleteInBatchByCustomId(List<Long> customIds);

}
