package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.base.LongEntitys;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExportListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListEntity;
import com.crm.rely.backend.core.pojo.table.CustomLoginTable;
import com.crm.rely.backend.core.pojo.view.CustomAccountExportView;
import com.crm.rely.backend.core.pojo.view.CustomLoginView;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * countByCustomId and pageByCustomId share CustomLoginSearchListEntity and pair up for paging.
 * searchByCustomId takes a different entity and has no count. findAllAgentAbsent is unfiltered and
 * feeds updateAgentAbsent as a batch. deleteInBatchByCustomId takes the LongEntitys wrapper,
 * unlike the demo DAO's plain list.
 */
@Repository
public interface CustomLoginDao {

    /**
     * 根据查询参数获取用户开户总数
     * @param entity 查询对象
     * @return 总计数量
     */
    Integer countByCustomId(CustomLoginSearchListEntity entity);

    /**
     * 根据查询参数获取用户开户列表
     * @param entity 查询对象
     * @return 列表
     */
    List<CustomLoginView> pageByCustomId(CustomLoginSearchListEntity entity);

    /**
     * 根据查询参数获取用户开户列表
     * @param entity 查询对象
     * @return 列表
     */
    List<CustomLoginView> searchByCustomId(CustomLoginSearchListByCustomEntity entity);

    /**
     * 导出客户开户
     * @param entity 查询对象
     * @return 列表
     */
    List<CustomAccountExportView> exportList(CustomLoginExportListEntity entity);

    /**
     * 根据用户ID删除其开户
     * @param customIds 列表
     */
    void deleteInBatchByCustomId(LongEntitys customIds);

    /**
     * 获取代理缺失的数据
     * @return 列表
     */
    List<CustomLoginTable> findAllAgentAbsent();

    /**
     * 批量更新开户信息
     * @param customLogins 开户列表
     * @return 结果数量
     */
    Integer updateAgentAbsent(List<CustomLoginTable> customLogins);

    /**
     * 根据ID获取开户
     * @param id 开户ID
     * @return 结果
     */
    CustomLoginView getById(Long id);

}
