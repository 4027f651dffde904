package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveAmountEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveSearcherEntity;
import com.crm.rely.backend.core.entity.custom.activity.monthly.CustomActivityMonthlyGiveUpdateEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * @description 月度交易赠金相关接口
 */
@FeignClient(value="ACTIVITY-SERVICE",path="/custom/activity/monthly/custom")
public interface CustomActivityMonthlyGiveFeignService {

    /**
     * 月度交易赠金相关活动列表
     * @return
     * @throws Exception
     */
    @PostMapping("/info")
    public BaseResultDto info() throws Exception;
    
    /**
     * 月度交易赠金等级列表
     * @param amountEn
     * @return
     * @throws Exception
     */
    @PostMapping("/amount/level")
    public BaseResultDto getAmountLevel(CustomActivityMonthlyGiveAmountEntity amountEn) throws Exception;
    
    
   
   /**
    *申请赠金活动 
    * @param applyEn
    * @return
    * @throws Exception
    */
	 @PostMapping("/add")
	 public BaseResultDto add(CustomActivityMonthlyGiveAddEntity applyEn) throws Exception;

	/**
	 * 用户中心会员赠金列表数据查询
	 * 
	 * @param customActivityMonthlyGiveSearcherEntity
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/search/list")
	public BaseResultDto customSearcherList(
			CustomActivityMonthlyGiveSearcherEntity customActivityMonthlyGiveSearcherEntity) throws Exception;

	/**
	 * 用户撤销月度赠金申请
	 * 
	 * @param singleLong
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/cancel")
	public BaseResultDto cancel(SingleLongEntity singleLong) throws Exception;

	/**
	 * 等待领取的活动关联的账户
	 * @param singleLong
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/give/list")
	public BaseResultDto getGiveList(SingleLongEntity singleLong) throws Exception;

	/**
	 * 领取活动奖励
	 * @param monthlyGiveUpdateEn
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/give/apply")
	public BaseResultDto giveApply(CustomActivityMonthlyGiveUpdateEntity monthlyGiveUpdateEn) throws Exception;


}
