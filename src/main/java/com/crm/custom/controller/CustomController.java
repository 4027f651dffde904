/*
 * Serves the /custom REST endpoints for customer accounts: registration, login, profile and email
 * changes, passwords, avatars, and back-office maintenance. Each handler fills server-side fields
 * such as client IP, timestamp, hashed password or lowercased email into the request entity, then
 * hands it to CustomInfoService. Handlers that take an InfoEntity receive the signed-in user's
 * session data. After a change they pass the edited copy to the inherited saveLoginInfo so the
 * session matches the stored record. Endpoints marked FeignClientAnnotation act on a customer by
 * id and refresh that customer's cached InfoEntity only when one is found under the custom prefix
 * plus id; the point, level, hide and agent updates skip the cache.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomInfoService;
import com.crm.custom.service.SysCustomBlackService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.Constants;
import com.crm.rely.backend.core.constant.EmailSendEnum;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.constant.PrefixEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.CustomInfoDto;
import com.crm.rely.backend.core.dto.custom.InfoDto;
import com.crm.rely.backend.core.dto.ib.info.IbInfoDto;
import com.crm.rely.backend.core.entity.base.LongEntitys;
import com.crm.rely.backend.core.entity.custom.info.CustomApplyRealEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoLoginEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoRegisterEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoRegisterSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateAgentEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateAndApplyEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEmailSendEmailCodeEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHeadPictureEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomInfoUpdateHideEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateComPointEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateEmailPasswordEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateLevelEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdateLoginPasswordEntity;
import com.crm.rely.backend.core.entity.custom.info.CustomUpdatePasswordSendEmailEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.service.BlackListLoginService;
import com.crm.rely.backend.service.EmailService;
import com.crm.rely.backend.service.RedisService;
import com.crm.rely.backend.util.DateUtil;
import com.crm.rely.backend.util.GetIpAndMac;
import com.crm.rely.backend.util.MD5Util;
import com.google.common.base.Strings;

import java.util.Date;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.LocaleResolver;
import org.springframework.web.servlet.support.RequestContextUtils;

/**
 * @Description 用户信息前端接口层
 */
@RestController
@RequestMapping("/custom")
public class CustomController extends BaseLoginController {
    private static final Logger log = Logger.getLogger(CustomController.class);

    @Autowired
    private CustomInfoService customInfoService;
    @Autowired
    private RedisService redisService;
    @Autowired
    private EmailService emailService;
    /**
     * Used only to check whether a submitted identity value is blacklisted, in both profile-update
     * endpoints.
     */
    @Autowired
    private SysCustomBlackService sysCustomBlackService;
    @Autowired
    private BlackListLoginService blackListLoginService;

