/*
 * Serves management and payment-side endpoints for customer login records: add, update, batch
 * delete, reset status, searches, export, group and platform login lookups, close-function checks
 * and an existence test. Nearly every method passes the validated body straight to
 * CustomLoginService and wraps the outcome in BaseResultDto, so failures surface as exceptions.
 * Two methods change their input first. The export sets or clears the stamp filter by the caller's
 * prefix, and the group lookup escapes LIKE wildcards in the group code. The existence check
 * returns a bare CustomLoginExistDto instead of a BaseResultDto.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomLoginService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.BaseResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.CustomLoginExistDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountDto;
import com.crm.rely.backend.core.dto.custom.account.CustomAccountExportDto;
import com.crm.rely.backend.core.entity.base.SingleLongEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginAddEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginDeleteEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExistEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginExportListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListByCustomEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchListEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchLoginByGroupEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginSearchLoginByPlatformEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginUpdateRestStatusEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginValidatedCloseFunctionEntity;
import com.crm.rely.backend.core.entity.custom.login.CustomLoginValidatedLoginsCloseFunctionEntity;
import com.crm.rely.backend.core.entity.custom.login.UpdateCloseFunctionsEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/custom/login")
public class CustomLoginController extends BaseLoginController {
    @Autowired
    private CustomLoginService customLoginService;

    @PostMapping("/manage/add")
    @FeignClientAnnotation
    public BaseResultDto managerAdd(@RequestBody @Validated CustomLoginAddEntity entity) throws Exception{
        customLoginService.add(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/manage/update")
    @FeignClientAnnotation
    public BaseResultDto managerUpdate(@RequestBody @Validated CustomLoginUpdateEntity entity) throws Exception{
        customLoginService.update(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/manage/delete")
    @FeignClientAnnotation
    public BaseResultDto managerDelete(@RequestBody @Validated CustomLoginDeleteEntity entity) throws Exception{
        // Deletion always goes through the service's batch delete.
        customLoginService.deleteInBatch(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/manage/update/reset/status")
    @FeignClientAnnotation
    public BaseResultDto managerUpdateResetStatus(@RequestBody @Validated CustomLoginUpdateRestStatusEntity entity) throws Exception{
        customLoginService.updateResetStatus(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/manage/search/custom/list")
    @FeignClientAnnotation
    public BaseResultDto<List<CustomAccountDto>> manageSearchCustomList(@RequestBody @Validated CustomLoginSearchListByCustomEntity entity) throws Exception{
        // Returns an unpaged list for one customer; the /manage/search/list route below returns a
        // paged result instead.
        List<CustomAccountDto> result = customLoginService.searchListByCustomId(entity);
        return BaseResultDto.success(result);
    }

    @PostMapping("/manage/search/list")
    @FeignClientAnnotation
    public BaseResultWithPagerDto<List<CustomAccountDto>> manageSearchList(@RequestBody @Validated CustomLoginSearchListEntity entity) throws Exception{
        // The service builds the pager and the list together, and the result is returned
        // unwrapped.
        return customLoginService.pageByCustomId(entity);
    }

    @PostMapping("/manage/export/list")
    @FeignClientAnnotation
    public BaseResultDto<List<CustomAccountExportDto>> exportList(@RequestBody @Validated CustomLoginExportListEntity entity, InfoEntity infoEntity) throws Exception{
        // Sales callers have the export limited to their own IB stamp; every other prefix has the
        // stamp cleared, so a stamp sent in the body is ignored.
        if(PrefixEnum.PREFIX_SALE.equals(infoEntity.getPrefix())){
            entity.setStamp(infoEntity.getIbInfo().getStamp());
        }else{
            entity.setStamp(null);
        }
        List<CustomAccountExportDto> customAccountExportDtos = customLoginService.exportList(entity);
        return BaseResultDto.success(customAccountExportDtos);
    }

    @PostMapping("/manage/search/single")
    @FeignClientAnnotation
    public BaseResultDto<CustomAccountDto> manageSearchSingle(@RequestBody @Validated SingleLongEntity entity) throws Exception{
        CustomAccountDto dto = customLoginService.getById(entity);
        return BaseResultDto.success(dto);
    }

    @PostMapping("/manage/group/login/list")
    @FeignClientAnnotation
    public BaseResultDto<List<Long>> managerSearchGroupLoginList(@RequestBody @Validated CustomLoginSearchLoginByGroupEntity entity)throws ServiceException {

        // Each backslash, _ and % is escaped before the LIKE lookup, which reads a backslash as its
        // escape, so "a\b_c" matches only the stored "a\b_c".
        if (!Strings.isNullOrEmpty(entity.getGroupCode())){
            // Backslashes are doubled before _ and % are escaped; in the other order the backslash
            // just added before _ would be doubled too, so _ would become \\_ instead of \_.
            entity.setGroupCode(entity.getGroupCode().replace("\\", "\\\\").replace("_", "\\_").replace("%", "\\%"));
        }
        // getLogins is overloaded, and the group entity here and the platform entity below select
        // different service variants.
        List<Long> logins = customLoginService.getLogins(entity);
        return BaseResultDto.success(logins);
    }

    @PostMapping("/manage/platform/login/list")
    @FeignClientAnnotation
    public BaseResultDto<List<Long>> managerSearchPlatformLoginList(@RequestBody @Validated CustomLoginSearchLoginByPlatformEntity entity)throws ServiceException {
        // The platform criteria reach the service with no wildcard escaping.
        List<Long> logins = customLoginService.getLogins(entity);
        return BaseResultDto.success(logins);
    }

    @PostMapping("/pay/validated/login")
    @FeignClientAnnotation
    public BaseResultDto validatedLoginCloseFunction(@RequestBody @Validated CustomLoginValidatedCloseFunctionEntity entity) throws Exception{
        // The response carries no data, so the only outcome is whether the service call throws.
        customLoginService.validatedLoginCloseFunction(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/pay/validated/logins")
    @FeignClientAnnotation
    public BaseResultDto validatedCloseLoginsFunction(@RequestBody @Validated CustomLoginValidatedLoginsCloseFunctionEntity entity) throws Exception{
        // Same pass-or-throw contract as above, applied to a logins entity.
        customLoginService.validatedLoginsCloseFunction(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/pay/validated/login/list")
    @FeignClientAnnotation
    public BaseResultDto validatedLoginsCloseFunction(@RequestBody @Validated List<CustomLoginValidatedCloseFunctionEntity> entitys) throws Exception{
        // Calls the list overload of the service method that /pay/validated/logins uses, checking
        // each entity in one request.
        customLoginService.validatedLoginsCloseFunction(entitys);
        return BaseResultDto.success();
    }


    @PostMapping("/update/close/functions")
    @FeignClientAnnotation
    public BaseResultDto updateCloseFunctions(@RequestBody @Validated UpdateCloseFunctionsEntity entity) throws Exception{
        // Unpacks the login, the close functions and the update type into the service's
        // three-argument update.
        customLoginService.updateCloseFunctions(entity.getLogin(), entity.getCloseFunctions(), entity.getUpdateType());
        return BaseResultDto.success();
    }

    @PostMapping("/exist")
    public CustomLoginExistDto exist(@RequestBody CustomLoginExistEntity entity) throws Exception {
        boolean exists = customLoginService.CustomLoginExist(entity);
        CustomLoginExistDto customLoginExistDto = new CustomLoginExistDto();
        // The boolean becomes 1 when the login exists and 0 otherwise.
        customLoginExistDto.setIsExist(exists ? 1 : 0);
        // Returned bare, not wrapped in BaseResultDto as the other endpoints are.
        return customLoginExistDto;
    }
}
