/*
 * Exposes the deposit raffle endpoints for drawing, draw history, draw-count records, unexpired
 * counts and targets, weekly tasks and activity info, each forwarded as is to the injected raffle
 * service. The one endpoint with logic of its own is the weekly-submission upload. It builds a
 * storage directory from the posted serial and checks with isWithin that the directory stays under
 * a fixed base path. CommonService then validates the file before storing it and returns the
 * stored path to the caller.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CommonService;
import com.crm.custom.service.activity.CustomActivityDepositRaffleFeignService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.base.ResultWithPagerDto;
import com.crm.rely.backend.core.dto.custom.activity.deposit.raffle.CustomActivityDepositRaffleNumberRecordDto;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.CustomActivityDepositRaffleRecordSearchEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.aim.CustomActivityDepositRaffleAimSearchEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.number.CustomActivityDepositRaffleNumberRecordSearchEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.week.CustomActivityDepositRaffleWeekCustomSubmitEntity;
import com.crm.rely.backend.core.entity.custom.activity.deposit.raffle.week.CustomActivityDepositRaffleWeekShowEntity;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping(value = "/custom/activity/deposit/raffle")
public class CustomActivityDepositRaffleController {
    private static final Logger log = org.apache.log4j.Logger.getLogger(CustomActivityDepositRaffleController.class);

    /**
     * Receives every request on this controller except the upload.
     */
    @Autowired
    private CustomActivityDepositRaffleFeignService service;
    /**
     * Used only by upload, for checking and storing the file.
     */
    @Autowired
    private CommonService commonService;

    /**
     * 抽奖
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/custom/raffle")
    public BaseResultDto raffle() throws Exception {
        // Takes no arguments, so anything identifying the caller has to be resolved by the service
        // itself.
        return service.raffle();
    }

    /**
     * 抽奖记录
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/custom/record/search/list")
    public BaseResultDto customRecordSearchPage(@RequestBody @Validated CustomActivityDepositRaffleRecordSearchEntity entity) throws Exception {
        return service.customRecordSearchPage(entity);
    }

    /**
     * 我的抽奖次数
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/custom/number/record/search/list")
    public ResultWithPagerDto<CustomActivityDepositRaffleNumberRecordDto> customSearcherNumberRecordList(@RequestBody @Validated CustomActivityDepositRaffleNumberRecordSearchEntity entity) throws Exception {
        return service.customSearcherNumberRecordList(entity);
    }

    /**
     * 获取未过期的抽奖次数
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/custom/number/record/search/not/expire")
    public BaseResultDto searchNotExpireTime() throws Exception {
        return service.searchNotExpireTime();
    }

    /**
     * 获取未过期的目标
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/aim")
    public BaseResultDto getCustomNotExpireAim() throws Exception {
        return service.getCustomNotExpireAim();
    }

    @PostMapping(value = "/aim/list")
    public BaseResultDto getCustomAimList(@RequestBody CustomActivityDepositRaffleAimSearchEntity entity) throws Exception {
        return service.getCustomAimList(entity);
    }

    @PostMapping(value = "/week/show")
    public BaseResultDto weekExist(@RequestBody @Validated CustomActivityDepositRaffleWeekShowEntity entity) throws Exception {
        return service.weekShow(entity);
    }

    @PostMapping(value = "/week/custom/submit")
    public BaseResultDto customSubmit(@RequestBody @Validated CustomActivityDepositRaffleWeekCustomSubmitEntity entity) throws Exception {

        return service.customSubmit(entity);
    }

    /**
     * Mapped without an HTTP method, so Spring routes any method on this path here; both
     * parameters are optional, so file or serial may arrive null.
     */
    @RequestMapping(value = "/week/custom/submit/upload")
    public BaseResultDto upload(@RequestParam(value = "file", required = false) MultipartFile file, @RequestParam(value = "serial", required = false) String serial) throws Exception {

        // Fixed base directory that every upload directory must stay inside.
        String basePath = "/deposit/raffle/week";
        // String concatenation turns a null serial into the literal segment null, giving
        // /deposit/raffle/week/null, which still passes the containment check.
        String middlePath = basePath + "/" + serial;

        // Example: serial abc gives /deposit/raffle/week/abc, which stays under the base and
        // passes; serial ../x normalizes to /deposit/raffle/x, which does not start with the base,
        // so the request fails with IllegalArgumentException before the file is touched.
        if (!isWithin(basePath, middlePath)) {
            throw new IllegalArgumentException("invalid serial");
        }

        // Runs only after the path check and before storage, so a rejected file is never stored;
        // what counts as rejected is decided by CommonService.
        commonService.validated(file);

        // Stores the file under middlePath; the returned path becomes the response data alongside
        // the upload_success message.
        String path = commonService.uploadFile(middlePath, file);

        return BaseResultDto.success("upload_success", path);
    }

    /**
     * 获取信息
     *
     * @return
     * @throws Exception
     */
    @PostMapping(value = "/info")
    public BaseResultDto info() throws Exception {
        return service.info();
    }

    /**
     * Compares paths by their name elements after normalize, with no file-system access.
     * Backslashes become slashes first, so a serial like ..\x collapses the same way as ../x.
     * startsWith matches whole segments, so /deposit/raffle/weekly does not count as inside
     * /deposit/raffle/week. An empty serial yields /deposit/raffle/week/, which normalizes to the
     * base itself and counts as inside.
     */
    private static boolean isWithin(String basePath, String path) {
        Path base = Paths.get(basePath).normalize();
        Path target = Paths.get(path.replace('\\', '/')).normalize();
        return target.startsWith(base);
    }


}
