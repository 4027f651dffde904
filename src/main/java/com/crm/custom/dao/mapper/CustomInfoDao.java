package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.LongEntitys;
import com.crm.rely.backend.core.entity.custom.info.CustomBelongsListEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.view.CustomInfoView;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * findAllAgentAbsent takes no filter, so it returns every matching row at once. updateAgentAbsent
 * takes such rows back as a batch and returns the number updated.
 */
@Repository
public interface CustomInfoDao {

    /**
     * 根据ID删除客户
     * @param ids ID列表
     */
    void deleteInBatch(LongEntitys ids);

    /**
     * 获取隶属用户数量
     * @param entity 查询对象
     * @return 结果
     */
    Integer countBelongs(CustomBelongsListEntity entity);

    /**
     * 获取隶属用户列表
     * @param entity 查询对象
     * @return 结果
     */
    List<CustomInfoView> listBelongs(CustomBelongsListEntity entity);

    /**
     * 获取代理缺失的数据
     * @return 列表
     */
    List<CustomInfoTable> findAllAgentAbsent();

    /**
     * 批量更新客户信息
     * @param customInfos 客户信息列表
     * @return 更新数量
     */
    Integer updateAgentAbsent(List<CustomInfoTable> customInfos);

}