    /**
     * 注册账号发送邮箱验证码
     *
     * @param entity 邮箱等信息
     * @param req    请求数据
     * @return 成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/register/send/code")
    public BaseResultDto registerSendCode(@RequestBody @Validated CustomInfoRegisterSendEmailCodeEntity entity, HttpServletRequest req) throws Exception {
        // IP and time are set on the server, so any values the client put in the body are
        // overwritten.
        entity.setIp(GetIpAndMac.getIp(req));
        entity.setTime(new Date());
        customInfoService.registerSendEmailCode(entity);
        return BaseResultDto.success("send_success");
    }

    /**
     * 注册账号
     *
     * @param entity 邮箱等信息
     * @return 成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/register")
    public BaseResultDto add(@RequestBody @Validated CustomInfoRegisterEntity entity) throws Exception {
        entity.setEmail(entity.getEmail().toLowerCase());
        // A commission point is kept only for agent-referred signups. With no agentId it is forced
        // to 0; with an agentId, a value outside 0 to 30 also becomes 0. For example, 12.5 stays,
        // while 35 or -1 becomes 0, and the bounds 0 and 30 themselves are kept.
        if (entity.getAgentId() == null) {
            entity.setComPoint(0.0f);
        } else {
            // The null default must come before the range test, because comparing a null Float
            // unboxes it and throws NullPointerException.
            if (entity.getComPoint() == null) {
                entity.setComPoint(0.0f);
            }
            if (entity.getComPoint() > 30f || entity.getComPoint() < 0f) {
                entity.setComPoint(0.0f);
            }
        }
        if (entity.getIbInvalid() == null) {
            entity.setIbInvalid(0);
        }
        // Only the MD5Util digest is passed on; login hashes the submitted password the same way,
        // so the two can be compared.
        entity.setPassword(MD5Util.getMD5(entity.getPassword()));
        // Validity and status are fixed on the server, so a new account always starts valid with
        // Constants.APPLY_STATUS whatever the body contained.
        entity.setValid(1);
        entity.setStatus(Constants.APPLY_STATUS);
        customInfoService.add(entity);
        return BaseResultDto.success("register_success");
    }

    /**
     * 申请实盘
     *
     * @param infoEntity token携带的信息
     * @return 成功
     * @throws Exception 业务异常
     */
    @PostMapping("/apply/real")
    public BaseResultDto applyReal(InfoEntity infoEntity) throws Exception {
        // The customer id comes from the session rather than the request, so a user can only apply
        // for their own account.
        CustomApplyRealEntity customApplyRealEntity = new CustomApplyRealEntity();
        customApplyRealEntity.setCustomId(infoEntity.getCustomInfo().getId());
        customApplyRealEntity.setApplyRealTime(new Date());
        CustomInfoTable customInfoTable = customInfoService.applyReal(customApplyRealEntity);
        // The three fields returned by the service are copied into the session copy so later
        // requests see the new application state without signing in again.
        infoEntity.getCustomInfo().setApplyRealStatus(customInfoTable.getApplyRealStatus());
        infoEntity.getCustomInfo().setStatus(customInfoTable.getStatus());
        infoEntity.getCustomInfo().setApplyRealTime(customInfoTable.getApplyRealTime());
        super.saveLoginInfo(infoEntity);
        return BaseResultDto.success();
    }

    /**
     * feign直接调用这个，控制台为用户手动申请
     *
     * @param entity 请求的数据
     * @return 成功提示
     * @throws Exception 业务异常
     */
    @FeignClientAnnotation
    @PostMapping("/manager/apply/real")
    public BaseResultDto managerApplyReal(@RequestBody @Validated CustomInfoUpdateAndApplyEntity entity) throws Exception {
        CustomApplyRealEntity customApplyRealEntity = new CustomApplyRealEntity();
        customApplyRealEntity.setCustomId(entity.getCustomId());
        customApplyRealEntity.setApplyRealTime(new Date());
        CustomInfoTable customInfoTable = customInfoService.applyReal(customApplyRealEntity);
        // The cached login data is looked up under the custom prefix code followed by the customer
        // id. A null result means nothing is cached, so only the database is changed.
        InfoEntity infoEntity = redisService.getEntity(PrefixEnum.PREFIX_CUSTOM.getCode() + entity.getCustomId(), InfoEntity.class);
        if (infoEntity != null) {
            infoEntity.getCustomInfo().setApplyRealStatus(customInfoTable.getApplyRealStatus());
            infoEntity.getCustomInfo().setStatus(customInfoTable.getStatus());
            infoEntity.getCustomInfo().setApplyRealTime(customInfoTable.getApplyRealTime());
            super.saveLoginInfo(infoEntity);
        }
        return BaseResultDto.success();
    }

    /**
     * 修改邮箱发送邮箱验证码
     *
     * @param entity 邮箱等信息
     * @param req    请求数据信息
     * @param infoEntity token携带的登陆信息
     * @return 成功提醒
     * @throws Exception 业务异常
     */
    @PostMapping("/update/email/send/code")
    public BaseResultDto registerSendCode(@RequestBody @Validated CustomInfoUpdateEmailSendEmailCodeEntity entity, HttpServletRequest req,
                                          InfoEntity infoEntity) throws Exception {
        // Exact, case-sensitive comparison of the submitted old email against the session email; a
        // mismatch stops the request before any code is sent.
        if (!entity.getOldEmail().equals(infoEntity.getCustomInfo().getEmail())) {
            return BaseResultDto.error("login_email_error");
        }
        // The country is taken from the session, not the request body.
        entity.setCountry(infoEntity.getCustomInfo().getCountry());
        entity.setIp(GetIpAndMac.getIp(req));
        entity.setTime(new Date());
        customInfoService.updateEmailSendEmailCode(entity);
        return BaseResultDto.success("send_success");
    }

