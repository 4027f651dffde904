/*
 * REST endpoints under /chat that forward chat operations (tokens, rooms, messages, files, logout)
 * to CustomChatService. The bootstrap, token and logout calls take the customer id from
 * InfoEntity, while the room and message calls pass their @Validated bodies straight through. The
 * file download streams the body returned by the service, with headers built by that same service.
 * /message/push is an inbound signed callback: it verifies the raw body against the config from
 * ChatOpenApiConfigService, parses the body, and hands it to the service.
 */
package com.crm.custom.controller.chat;

import com.alibaba.fastjson.JSON;
import com.crm.custom.service.chat.ChatOpenApiConfigService;
import com.crm.custom.service.chat.CustomChatService;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.chat.common.ChatFileDownloadEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageDeleteEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageFileSendEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageSendEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageUpdateEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatRoomOpenEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatRoomReadEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatTokenCreateEntity;
import com.crm.rely.backend.core.entity.chat.message.ChatMessagePushEntity;
import com.crm.rely.backend.core.entity.custom.info.InfoEntity;
import com.crm.rely.backend.core.entity.websocket.WebsocketPushMessageByCustomIdEntity;
import com.crm.rely.backend.util.ChatOpenApiDownloadResponse;
import com.crm.rely.backend.util.ChatOpenApiSignVerifier;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

@RestController
@RequestMapping("/chat")
public class CustomChatController {
    @Autowired
    private CustomChatService customChatService;

    /**
     * Supplies the config used to check the signature of inbound push callbacks; only the push
     * endpoint reads it.
     */
    @Autowired
    private ChatOpenApiConfigService chatOpenApiConfigService;

    @PostMapping("/bootstrap")
    public BaseResultDto bootstrap(@RequestBody ChatTokenCreateEntity entity, InfoEntity infoEntity) throws Exception {
        // The customer id comes from InfoEntity rather than the body, so the body cannot choose
        // which customer is bootstrapped.
        return customChatService.bootstrap(infoEntity.getCustomInfo().getCId(), entity);
    }

    @PostMapping("/token/create")
    public BaseResultDto createToken(@RequestBody ChatTokenCreateEntity entity, InfoEntity infoEntity) throws Exception {
        return customChatService.createToken(infoEntity.getCustomInfo().getCId(), entity);
    }

    @PostMapping("/room/open")
    public BaseResultDto openRoom(@RequestBody @Validated ChatRoomOpenEntity entity) throws Exception {
        return customChatService.openRoom(entity);
    }

    @PostMapping("/room/read")
    public BaseResultDto markRoomRead(@RequestBody @Validated ChatRoomReadEntity entity) throws Exception {
        return customChatService.markRoomRead(entity);
    }

    @PostMapping("/message/send")
    public BaseResultDto sendMessage(@RequestBody @Validated ChatMessageSendEntity entity) throws Exception {
        return customChatService.sendMessage(entity);
    }

    @PostMapping("/message/update")
    public BaseResultDto updateMessage(@RequestBody @Validated ChatMessageUpdateEntity entity) throws Exception {
        return customChatService.updateMessage(entity);
    }

    @PostMapping("/message/delete")
    public BaseResultDto deleteMessage(@RequestBody @Validated ChatMessageDeleteEntity entity) throws Exception {
        return customChatService.deleteMessage(entity);
    }

    /**
     * Multipart upload. rocketUserId, rocketRoomId and file are required parameters, while source
     * may be absent and then reaches the service as null.
     */
    @PostMapping(value = "/message/file/upload", consumes = MediaType.MULTIPART_FORM_DATA_VALUE)
    public BaseResultDto uploadFile(@RequestParam("rocketUserId") String rocketUserId,
            @RequestParam("rocketRoomId") String rocketRoomId,
            @RequestParam(value = "source", required = false) String source,
            @RequestParam("file") MultipartFile file) throws Exception {
        return customChatService.uploadFile(rocketUserId, rocketRoomId, source, file);
    }

    @PostMapping("/message/file/send")
    public BaseResultDto sendFile(@RequestBody @Validated ChatMessageFileSendEntity entity) throws Exception {
        return customChatService.sendFile(entity);
    }

    @PostMapping("/message/file/download")
    public ResponseEntity<StreamingResponseBody> downloadFile(@RequestBody @Validated ChatFileDownloadEntity entity) throws Exception {
        ChatOpenApiDownloadResponse file = customChatService.downloadFile(entity);
        // The headers are derived from the same download result, so they describe the file whose
        // body is streamed below.
        HttpHeaders headers = customChatService.buildDownloadHeaders(file);
        // Spring writes a StreamingResponseBody to the response output stream after this method
        // returns, so the file body is not read inside the handler.
        return ResponseEntity.ok()
                .headers(headers)
                .body(file.getBody());
    }

    /**
     * The body is optional. When it is missing, the service receives a null entity along with the
     * customer id.
     */
    @PostMapping("/logout")
    public BaseResultDto logout(@RequestBody(required = false) ChatTokenCreateEntity entity, InfoEntity infoEntity) throws Exception {
        return customChatService.logout(infoEntity.getCustomInfo().getCId(), entity);
    }

    /**
     * The body is taken as a raw String so the signature check sees the text exactly as it
     * arrived, before any JSON parsing.
     */
    @PostMapping("/message/push")
    public BaseResultDto push(HttpServletRequest request, @RequestBody String body) throws Exception {
        // Runs first, so nothing is parsed or pushed unless verification returns normally.
        ChatOpenApiSignVerifier.verify(chatOpenApiConfigService.getConfig(), request, body);
        ChatMessagePushEntity entity = JSON.parseObject(body, ChatMessagePushEntity.class);
        // A null entity covers a body that parses to nothing. A missing bizUserId yields an error
        // result rather than an exception.
        if (entity == null || entity.getBizUserId() == null) {
            return BaseResultDto.error("bizUserId is required");
        }
        WebsocketPushMessageByCustomIdEntity pushMessage = new WebsocketPushMessageByCustomIdEntity();
        pushMessage.setCustomId(entity.getBizUserId());
        pushMessage.setData(entity);
        // Hands the parsed callback entity to the service. A plain success is returned once this
        // call completes without throwing.
        customChatService.pushMessageCustomIdNotice(entity);
        return BaseResultDto.success();
    }
}
