/*
 * Declares the customer chat operations: creating a token, bootstrapping and logging out for a
 * member ID, opening a room and marking it read, and sending, editing and deleting messages. It
 * also covers uploading, sending and downloading files, plus a message push notice. downloadFile
 * returns a ChatOpenApiDownloadResponse, and buildDownloadHeaders takes that same type and turns
 * it into HttpHeaders, so the two are typed to be used together.
 */
package com.crm.custom.service.chat;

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
import com.crm.rely.backend.util.ChatOpenApiDownloadResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.web.multipart.MultipartFile;

/**
 * 客户聊天开放接口服务接口
 */
public interface CustomChatService {
    /**
     * bootstrap, createToken and logout are the only methods that take a member ID next to the
     * token entity; the other methods carry their context inside their own entity.
     */
    BaseResultDto bootstrap(Long memberId, ChatTokenCreateEntity entity) throws Exception;

    BaseResultDto createToken(Long memberId, ChatTokenCreateEntity entity) throws Exception;

    BaseResultDto openRoom(ChatRoomOpenEntity entity) throws Exception;

    BaseResultDto markRoomRead(ChatRoomReadEntity entity) throws Exception;

    BaseResultDto sendMessage(ChatMessageSendEntity entity) throws Exception;

    /**
     * Unlike sendFile, which takes a ChatMessageFileSendEntity, this takes the user ID, room ID
     * and source as separate strings and the file as a multipart part.
     */
    BaseResultDto uploadFile(String rocketUserId, String rocketRoomId, String source, MultipartFile file) throws Exception;

    BaseResultDto sendFile(ChatMessageFileSendEntity entity) throws Exception;

    BaseResultDto updateMessage(ChatMessageUpdateEntity entity) throws Exception;

    BaseResultDto deleteMessage(ChatMessageDeleteEntity entity) throws Exception;

    ChatOpenApiDownloadResponse downloadFile(ChatFileDownloadEntity entity) throws Exception;

    BaseResultDto logout(Long memberId, ChatTokenCreateEntity entity) throws Exception;

    void pushMessageCustomIdNotice(ChatMessagePushEntity entity) throws Exception;

    /**
     * Every other method here declares Exception, but this one declares no checked exception.
     */
    HttpHeaders buildDownloadHeaders(ChatOpenApiDownloadResponse response);
}
