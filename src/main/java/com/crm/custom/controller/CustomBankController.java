/*
 * Serves a customer's bank cards over REST: add, update, delete and list for the logged-in
 * customer, a management-side list by an explicit customer id, an image upload, and a QR code
 * image. Client-side calls take the customer id from InfoEntity rather than from the request body,
 * then hand the entity to CustomBankService. An upload is validated, stored, and its path is
 * published through MqSendService together with the caller's Access-Token header. The QR endpoint
 * builds a URL from two SysConfigService codes and appends the same Access-Token header value as a
 * query parameter.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomBankService;
import com.crm.custom.service.SysConfigService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.constant.NewsConstants;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.bank.CustomBankListDto;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankAddEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankAllEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankDeleteEntity;
import com.crm.rely.backend.core.entity.custom.bank.CustomBankUpdateEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.websocket.WebsocketPushMessageEntity;
import com.crm.rely.backend.core.entity.websocket.custom.file.WebSocketCustomBankFileEntity;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.MqSendService;
import com.crm.rely.backend.util.GetIpAndMac;
import com.crm.rely.backend.util.QRCodeImgeUtil;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/custom/bank")
public class CustomBankController extends BaseLoginController {

    @Autowired
    private CustomBankService customBankService;

    @Autowired
    private SysConfigService sysConfigService;

    @Autowired
    private MqSendService mqSendService;

    /**
    * @Desp: 客户端 - 新增银行卡
    */
    @PostMapping("/add")
    public BaseResultDto add(@RequestBody @Validated CustomBankAddEntity entity, InfoEntity infoEntity) throws Exception {
        // 获取客户ID
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        // 新增银行卡
        customBankService.add(entity);
        // Success is returned only if the service call did not throw; any exception from add
        // propagates out of this method unchanged.
        return BaseResultDto.success();
    }

    /**
    * @Desp: 客户端 - 更新银行卡
    */
    @PostMapping("/update")
    public BaseResultDto update(@RequestBody @Validated CustomBankUpdateEntity entity, InfoEntity infoEntity) throws Exception {
        // 获取客户ID
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        // 更新银行卡
        customBankService.update(entity);
        // The customer id set above replaces whatever the body carried, so the update is scoped to
        // the session customer's id.
        return BaseResultDto.success();
    }

    /**
    * @Desp: 客户端 - 删除银行卡
    */
    @PostMapping("/delete")
    public BaseResultDto delete(@RequestBody @Validated CustomBankDeleteEntity entity, InfoEntity infoEntity) throws Exception {
        // 获取客户ID
        entity.setCustomId(infoEntity.getCustomInfo().getId());

        // 删除银行卡
        customBankService.delete(entity);
        return BaseResultDto.success();
    }

    /**
    * @Desp: 上传银行卡图片
    */
    @PostMapping("/upload")
    public BaseResultDto upload(@RequestParam(value = "file", required = false) MultipartFile file,
                                InfoEntity infoEntity,
                                HttpServletRequest req) throws Exception {
        // 校验银行卡图片
        customBankService.validated(file);

        // 上传银行卡图片
        String path = customBankService.uploadBankFile(infoEntity.getCustomInfo().getId(), file);
        // websocket推送消息
        this.pushMessage(req, path);

        // Validation runs before the upload, so a rejected file is never stored or announced.
        // pushMessage swallows its own failures, so a stored image still yields this success
        // result with its path even when the queue send fails.
        return BaseResultDto.success("upload_success", path);
    }

    /**
    * @Desp: 查询银行卡
    */
    @PostMapping("/list")
    public BaseResultDto list(InfoEntity infoEntity) throws Exception {
        // 查询银行卡
        List<CustomBankListDto> result = customBankService.getAllList(infoEntity.getCustomInfo().getId());
        return BaseResultDto.success(result);
    }


    /**
     *
     *                          PC端 - 管理端
     *
     */

    /**
    * @Desp: 查询客户银行卡
    */
    @FeignClientAnnotation
    @PostMapping("/manage/search/list")
    public BaseResultDto manageSearchList(@RequestBody @Validated CustomBankAllEntity entity) throws Exception {
        // 查询银行卡
        List<CustomBankListDto> result = customBankService.getAllList(entity.getCustomId());
        // Unlike list, the customer id comes from the request body, so any customer's cards can be
        // read through this path.
        return BaseResultDto.success(result);
    }

    /**
    * @Desp: 银行卡上传二维码
    */
    @GetMapping("/mobile")
    public void websocketMobile(HttpServletRequest req, HttpServletResponse response) throws Exception {
        // If the header is absent, token is null and string concatenation below writes the text
        // null into the URL.
        String token = req.getHeader("Access-Token");
        String localhost;
        try {
            // 获取配置表中的 backend 固定域名下的Url
            SysConfigTable sysConfigTable = sysConfigService.getByCode("WEB_MY_URE_CONFIG");
            localhost = sysConfigTable.getValue();
        } catch (ServiceException e) {
            // Only a ServiceException triggers this fallback to the server's own IP and port; any
            // other exception from the lookup ends the request.
            localhost = GetIpAndMac.getIpAndPort();
        }

        // 获取配置表中的 mobile 网关下的Url
        String mobileUploadIndex;
        try {
            SysConfigTable sysConfigTable = sysConfigService.getByCode("WEB_MY_URL_BANK_MOBILE_UPLOAD_CONFIG");
            mobileUploadIndex = sysConfigTable.getValue();
        } catch (ServiceException e) {
            // A missing mobile upload path does not fail the request; the QR code is still
            // produced, for the base URL alone.
            mobileUploadIndex = "";
        }

        // With a base of A, an upload path of /p and a token of t, the encoded content is
        // A/p?Access-Token=t. With the upload path missing, it becomes A?Access-Token=t.
        String content = localhost + mobileUploadIndex
                + "?"
                + "Access-Token"
                + "="
                + token;

        // 生成二维码图片
        BufferedImage bufferedImage = QRCodeImgeUtil.getQRCodeImge(content);
        // The declared type matches the jpg format that ImageIO writes below.
        response.setContentType("image/jpg");

        try {
            OutputStream out = response.getOutputStream();
            ImageIO.write(bufferedImage, "jpg", out);
            out.flush();
        } catch (Exception e) {
            // A write failure is only printed, so the client may receive a truncated image without
            // an error status.
            e.printStackTrace();
        }
    }

    // 推送信息
    private void pushMessage(HttpServletRequest req, String path) {
        // 封装信息数据
        WebSocketCustomBankFileEntity webSocketCustomFileEntity = new WebSocketCustomBankFileEntity();
        webSocketCustomFileEntity.setPath(path);
        // The news type is set so that whoever consumes the message can tell a bank-card file
        // notice apart from other pushed data.
        webSocketCustomFileEntity.setNewsType(NewsConstants.NEWS_CUSTOM_BANK_FILE);

        // 获取登录码
        String accessToken = req.getHeader("Access-Token");
        // 封装推送对象
        WebsocketPushMessageEntity websocketPushMessageEntity = new WebsocketPushMessageEntity();
        // The token is read from the upload request's own header, so the message is tied to the
        // session that made this upload.
        websocketPushMessageEntity.setToken(accessToken);
        websocketPushMessageEntity.setData(webSocketCustomFileEntity);
        // 消息推送
        try {
            // The message is sent under the PUSH_MESSAGE_TOKEN key. Any exception is printed and
            // dropped here, so the upload endpoint never fails because of the push.
            mqSendService.send("PUSH_MESSAGE_TOKEN", websocketPushMessageEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
