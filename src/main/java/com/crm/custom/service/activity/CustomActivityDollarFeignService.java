package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.dollar.CustomActivityDollarAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.dollar.CustomActivityDollarGiveEntity;
import com.crm.rely.backend.core.entity.custom.activity.dollar.CustomActivityDollarSearcherEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * @description 迎新1美金赠金相关接口
 */
@FeignClient(value="ACTIVITY-SERVICE",path="/custom/activity/dollar/custom")
public interface CustomActivityDollarFeignService {

    /**
     * 1美金赠金相关活动列表
     * @return
     * @throws Exception
     */
    @PostMapping("/info")
    public BaseResultDto info() throws Exception;
    
    
   
   /**
    *申请赠金活动 
    * @param customActivityDollarAddEntity
    * @return
    * @throws Exception
    */
	 @PostMapping("/add")
	 public BaseResultDto add(CustomActivityDollarAddEntity customActivityDollarAddEntity) throws Exception;

	/**
	 * 用户中心会员赠金列表数据查询
	 * 
	 * @param customActivityDollarSearcherEntity
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/search/list")
	public BaseResultDto customSearcherList(
			CustomActivityDollarSearcherEntity customActivityDollarSearcherEntity) throws Exception;


	/**
	 * 用户撤销迎新赠金申请
	 * 
	 * @param singleLong
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/cancel")
	public BaseResultDto cancel(SingleLongEntity singleLong) throws Exception;

	/**
	 * 迎新1美金赠金活动规则
	 * 
	 * @param singleLongEntity
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/rule")
	public BaseResultDto getCustomActivityRule(SingleLongEntity singleLongEntity) throws Exception;

	/**
	 * ACTIVITY获取申请迎新赠金
	 */
	@PostMapping("/apply")
	public BaseResultDto applyReward(CustomActivityDollarGiveEntity customActivityDollarGiveEntity) throws Exception;
	
	
	// 查询迎新赠金的审核结果
	@PostMapping("/give")
	public BaseResultDto activityDollarGiveList(SingleLongEntity singleLongEntity);



}
