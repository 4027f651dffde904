/*
 * Handles customer file uploads, deletion, listing and approval, plus a QR image that carries an
 * upload link for a phone. Customer routes take the customer id from the logged-in InfoEntity.
 * Manager routes take it from the path or request body and record the IB user as the uploader.
 * Each upload calls customFileService.validated before building a CustomFileAddAndUpdateEntity and
 * calling save. Only the customer upload then calls pushMessage, which publishes the saved file to
 * the uploader's Access-Token over the message queue. The mobile endpoint reads two
 * SysConfigService codes, joins them with the caller's token into a URL and streams that URL's QR
 * code as a JPEG.
 */
package com.crm.custom.controller;

import com.crm.custom.service.CustomFileService;
import com.crm.custom.service.SysConfigService;
import com.crm.login.rely.backend.controller.BaseLoginController;
import com.crm.rely.backend.core.constant.FeignClientAnnotation;
import com.crm.rely.backend.core.constant.NewsConstants;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.dto.custom.file.CustomFileDto;
import com.crm.rely.backend.core.entity.custom.file.CustomFileAddAndUpdateEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileAllEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileApproveEntity;
import com.crm.rely.backend.core.entity.custom.file.CustomFileDeleteEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.websocket.WebsocketPushMessageEntity;
import com.crm.rely.backend.core.entity.websocket.bank.file.WebSocketCustomFileEntity;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.service.MqSendService;
import com.crm.rely.backend.util.GetIpAndMac;
import com.crm.rely.backend.util.QRCodeImgeUtil;

import java.awt.image.BufferedImage;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/custom/file")
public class CustomFileController extends BaseLoginController {
    @Autowired
    private CustomFileService customFileService;
    /**
     * Supplies the host and page path that the mobile QR endpoint joins into its URL.
     */
    @Autowired
    private SysConfigService sysConfigService;

    /**
     * Used only by pushMessage to publish the upload notice.
     */
    @Autowired
    private MqSendService mqSendService;

    @PostMapping("/upload/{type}")
    public BaseResultDto upload(@RequestParam(value = "file", required = false)MultipartFile file,
                                @PathVariable("type") Integer type, HttpServletRequest req, InfoEntity infoEntity) throws Exception{
        // Passes a null id so the plain route and the /{id} route share one body; save receives
        // the null and decides what it means.
        return upload(file,type,null,req,infoEntity);
    }
    @PostMapping("/upload/{type}/{id}")
    public BaseResultDto upload(@RequestParam(value = "file", required = false)MultipartFile file,
                                @PathVariable("type") Integer type, @PathVariable("id") Long id, HttpServletRequest req, InfoEntity infoEntity) throws Exception{

        // Runs first, so a rejected file throws before any entity is built, saved or pushed.
        customFileService.validated(file);
        CustomFileAddAndUpdateEntity customFileAddAndUpdateEntity = new CustomFileAddAndUpdateEntity();
        customFileAddAndUpdateEntity.setCustomId(infoEntity.getCustomInfo().getId());
        customFileAddAndUpdateEntity.setType(type);
        customFileAddAndUpdateEntity.setId(id);
        customFileAddAndUpdateEntity.setIp(GetIpAndMac.getIp(req));
        customFileAddAndUpdateEntity.setTime(new Date());
        // Here the uploader is the customer, so customId and user hold the same id; the manager
        // routes put the IB id in user instead.
        customFileAddAndUpdateEntity.setUser(infoEntity.getCustomInfo().getId());
        // 1 marks a customer upload; the manager routes set 2.
        customFileAddAndUpdateEntity.setUploadUserType(1);
        CustomFileDto customFileDto = customFileService.save(customFileAddAndUpdateEntity,file);

        // Runs only after save returns, so the notice carries the stored DTO; pushMessage swallows
        // send errors, so a queue failure still returns upload_success.
        pushMessage(req, customFileDto);
        return BaseResultDto.success("upload_success",customFileDto);
    }

    @PostMapping("/delete")
    public BaseResultDto delete(@RequestBody @Validated CustomFileDeleteEntity entity, InfoEntity infoEntity) throws Exception{
        // Replaces any customId in the body with the caller's own, so a customer's delete request
        // is bound to their own id.
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        customFileService.delete(entity);
        return BaseResultDto.success();
    }

    // === 管理后台接口
    @PostMapping("/manager/delete")
    @FeignClientAnnotation
    public BaseResultDto managerDelete(@RequestBody @Validated CustomFileDeleteEntity entity) throws Exception{
        // Unlike the customer route, the body's customId is used as sent.
        customFileService.delete(entity);
        return BaseResultDto.success();
    }

    @PostMapping("/manager/upload/{customId}/{type}")
    @FeignClientAnnotation
    public BaseResultDto managerUpload(@RequestParam(value = "file", required = false)MultipartFile file,
                                       @PathVariable("customId") Long customId,
                                       @PathVariable("type") Integer type, HttpServletRequest req, InfoEntity infoEntity) throws Exception{


        customFileService.validated(file);
        CustomFileAddAndUpdateEntity customFileAddAndUpdateEntity = new CustomFileAddAndUpdateEntity();
        customFileAddAndUpdateEntity.setCustomId(customId);
        customFileAddAndUpdateEntity.setType(type);
        customFileAddAndUpdateEntity.setIp(GetIpAndMac.getIp(req));
        customFileAddAndUpdateEntity.setTime(new Date());
        // The recorded uploader is the IB user from the session, not the customer named in the
        // path.
        customFileAddAndUpdateEntity.setUser(infoEntity.getIbInfo().getId());
        customFileAddAndUpdateEntity.setUploadUserType(2);
        CustomFileDto customFileDto = customFileService.save(customFileAddAndUpdateEntity,file);
        // No pushMessage call here, so manager uploads send no queue notice.
        return BaseResultDto.success("upload_success",customFileDto);
    }