    /**
     * 邮箱绑定提交, 成功后更新登陆信息
     *
     * @param entity     邮箱等信息
     * @param req        请求信息
     * @param infoEntity token携带的登陆信息
     * @return 成功提醒
     * @throws Exception 业务异常
     */
    @PostMapping("/update/email")
    public BaseResultDto updateEmail(@RequestBody @Validated CustomInfoUpdateEmailEntity entity, HttpServletRequest req,
                                     InfoEntity infoEntity) throws Exception {
        // Both addresses are lowercased before the check, so a differently cased old email still
        // matches the stored lowercase one.
        entity.setEmail(entity.getEmail().toLowerCase());
        entity.setOldEmail(entity.getOldEmail().toLowerCase());
        if (!entity.getOldEmail().equals(infoEntity.getCustomInfo().getEmail())) {
            return BaseResultDto.error("login_email_error");
        }
        // The id and modifying user both come from the session, so only the signed-in account's
        // email can change.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setModifyIp(GetIpAndMac.getIp(req));
        entity.setModifyTime(new Date());
        entity.setModifyUser(infoEntity.getCustomInfo().getId());
        customInfoService.updateEmail(entity);
        // The session is updated only after updateEmail returns; if the service throws, the
        // session keeps the old email. The IB part, when present, gets the new email too.
        infoEntity.getCustomInfo().setEmail(entity.getEmail());
        infoEntity.getCustomInfo().setCheckEmail(1);
        if (infoEntity.getIbInfo() != null) {
            infoEntity.getIbInfo().setEmail(entity.getEmail());
        }
        super.saveLoginInfo(infoEntity);
        return BaseResultDto.success("register_success");
    }

    /**
     * 登陆账号
     *
     * @param entity   登陆信息 用户名/密码
     * @param request  请求信息 自动携带
     * @param response 请求信息 自动携带
     * @param session  请求信息 自动携带
     * @return 成功的提示 + token
     * @throws Exception 业务异常
     */
    @PostMapping("/login")
    public BaseResultDto login(@RequestBody @Validated CustomInfoLoginEntity entity, HttpServletRequest request, HttpServletResponse response,
                               HttpSession session) throws Exception {
        // Lowercased so it matches the lowercased email stored at registration.
        entity.setLoginName(entity.getLoginName().toLowerCase());
        // Logged before hashing; the line holds only the name, both IP readings and the time,
        // never the password.
        log.info(String.format("login request,username:%s,ip:%s,CLIENT_IP:%s,time:%s", entity.getLoginName(), GetIpAndMac.getIp(request),
                GetIpAndMac.getClientIp(request), DateUtil.formatTime()));
        // Hashed with the same MD5Util call used at registration and in password changes.
        entity.setPassword(MD5Util.getMD5(entity.getPassword()));
        entity.setIp(GetIpAndMac.getIp(request));
        // The address is derived from the IP just set, so the IP must be filled first.
        String address = GetIpAndMac.getAddresses(entity.getIp());
        entity.setAddress(address);
        entity.setTime(new Date());
        // Failed credentials surface as an exception from the service; the lines below run only
        // for a successful login.
        InfoEntity infoEntity = customInfoService.login(entity);
        // The prefix must be set before super.login builds the token.
        infoEntity.setPrefix(PrefixEnum.PREFIX_CUSTOM);
        String accessToken = super.login(infoEntity, entity.getSource());
        // The locale is set after the token exists; setLocaleResolver swallows its own errors, so
        // a locale problem cannot undo the login.
        setLocaleResolver(infoEntity.getCustomInfo().getLang(), request, response);
        return BaseResultDto.success("login_success", accessToken);
    }

