package com.crm.custom.dao.mapper;

import com.crm.rely.backend.core.entity.custom.apply.CustomApplyViewSearchEntity;
import com.crm.rely.backend.core.pojo.view.AccountApplyView;
import com.crm.rely.backend.core.pojo.view.AccountLeverageChangeView;
import com.crm.rely.backend.core.pojo.view.CustomActivityApplyView;
import com.crm.rely.backend.core.pojo.view.FinanceTransferView;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Holds four count and search pairs: account, leverage, transfer and activity applies. Each pair
 * takes the same CustomApplyViewSearchEntity, so the count gives the total for the matching search
 * list. The account search returns AccountApplyView, the same view AccountApplyMapper returns.
 */
@Repository
public interface CustomApplyViewMapper {

    /**
     * 根据查询参数获取用户权限下的云账户申请列表数量
     * @param entity 查询对象
     * @return 总计
     */
    Integer countAccountPageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的云账户申请列表
     * @param entity 查询对象
     * @return 列表
     */
    List<AccountApplyView> searchAccountPageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的杠杆变更申请列表数量
     * @param entity 查询对象
     * @return 总计
     */
    Integer countLeveragePageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的杠杆变更申请列表
     * @param entity 查询对象
     * @return 列表
     */
    List<AccountLeverageChangeView> searchLeveragePageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的转账申请列表数量
     * @param entity 查询对象
     * @return 总计
     */
    Integer countTransferPageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的转账申请列表
     * @param entity 查询对象
     * @return 列表
     */
    List<FinanceTransferView> searchTransferPageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的活动申请列表数量
     * @param entity 查询对象
     * @return 总计
     */
    Integer countActivityPageList(CustomApplyViewSearchEntity entity);

    /**
     * 根据查询参数获取用户权限下的活动申请列表
     * @param entity 查询对象
     * @return 列表
     */
    List<CustomActivityApplyView> searchActivityPageList(CustomApplyViewSearchEntity entity);

}
