package com.crm.custom.service.activity;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.activity.surplus.CustomActivitySurplusGiveAddEntity;
import com.crm.rely.backend.core.entity.custom.activity.surplus.CustomActivitySurplusGiveAmountEntity;
import com.crm.rely.backend.core.entity.custom.activity.surplus.CustomActivitySurplusGiveSearcherEntity;
import com.crm.rely.backend.core.entity.ib.account.AccountInfoListEntity;

import org.springframework.cloud.netflix.feign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;

/**
 * @description 余额赠金相关接口
 */
@FeignClient(value="ACTIVITY-SERVICE",path="/custom/activity/surplus/custom")
public interface CustomActivitySurplusGiveFeignService {

    /**
     * 初始化申请页面
     * @param accountInfoListEn
     * @return
     * @throws Exception
     */
    @PostMapping("/account/dropdown")
    public BaseResultDto accountDropdown(AccountInfoListEntity accountInfoListEn) throws Exception;

    /**
     * 余额赠金相关活动列表
     * @return
     * @throws Exception
     */
    @PostMapping("/info")
    public BaseResultDto info() throws Exception;
    
    /**
     * 实时获取额度
     * @param depositAmountEn
     * @return
     * @throws Exception
     */
    @PostMapping("/deposit/amount")
    public BaseResultDto getDepositAmount(CustomActivitySurplusGiveAmountEntity depositAmountEn) throws Exception;
    
    
   
   /**
    *申请赠金活动 
    * @param applyEn
    * @return
    * @throws Exception
    */
	 @PostMapping("/add")
	 public BaseResultDto add(CustomActivitySurplusGiveAddEntity applyEn) throws Exception;

	/**
	 * 用户中心会员赠金列表数据查询
	 * 
	 * @param customActivitySurplusGiveSearcherEntity
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/search/list")
	public BaseResultDto customSearcherList(
			CustomActivitySurplusGiveSearcherEntity customActivitySurplusGiveSearcherEntity) throws Exception;

	/**
	 * 余额赠金状态切为自动回收
	 * 
	 * @param singleLong
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/recover/creadit")
	public BaseResultDto recoverCreadit(SingleLongEntity singleLong) throws Exception;

	/**
	 * 用户撤销余额赠金申请
	 * 
	 * @param singleLong
	 * @return
	 * @throws Exception
	 */
	@PostMapping("/cancel")
	public BaseResultDto cancel(SingleLongEntity singleLong) throws Exception;

}