    /**
     * 获取请求头中的语言
     *
     * @param request 请求信息,自动携带
     * @return 成功的提示 + 语言
     * @throws Exception 业务异常
     */
    @PostMapping("/get/language")
    public BaseResultDto getLanguage(HttpServletRequest request) throws Exception {
        // Returns the raw header text unparsed, or null when the client sent none.
        String language = request.getHeader("accept-language");
        return BaseResultDto.success(language);
    }

    /**
     * 前台用户登出接口
     *
     * @param httpServletRequest 请求信息
     * @return 返回登出结果
     * @throws Exception 业务异常
     */
    @PostMapping("/logout")
    @Override
    public BaseResultDto logout(HttpServletRequest httpServletRequest) throws Exception {
        // Overridden only to map the inherited logout onto this controller's path.
        return super.logout(httpServletRequest);
    }

    /**
     * 前台用户进入页面返回用户信息, 返回DTO信息
     *
     * @param entity token携带的信息
     * @return 成功的提示 + 用户信息
     */
    @PostMapping("/info")
    public BaseResultDto info(InfoEntity entity) {
        // Top-level properties are copied first; the nested customer and IB parts are converted
        // into their DTO types separately and set explicitly. A missing part stays null in the
        // result.
        InfoDto infoDto = new InfoDto();
        BeanUtils.copyProperties(entity, infoDto);
        if (entity.getCustomInfo() != null) {
            CustomInfoDto customInfoDto = new CustomInfoDto();
            BeanUtils.copyProperties(entity.getCustomInfo(), customInfoDto);
            infoDto.setCustomInfo(customInfoDto);
        } else {
            infoDto.setCustomInfo(null);
        }
        if (entity.getIbInfo() != null) {
            IbInfoDto ibInfoDto = new IbInfoDto();
            BeanUtils.copyProperties(entity.getIbInfo(), ibInfoDto);
            infoDto.setIbInfo(ibInfoDto);
        } else {
            infoDto.setIbInfo(null);
        }
        return BaseResultDto.success(infoDto);
    }

    /**
     * 修改用户信息,可修改的信息列表见实体类entity,更新后的信息重新保存到登陆信息. 完善个人信息, 并修改限制状态
     *
     * @param entity     修改后的用户信息
     * @param req        请求数据
     * @param infoEntity token携带信息
     * @return 返回成功信息
     * @throws Exception 业务异常
     */
    @PostMapping("/update/info")
    public BaseResultDto update(@RequestBody @Validated CustomInfoUpdateEntity entity, HttpServletRequest req,
                                InfoEntity infoEntity) throws Exception {
        // Without a customer part in the session there is no id to update, so the request ends
        // with system_error.
        if (infoEntity.getCustomInfo() == null) {
            return BaseResultDto.error("system_error");
        }
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        entity.setModifyIp(GetIpAndMac.getIp(req));
        entity.setModifyTime(new Date());
        // Valid starts at 1 and drops to 0 only if the identity is blacklisted.
        entity.setValid(1);
        // Trimming first lets " X123 " match a blacklisted "X123".
        if (!Strings.isNullOrEmpty(entity.getIdentity())) {
            entity.setIdentity(entity.getIdentity().trim());
        }
        // Checked again because trimming can empty the value; "   " becomes "" and must not reach
        // the blacklist lookup.
        if (!Strings.isNullOrEmpty(entity.getIdentity())) {
            // A true result marks the account invalid; the update is still saved, just with valid
            // set to 0.
            boolean validateIdentity = sysCustomBlackService.validateIdentity(entity.getIdentity());
            if (validateIdentity) {
                entity.setValid(0);
            }
        }
        customInfoService.update(entity);
        infoEntity.setValid(entity.getValid());
        // Spring BeanUtils copies every same-named readable property, null values included, from
        // the update entity onto the session's customer data.
        BeanUtils.copyProperties(entity, infoEntity.getCustomInfo());
        super.saveLoginInfo(infoEntity);
        return BaseResultDto.success();
    }

