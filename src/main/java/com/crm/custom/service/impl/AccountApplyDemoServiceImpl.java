/*
 * Handles demo-account applications. getApplyDemoDataByType reads the demo groups of a type and
 * their leverage rows, then merges them into MT4 and MT5 lists of currency and leverage options.
 * addAccountApplyDemo rejects a customer who already has a pending application, checks the
 * currency and leverage, and saves the application with a generated serial. accountApplyPass then
 * marks an application as passed and creates the matching demo login through
 * CustomLoginDemoService. Both write methods run in transactions that roll back on any exception.
 */
package com.crm.custom.service.impl;

import com.crm.custom.dao.repository.AccountApplyDemoRepository;
import com.crm.custom.dao.repository.CustomGroupDemoLeverageRepository;
import com.crm.custom.dao.repository.CustomGroupDemoRepository;
import com.crm.custom.service.AccountApplyDemoService;
import com.crm.custom.service.AccountTypeCurrencyService;
import com.crm.custom.service.AccountTypeLeverageService;
import com.crm.custom.service.CustomLoginDemoService;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataBaseDto;
import com.crm.rely.backend.core.dto.account.apply.AccountApplyDataDto;
import com.crm.rely.backend.core.entity.account.apply.demo.AccountApplyDemoAddEntity;
import com.crm.rely.backend.core.entity.account.apply.demo.AccountApplyDemoApproveEntity;
import com.crm.rely.backend.core.entity.custom.login.demo.CustomLoginDemoAddEntity;
import com.crm.rely.backend.core.pojo.table.AccountApplyDemoTable;
import com.crm.rely.backend.core.pojo.table.CustomGroupDemoLeverageTable;
import com.crm.rely.backend.core.pojo.table.CustomGroupDemoTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.GetRandom;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AccountApplyDemoServiceImpl implements AccountApplyDemoService{

	@Autowired
	private AccountTypeCurrencyService accountTypeCurrencyService;

	@Autowired
	private CustomGroupDemoLeverageRepository customGroupDemoLeverageRepository;

	@Autowired
	private AccountTypeLeverageService accountTypeLeverageService;

	@Autowired
	private AccountApplyDemoRepository accountApplyDemoRepository;

	@Autowired
	private CustomLoginDemoService customLoginDemoService;

	@Autowired
	private CustomGroupDemoRepository customGroupDemoRepository;

	@Override
	public AccountApplyDataDto getApplyDemoDataByType(Long type) throws Exception {
		// Gathering the group ids first lets the leverage rows for every group load in one query.
		List<CustomGroupDemoTable> customGroupDemoTables = this.customGroupDemoRepository.getAllByType(type);
		List<Long> groupIds = new ArrayList<>();
		customGroupDemoTables.forEach(table -> {
			groupIds.add(table.getId());
		});
		List<CustomGroupDemoLeverageTable> customGroupDemoLeverageTables = this.customGroupDemoLeverageRepository.getAllByGroupIdIn(groupIds);

		// Buckets leverages by group id in row order; a group with no rows gets no entry, so the
		// lookup below returns null for it.
		Map<Long, List<Integer>> leveragesByGroupId = new HashMap<>();
		customGroupDemoLeverageTables.forEach(table->{
			List<Integer> leverages = leveragesByGroupId.getOrDefault(table.getGroupId(),null);
			if(leverages == null) leverages = new ArrayList<>();
			leverages.add(table.getLeverage());
			leveragesByGroupId.put(table.getGroupId(), leverages);
		});

		// The holder lets the lambda create the result lazily, because a local variable assigned
		// inside it would have to be effectively final. If no group is returned, the method
		// returns null rather than an empty DTO, and the type is taken from the first group.
		AtomicReference<AccountApplyDataDto> accountApplyDataDto = new AtomicReference<>();

		customGroupDemoTables.forEach((value)->{
			List<Integer> leverages = leveragesByGroupId.getOrDefault(value.getId(),null);

			if(accountApplyDataDto.get() == null){
				accountApplyDataDto.set(new AccountApplyDataDto());
				accountApplyDataDto.get().setType(value.getType());
			}


			// A platform of "MT4" selects the MT4 list; any other value, null included, goes to
			// the MT5 list.
			List<AccountApplyDataBaseDto> accountApplyDataBaseDtos = null;
			if("MT4".equals(value.getPlatform())){
				accountApplyDataBaseDtos = accountApplyDataDto.get().getMt4s();
			}else{
				accountApplyDataBaseDtos = accountApplyDataDto.get().getMt5s();
			}
			if(accountApplyDataBaseDtos == null) accountApplyDataBaseDtos = new ArrayList<>();


			// 去掉已存在的币种与杠杆组合
			for (AccountApplyDataBaseDto dataBaseDto : accountApplyDataBaseDtos) {
				// Removes leverages that an earlier group on the same platform already offers for
				// this currency. After a removal i is not advanced, because the next element
				// shifts into slot i. This also edits the list stored in the map.
				int i = 0;
				while (leverages != null && i < leverages.size()) {
					Integer leverage = leverages.get(i);
					if (dataBaseDto.getCurrency().equals(value.getCurrency()) && dataBaseDto.getLeverage().equals(leverage)) {
						leverages.remove(leverage);
						continue;
					}
					i++;
				}
			}

			// Each remaining leverage becomes one option. For example, groups A and B, both MT4
			// with USD and with leverages 100, 200 and 200, 500, yield the MT4 options USD/100,
			// USD/200 and USD/500.
			if(leverages != null){
				if(leverages.size()>0){
					for (Integer leverage : leverages) {
						AccountApplyDataBaseDto accountApplyDataBaseDto = new AccountApplyDataBaseDto();
						accountApplyDataBaseDto.setCurrency(value.getCurrency());
						accountApplyDataBaseDto.setLeverage(leverage);
						accountApplyDataBaseDtos.add(accountApplyDataBaseDto);
					}
				}
			}

			// Writing the list back is needed when it was created just above, since otherwise it
			// would never be attached to the DTO.
			if("MT4".equals(value.getPlatform())){
				accountApplyDataDto.get().setMt4s(accountApplyDataBaseDtos);
			}else{
				accountApplyDataDto.get().setMt5s(accountApplyDataBaseDtos);
			}

		});

		return accountApplyDataDto.get();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void addAccountApplyDemo(AccountApplyDemoAddEntity entity) throws Exception {
		// A customer may have only one application in the pending status; a second one is rejected
		// with apply_exists. For both validators below, a true result means the value is not
		// allowed and leads to not_permit.
		boolean exists = this.accountApplyDemoRepository.existsByCustomIdAndStatus(entity.getCustomId(), Constants.APPLY_STATUS);
		if(exists)
			throw new ServiceException("apply_exists");
		// 验证币种
		if(this.accountTypeCurrencyService.validateByCurrencyAndType(entity.getCurrency(),entity.getType()))
			throw new ServiceException("not_permit");
		// 验证杠杆
		if(this.accountTypeLeverageService.validateLeverageByType(entity.getLeverage(),entity.getType()))
			throw new ServiceException("not_permit");
		// 添加
		AccountApplyDemoTable table = new AccountApplyDemoTable();
		// After the same-named fields are copied, the password goes into the master-password
		// column. The status and serial are then set, and the fields filled in later are forced to
		// null so that no values from the request reach them.
		BeanUtils.copyProperties(entity,table);
		table.setMasterPassword(entity.getPassword());
		table.setStatus(Constants.APPLY_STATUS); // 申请中状态
		table.setSerial(this.getSerial()); // 订单号
		table.setAccountStatus(null);
		table.setOperationType(null);
		table.setBalanceStatus(null);
		table.setExpirationTime(null);
		table.setGroupCode(null);
		table.setLogin(null);
		this.accountApplyDemoRepository.save(table);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void accountApplyPass(AccountApplyDemoApproveEntity entity) throws Exception {
		// 查询申请记录
		AccountApplyDemoTable table = this.accountApplyDemoRepository.findOne(entity.getId());
		// A missing id ends with info_not_found before anything is written.
		if(table == null)
			throw new ServiceException("info_not_found");
		// 修改状态
		table.setStatus(Constants.PASSED_STATUS);
		// 添加登录号
		table.setLogin(entity.getLogin());
		// The application is saved as passed before the login is created; if the add below throws,
		// the transaction rolls back and the status change is undone.
		table.setAccountStatus(Constants.MANAGER_COMPLETED_STATUS);
		this.accountApplyDemoRepository.save(table);
		// 添加账号
		CustomLoginDemoAddEntity customLoginDemoAddEntity = new CustomLoginDemoAddEntity();
		// The login and group code come from the approval entity, while the customer, platform,
		// leverage, type and currency come from the stored application; the application's own
		// group code is not set here.
		customLoginDemoAddEntity.setCustomId(table.getCustomId());
		customLoginDemoAddEntity.setLogin(entity.getLogin());
		customLoginDemoAddEntity.setPlatform(table.getPlatform());
		customLoginDemoAddEntity.setGroupCode(entity.getGroupCode());
		customLoginDemoAddEntity.setLeverage(table.getLeverage());
		customLoginDemoAddEntity.setType(table.getType());
		customLoginDemoAddEntity.setCurrency(table.getCurrency());
		// Copies the stored expiration time, which addAccountApplyDemo saves as null and this
		// method leaves unchanged.
		customLoginDemoAddEntity.setExpirationTime(table.getExpirationTime());
		customLoginDemoAddEntity.setLoginStatus(Constants.MANAGER_COMPLETED_STATUS); // 账号状态 ：完成
		customLoginDemoAddEntity.setValid(1); // 正在使用
		this.customLoginDemoService.add(customLoginDemoAddEntity);
	}

	/**
	 * 获取订单号
	 * @return 订单号
	 */
	private String getSerial() {
		// Passes "DEMO" to GetRandom.getOrderNo to build the order number that is stored as the
		// application's serial.
		return GetRandom.getOrderNo("DEMO");
	}
	
	
}