    @PostMapping("/manager/upload/{customId}/{type}/{id}")
    @FeignClientAnnotation
    public BaseResultDto managerUpload(@RequestParam(value = "file", required = false)MultipartFile file,
                                       @PathVariable("customId") Long customId,
                                       @PathVariable("type") Integer type,
                                       @PathVariable("id") Long id, HttpServletRequest req, InfoEntity infoEntity) throws Exception{


        customFileService.validated(file);
        CustomFileAddAndUpdateEntity customFileAddAndUpdateEntity = new CustomFileAddAndUpdateEntity();
        customFileAddAndUpdateEntity.setCustomId(customId);
        customFileAddAndUpdateEntity.setType(type);
        // Same steps as the route above, plus the path id copied into the entity for save.
        customFileAddAndUpdateEntity.setId(id);
        customFileAddAndUpdateEntity.setIp(GetIpAndMac.getIp(req));
        customFileAddAndUpdateEntity.setTime(new Date());
        customFileAddAndUpdateEntity.setUser(infoEntity.getIbInfo().getId());
        customFileAddAndUpdateEntity.setUploadUserType(2);
        CustomFileDto customFileDto = customFileService.save(customFileAddAndUpdateEntity,file);
        return BaseResultDto.success("upload_success",customFileDto);
    }

    @PostMapping("/list")
    public BaseResultDto list(InfoEntity infoEntity) throws Exception{
        CustomFileAllEntity entity = new CustomFileAllEntity();
        entity.setCustomId(infoEntity.getCustomInfo().getId());
        List<CustomFileDto> customFileDtos = customFileService.getAllFiles(entity);
        // A null from the service becomes an empty list, so the response data is always a list.
        if(customFileDtos == null) {
            customFileDtos = new ArrayList<>(0);
        }
        return BaseResultDto.success("success", customFileDtos);
    }

    @PostMapping("/manager/search/list")
    @FeignClientAnnotation
    public BaseResultDto manageSearchList(@RequestBody @Validated CustomFileAllEntity entity) throws Exception{
        List<CustomFileDto> customFileDtos = customFileService.getAllFiles(entity);
        if(customFileDtos == null) {
            customFileDtos = new ArrayList<>(0);
        }
        return BaseResultDto.success("success", customFileDtos);
    }

    @PostMapping("/manager/approve")
    @FeignClientAnnotation
    public BaseResultDto manageApprove(@RequestBody @Validated CustomFileApproveEntity entity) throws Exception{
        customFileService.approve(entity);
        return BaseResultDto.success("approve_success");
    }

    @GetMapping("/mobile")
    public void websocketMobile(HttpServletRequest req, HttpServletResponse response) throws Exception{

        String token = req.getHeader("Access-Token");
        String localhost;
        try {
            // If this lookup throws a ServiceException, the local IP and port from GetIpAndMac are
            // used as the host instead.
            SysConfigTable sysConfigTable = sysConfigService.getByCode("WEB_MY_URE_CONFIG");
            localhost = sysConfigTable.getValue();
        }catch (ServiceException e){
            localhost = GetIpAndMac.getIpAndPort();
        }

        String mobileUploadIndex;
        try {
            // Same lookup pattern as above, but a ServiceException leaves the page path null
            // rather than supplying a default.
            SysConfigTable sysConfigTable = sysConfigService.getByCode("WEB_MY_URL_MOBILE_UPLOAD_CONFIG");
            mobileUploadIndex = sysConfigTable.getValue();
        }catch (ServiceException e){
            mobileUploadIndex = null;
        }
        BufferedImage bufferedImage = QRCodeImgeUtil.getQRCodeImge(new StringBuilder().append(localhost).append(mobileUploadIndex).append("?").append("Access-Token").append("=").append(token).toString());

        // 设置响应的内容类型为图片格式
        response.setContentType("image/jpg");
        try {
            // Any failure while writing the image is only printed, and the method still returns
            // normally with whatever bytes were already written.
            OutputStream out = response.getOutputStream();
            ImageIO.write(bufferedImage, "jpg",out);
            out.flush();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 通过消息队列向当前请求的 token 推送文件上传消息
     */
    private void pushMessage(HttpServletRequest req, CustomFileDto customFileDto) {
        WebSocketCustomFileEntity webSocketCustomFileEntity = new WebSocketCustomFileEntity();
        // Copies every same-named property of the saved file DTO into the websocket payload before
        // the news type is set on it.
        BeanUtils.copyProperties(customFileDto, webSocketCustomFileEntity);
        webSocketCustomFileEntity.setNewsType(NewsConstants.NEWS_CUSTOM_FILE);

        // The notice is addressed to the token that sent the upload request.
        String accessToken = req.getHeader("Access-Token");

        WebsocketPushMessageEntity websocketPushMessageEntity = new WebsocketPushMessageEntity();
        websocketPushMessageEntity.setToken(accessToken);
        websocketPushMessageEntity.setData(webSocketCustomFileEntity);
        try{
            // Published under PUSH_MESSAGE_TOKEN; exceptions are printed and dropped so they never
            // reach the upload response.
            mqSendService.send("PUSH_MESSAGE_TOKEN", websocketPushMessageEntity);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