    /**
     * 功能介绍:Feign访问 后台修改用户信息, 若redis中有该用户的登陆信息则一并更新
     *
     * @param entity     修改后的用户信息
     * @param req        请求数据
     * @param infoEntity token携带信息
     * @return 返回成功信息
     * @throws Exception 业务异常
     */
    @FeignClientAnnotation
    @PostMapping("/manage/update/info")
    public BaseResultDto manageUpdate(@RequestBody @Validated CustomInfoUpdateEntity entity, HttpServletRequest req,
                                      InfoEntity infoEntity) throws Exception {
        // The modifying user is the back-office caller's IB id, so the token must carry an IB
        // part.
        entity.setModifyIp(GetIpAndMac.getIp(req));
        entity.setModifyTime(new Date());
        entity.setModifyUser(infoEntity.getIbInfo().getId());
        infoEntity.setCustomInfo(new CustomInfoEntity());
        // The same trim and re-check as in the self-service update.
        if (!Strings.isNullOrEmpty(entity.getIdentity())) {
            entity.setIdentity(entity.getIdentity().trim());
        }
        // Here valid is only ever lowered to 0 on a blacklist hit; otherwise the request's own
        // value is passed through.
        if (!Strings.isNullOrEmpty(entity.getIdentity())) {
            boolean validateIdentity = sysCustomBlackService.validateIdentity(entity.getIdentity());
            if (validateIdentity) {
                entity.setValid(0);
            }
        }
        customInfoService.update(entity);
        // The customer's cached session is refreshed only if one exists under prefix plus
        // customId.
        InfoEntity customInfoEntity = redisService.getEntity(PrefixEnum.PREFIX_CUSTOM.getCode() + entity.getCustomId(), InfoEntity.class);
        if (customInfoEntity != null) {
            BeanUtils.copyProperties(entity, customInfoEntity.getCustomInfo());
            super.saveLoginInfo(customInfoEntity);
        }
        return BaseResultDto.success();
    }

    /**
     * 后台修改用户返点不刷新redis
     *
     * @param entity 修改返点信息
     * @return 返回成功的提示
     * @throws Exception 业务异常
     */
    @FeignClientAnnotation
    @PostMapping("/manage/update/point")
    public BaseResultDto manageUpdateComPoint(@RequestBody @Validated CustomUpdateComPointEntity entity) throws Exception {
        // Only a null point is defaulted, to 0; no range check is applied on this path.
        if (entity.getComPoint() == null) {
            entity.setComPoint(0.0f);
        }
        customInfoService.updateComPoint(entity);
        return BaseResultDto.success();
    }

    /**
     * 后台修改用户等级,不刷新redis
     *
     * @param entity 修改的等级信息
     * @return 返回成功的提示
     * @throws Exception 业务异常
     */
    @FeignClientAnnotation
    @PostMapping("/manage/update/level")
    public BaseResultDto manageUpdateLevel(@RequestBody @Validated CustomUpdateLevelEntity entity) throws Exception {
        // A missing level defaults to 1.
        if (entity.getSalesSettingLevel() == null) {
            entity.setSalesSettingLevel(1);
        }
        customInfoService.updateLevel(entity);
        return BaseResultDto.success();
    }

    /**
     * 功能介绍：后台修改用户是否限制; 不刷新redis
     *
     * @param entity     修改的限制信息
     * @param req        请求信息
     * @param infoEntity token携带信息
     * @return 返回成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/manage/update/hide")
    @FeignClientAnnotation
    public BaseResultDto manageUpdateHide(@RequestBody @Validated CustomInfoUpdateHideEntity entity, HttpServletRequest req, InfoEntity infoEntity)
            throws Exception {
        // Audit fields are filled from the request IP, current time and the caller's IB id.
        entity.setModifyIp(GetIpAndMac.getIp(req));
        entity.setModifyTime(new Date());
        entity.setModifyUser(infoEntity.getIbInfo().getId());
        customInfoService.updateHide(entity);
        return BaseResultDto.success();
    }

    /**
     * 后台修改用户代理,不刷新redis
     *
     * @param entity 修改的信息
     * @return 返回成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/manage/update/agent")
    @FeignClientAnnotation
    public BaseResultDto manageUpdateAgentId(@RequestBody @Validated CustomInfoUpdateAgentEntity entity) throws Exception {
        // The request entity goes to the service unchanged, with no audit fields added.
        customInfoService.updateAgent(entity);
        return BaseResultDto.success();
    }

    /**
     * 用户上传头像并返回保存后的地址
     *
     * @param file       文件信息
     * @param req        请求信息
     * @param infoEntity token携带信息
     * @return 返回成功信息
     * @throws Exception 业务异常
     */
    @PostMapping("/upload/head/picture")
    public BaseResultDto upload(@RequestParam(value = "file", required = false) MultipartFile file, HttpServletRequest req, InfoEntity infoEntity)
            throws Exception {
        // The file parameter is optional, so validated may receive null. It runs before any entity
        // is built, so a rejected file stops the upload early.
        customInfoService.validated(file);
        CustomInfoUpdateHeadPictureEntity customInfoUpdateHeadPictureEntity = new CustomInfoUpdateHeadPictureEntity();
        customInfoUpdateHeadPictureEntity.setCustomId(infoEntity.getCustomInfo().getId());
        customInfoUpdateHeadPictureEntity.setIp(GetIpAndMac.getIp(req));
        customInfoUpdateHeadPictureEntity.setTime(new Date());
        customInfoUpdateHeadPictureEntity.setUser(infoEntity.getCustomInfo().getId());
        // The stored path returned by the service goes both into the session and into the
        // response.
        String path = customInfoService.updateHeadPicture(customInfoUpdateHeadPictureEntity, file);
        infoEntity.getCustomInfo().setHeadPicture(path);
        super.saveLoginInfo(infoEntity);
        return BaseResultDto.success("upload_success", path);
    }

    /**
     * 后台用户上传头像
     *
     * @param file       文件信息
     * @param customId   用户id
     * @param req        请求信息
     * @param infoEntity token携带信息
     * @return 返回成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/manager/upload/head/picture")
    @FeignClientAnnotation
    public BaseResultDto managerUpload(@RequestParam(value = "file", required = false) MultipartFile file, Long customId, HttpServletRequest req,
                                       InfoEntity infoEntity) throws Exception {
        // Same validation as the self-service upload.
        customInfoService.validated(file);
        CustomInfoUpdateHeadPictureEntity customInfoUpdateHeadPictureEntity = new CustomInfoUpdateHeadPictureEntity();
        // customId is bound from a plain request parameter, not from the token.
        customInfoUpdateHeadPictureEntity.setCustomId(customId);
        customInfoUpdateHeadPictureEntity.setIp(GetIpAndMac.getIp(req));
        customInfoUpdateHeadPictureEntity.setTime(new Date());
        // The recorded user is the back-office IB id, not the customer.
        customInfoUpdateHeadPictureEntity.setUser(infoEntity.getIbInfo().getId());
        String path = customInfoService.updateHeadPicture(customInfoUpdateHeadPictureEntity, file);
        // The new path is written into the customer's cached session only if one is found.
        InfoEntity customInfoEntity = redisService.getEntity(PrefixEnum.PREFIX_CUSTOM.getCode() + customId, InfoEntity.class);
        if (customInfoEntity != null) {
            customInfoEntity.getCustomInfo().setHeadPicture(path);
            super.saveLoginInfo(customInfoEntity);
        }
        return BaseResultDto.success("upload_success", path);
    }

    /**
     * 修改密码
     *
     * @param entity     修改的信息
     * @param req        请求数据
     * @param infoEntity token携带信息
     * @return 成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/update/login/password")
    public BaseResultDto updatePassword(@RequestBody @Validated CustomUpdateLoginPasswordEntity entity, HttpServletRequest req, InfoEntity infoEntity)
            throws Exception {
        // The id is taken from the session, so only the signed-in user's password can change.
        entity.setId(infoEntity.getCustomInfo().getId());
        // Compared before hashing; equal plaintexts would give equal digests anyway, so the
        // request is rejected early.
        if (entity.getNewPassword().equals(entity.getOldPassword())) {
            return BaseResultDto.error("password_new_and_old_identical_error");
        }
        entity.setModifyIp(GetIpAndMac.getIp(req));
        entity.setModifyTime(new Date());
        entity.setModifyUser(infoEntity.getId());
        // Both values are hashed so the service can compare the old one against the stored digest.
        entity.setNewPassword(MD5Util.getMD5(entity.getNewPassword()));
        entity.setOldPassword(MD5Util.getMD5(entity.getOldPassword()));
        customInfoService.updatePassword(entity);
        return BaseResultDto.success("update_success");
    }

    /**
     * 发送邮箱验证码 忘记密码的邮箱验证
     *
     * @param entity 修改的信息
     * @param req    请求数据
     * @return 成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/update/password/send/email")
    public BaseResultDto updatePasswordSendEmail(@RequestBody @Validated CustomUpdatePasswordSendEmailEntity entity, HttpServletRequest req)
            throws Exception {
        // The client IP is read once and reused for validation and the entity.
        String ip = GetIpAndMac.getIp(req);
        // Called before updatePasswordSendEmail, so any exception it throws ends the request
        // before a code is sent.
        emailService.validate(ip, EmailSendEnum.FORGET_PASSWORD.getCode(), ip);
        entity.setIp(ip);
        entity.setTime(new Date());
        customInfoService.updatePasswordSendEmail(entity);
        return BaseResultDto.success("send_success");
    }

    /**
     * 提交忘记密码功能, 直接修改信息成功
     *
     * @param entity 修改的信息
     * @param req    请求数据
     * @return 成功的提示
     * @throws Exception 业务异常
     */
    @PostMapping("/update/email/password")
    public BaseResultDto updatePassword(@RequestBody @Validated CustomUpdateEmailPasswordEntity entity, HttpServletRequest req) throws Exception {
        entity.setModifyIp(GetIpAndMac.getIp(req));
        entity.setModifyTime(new Date());
        // Hashed with the same MD5Util call used at registration, so the new password works at the
        // next login.
        entity.setPassword(MD5Util.getMD5(entity.getPassword()));
        customInfoService.updatePassword(entity);
        return BaseResultDto.success("success");
    }

    /**
     * 根据用户语言设置区域信息
     *
     * @param lang     用户的语言信息
     * @param request  请求信息
     * @param response 请求信息
     */
    private void setLocaleResolver(String lang, HttpServletRequest request, HttpServletResponse response) {
        // The resolver is the one registered for the current request.
        LocaleResolver localeResolver = RequestContextUtils.getLocaleResolver(request);
        try {
            // Only the exact value "cn" selects zh_CN. Anything else, including null, "CN" or
            // "en", selects en_US; equals on the literal keeps a null lang safe.
            if ("cn".equals(lang)) {
                localeResolver.setLocale(request, response, new Locale("zh", "CN"));
            } else {
                localeResolver.setLocale(request, response, new Locale("en", "US"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量删除集合中的用户, 并删除redis中的登陆信息
     *
     * @param longEntitys 批量的集合id
     * @return 成功的提示
     * @throws Exception 业务异常
     */
    @FeignClientAnnotation
    @PostMapping("/manage/delete/batch")
    public BaseResultDto manageDeleteBatch(@RequestBody LongEntitys longEntitys) throws Exception {
        // The database delete runs first; if it throws, no cached entries are removed.
        customInfoService.deleteInBatch(longEntitys);
        // Each id's cached login data is removed by the same prefix-plus-id key used elsewhere, so
        // deleted customers lose their cached sessions.
        for (Long id : longEntitys.getIds()) {
            redisService.remove(PrefixEnum.PREFIX_CUSTOM.getCode() + id);
        }
        return BaseResultDto.success();
    }
}
