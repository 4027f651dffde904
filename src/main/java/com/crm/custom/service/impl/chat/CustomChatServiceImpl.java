/*
 * Bridges CRM customers to a chat open-API by building LinkedHashMap request bodies and posting
 * them through one shared ChatOpenApiClient. Each call first fetches the decrypted config from
 * ChatOpenApiConfigService, which supplies the endpoint paths and the base URL. Token and
 * bootstrap calls also resolve a manager user, taking the system-configured one first and the
 * customer's agent otherwise. Several responses, and push payloads, are walked recursively so that
 * any "filePath" or "file_path" string becomes an absolute URL. When the caller gives no source,
 * WEB is used.
 */
package com.crm.custom.service.impl.chat;

import com.crm.custom.dao.repository.CustomInfoRepository;
import com.crm.custom.dao.repository.UserInfoRepository;
import com.crm.custom.service.PushMessageFeignService;
import com.crm.custom.service.SysConfigService;
import com.crm.custom.service.chat.ChatOpenApiConfigService;
import com.crm.custom.service.chat.CustomChatService;
import com.crm.rely.backend.core.constant.SourceEnum;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.chat.common.ChatFileDownloadEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageDeleteEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageFileSendEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageSendEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatMessageUpdateEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatOpenApiConfigEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatOpenApiUserTypeEnum;
import com.crm.rely.backend.core.entity.chat.common.ChatRoomOpenEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatRoomReadEntity;
import com.crm.rely.backend.core.entity.chat.common.ChatTokenCreateEntity;
import com.crm.rely.backend.core.entity.chat.message.ChatMessagePushEntity;
import com.crm.rely.backend.core.entity.websocket.WebsocketPushMessageByCustomIdEntity;
import com.crm.rely.backend.core.pojo.table.CustomInfoTable;
import com.crm.rely.backend.core.pojo.table.SysConfigTable;
import com.crm.rely.backend.core.pojo.table.UserInfoTable;
import com.crm.rely.backend.exception.ServiceException;
import com.crm.rely.backend.util.ChatOpenApiClient;
import com.crm.rely.backend.util.ChatOpenApiDownloadResponse;
import com.google.common.base.Strings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class CustomChatServiceImpl implements CustomChatService {
    private static final Logger log = LoggerFactory.getLogger(CustomChatServiceImpl.class);

    @Autowired
    private ChatOpenApiConfigService configService;

    @Autowired
    private CustomInfoRepository customInfoRepository;

    @Autowired
    private UserInfoRepository userInfoRepository;

    @Autowired
    private SysConfigService sysConfigService;

    @Autowired
    private PushMessageFeignService pushMessageFeignService;

    /**
     * Created directly rather than injected, so every request through this singleton service uses
     * this one client instance.
     */
    private ChatOpenApiClient client = new ChatOpenApiClient();

    @Override
    public BaseResultDto bootstrap(Long cId, ChatTokenCreateEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        UserInfoTable userTable = resolveManagerUser(cId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("userId", cId);
        body.put("managerId", userTable.getId());
        // When the manager's display name is null or empty, the login username is sent instead.
        body.put("managerName", Strings.isNullOrEmpty(userTable.getName()) ? userTable.getUsername() : userTable.getName());
        body.put("cacheExpireMillis", resolveExpireMillis(entity == null ? null : entity.getSource()));
        // A null entity or a null source both fall back to the WEB source code.
        body.put("source", entity == null || entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return client.postJson(config, config.getUserBootstrapPath(), body);
    }

    @Override
    public BaseResultDto createToken(Long cId, ChatTokenCreateEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        UserInfoTable userTable = resolveManagerUser(cId);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("customId", cId);
        body.put("managerId", userTable.getId());
        body.put("managerName", Strings.isNullOrEmpty(userTable.getName()) ? userTable.getUsername() : userTable.getName());
        body.put("expireMillis", resolveExpireMillis(entity == null ? null : entity.getSource()));
        body.put("source", entity == null || entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return client.postJson(config, config.getCustomerTokenCreatePath(), body);
    }

    @Override
    public BaseResultDto openRoom(ChatRoomOpenEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("latest", entity.getLatest());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return normalizeResult(config, client.postJson(config, config.getRoomOpenPath(), body));
    }

    @Override
    public BaseResultDto markRoomRead(ChatRoomReadEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return client.postJson(config, config.getRoomReadPath(), body);
    }

    @Override
    public BaseResultDto sendMessage(ChatMessageSendEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("text", entity.getText());
        body.put("quoteMessageId", entity.getQuoteMessageId());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return normalizeResult(config, client.postJson(config, config.getMessageSendPath(), body));
    }

    @Override
    public BaseResultDto uploadFile(String rocketUserId, String rocketRoomId, String source, MultipartFile file) throws Exception {
        if (file == null || file.isEmpty()) {
            throw ServiceException.exception("info_not_found");
        }
        ChatOpenApiConfigEntity config = configService.getConfig();
        String fileName = file.getOriginalFilename();
        // Here source arrives as a raw string rather than an enum, so only null or empty is
        // replaced by the WEB code, and any other text is passed through unchanged.
        String sourceCode = resolveSourceCode(source);
        return normalizeResult(config, client.uploadFile(config, config.getMessageFileUploadPath(), rocketUserId, rocketRoomId, fileName, sourceCode, file.getBytes()));
    }

    @Override
    public BaseResultDto sendFile(ChatMessageFileSendEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("fileId", entity.getFileId());
        body.put("fileName", entity.getFileName());
        body.put("text", entity.getText());
        body.put("quoteMessageId", entity.getQuoteMessageId());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return normalizeResult(config, client.postJson(config, config.getMessageFileSendPath(), body));
    }

    @Override
    public BaseResultDto updateMessage(ChatMessageUpdateEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("messageId", entity.getMessageId());
        body.put("text", entity.getText());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return normalizeResult(config, client.postJson(config, config.getMessageUpdatePath(), body));
    }

    @Override
    public BaseResultDto deleteMessage(ChatMessageDeleteEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("messageId", entity.getMessageId());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return normalizeResult(config, client.postJson(config, config.getMessageDeletePath(), body));
    }

    @Override
    public ChatOpenApiDownloadResponse downloadFile(ChatFileDownloadEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("rocketUserId", entity.getRocketUserId());
        body.put("rocketRoomId", entity.getRocketRoomId());
        body.put("fileId", entity.getFileId());
        body.put("fileName", entity.getFileName());
        body.put("source", entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return client.downloadFile(config, config.getMessageFileDownloadPath(), body);
    }

    @Override
    public BaseResultDto logout(Long userId, ChatTokenCreateEntity entity) throws Exception {
        ChatOpenApiConfigEntity config = configService.getConfig();
        Map<String, Object> body = new LinkedHashMap<>();
        // The user type is always CUSTOM here. The id is sent as given, with no lookup of the
        // customer or manager.
        body.put("userType", ChatOpenApiUserTypeEnum.CUSTOM.name());
        body.put("userId", userId);
        body.put("source", entity == null || entity.getSource() == null ? SourceEnum.WEB.getCode() : entity.getSource().getCode());
        return client.postJson(config, config.getLogoutPath(), body);
    }

    @Override
    public void pushMessageCustomIdNotice(ChatMessagePushEntity entity) throws Exception {
        CustomInfoTable infoTable = customInfoRepository.getFirstByCId(entity.getBizUserId());
        if (infoTable == null) return;

        // Loads the config only to obtain the base URL, so a missing or undecryptable config makes
        // this method throw.
        normalizePushMessageData(configService.getConfig().getBaseUrl(), entity);
        WebsocketPushMessageByCustomIdEntity pushMessage = new WebsocketPushMessageByCustomIdEntity();
        pushMessage.setCustomId(infoTable.getId());
        pushMessage.setData(entity);

        log.info("push message to customId: {}, data: {}", pushMessage.getCustomId(), pushMessage.getData());
    }

    @Override
    public HttpHeaders buildDownloadHeaders(ChatOpenApiDownloadResponse file) {
        HttpHeaders headers = new HttpHeaders();
        // An absent content type falls back to application/octet-stream. A non-empty but malformed
        // value makes MediaType.parseMediaType throw.
        headers.setContentType(Strings.isNullOrEmpty(file.getContentType()) ? MediaType.APPLICATION_OCTET_STREAM : MediaType.parseMediaType(file.getContentType()));
        if (!Strings.isNullOrEmpty(file.getContentDisposition())) {
            headers.set(HttpHeaders.CONTENT_DISPOSITION, file.getContentDisposition());
        }
        // Content-Length is set only when the upstream response reported one.
        if (file.getContentLength() != null) {
            headers.setContentLength(file.getContentLength());
        }
        return headers;
    }

    /**
     * Looks up the manager in a fixed order: first the ROCKET_CHAT_MANAGER_ID system setting, then
     * the agent linked to the customer. "info_not_found" is thrown only when both fail, including
     * when the agent id points to a missing user.
     */
    private UserInfoTable resolveManagerUser(Long cId) throws ServiceException {
        // ROCKET_CHAT_MANAGER_ID 有值且有效时优先使用系统配置
        UserInfoTable fromConfig = readSysManagerUser();
        if (fromConfig != null) return fromConfig;
        // 否则 fallback 到 custom 关联的经办人（agentId）
        CustomInfoTable customInfo = customInfoRepository.getFirstByCId(cId);
        if (customInfo != null && customInfo.getAgentId() != null) {
            UserInfoTable table = userInfoRepository.getFirstById(customInfo.getAgentId());
            if (table != null) return table;
        }
        throw ServiceException.exception("info_not_found");
    }

    private UserInfoTable readSysManagerUser() {
        // Any failure, such as a non-numeric config value making Long.parseLong throw, is
        // swallowed and returns null. This lets resolveManagerUser fall back to the customer's
        // agent.
        try {
            SysConfigTable cfg = sysConfigService.getByCode("ROCKET_CHAT_MANAGER_ID");
            if (cfg == null || Strings.isNullOrEmpty(cfg.getValue())) return null;
            // The value is trimmed first, so " 12 " parses as 12.
            Long configId = Long.parseLong(cfg.getValue().trim());
            // Zero and negative ids are treated as not configured.
            if (configId == null || configId <= 0) return null;
            return userInfoRepository.getFirstById(configId);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Chooses the session lifetime from the source. Null and WEB get 10800000 ms (3 hours), and
     * every other source gets 604800000 ms (7 days).
     */
    private int resolveExpireMillis(SourceEnum source) {
        if (source == null || source == SourceEnum.WEB) {
            return 10800000;
        }
        return 604800000;
    }

    private String resolveSourceCode(String source) {
        return Strings.isNullOrEmpty(source) ? SourceEnum.WEB.getCode() : source;
    }

    /**
     * Replaces the payload with its normalized form. For maps and lists this is the same object,
     * modified in place.
     */
    private void normalizePushMessageData(String baseUrl, ChatMessagePushEntity pushMessage) {
        if (pushMessage == null) {
            return;
        }
        pushMessage.setPayload(normalizeData(baseUrl, pushMessage.getPayload()));
    }

    private BaseResultDto normalizeResult(ChatOpenApiConfigEntity config, BaseResultDto result) {
        // A null response passes through as null. Otherwise its data is rewritten in place and the
        // same object is returned.
        if (result == null) {
            return null;
        }
        result.setData(normalizeData(config.getBaseUrl(), result.getData()));
        return result;
    }

    /**
     * Walks maps and lists recursively and mutates them in place. Map keys are compared through
     * String.valueOf, and a null key is never matched. A file-path key is rewritten only when its
     * value is a String. Any other value under such a key, and every non-container value, is
     * returned unchanged.
     */
    private Object normalizeData(String baseUrl, Object data) {
        if (data instanceof Map) {
            Map<Object, Object> map = (Map<Object, Object>) data;
            for (Map.Entry<Object, Object> entry : map.entrySet()) {
                String key = entry.getKey() == null ? null : String.valueOf(entry.getKey());
                Object value = entry.getValue();
                if (isFilePathKey(key) && value instanceof String) {
                    entry.setValue(toAbsoluteUrl(baseUrl, (String) value));
                } else {
                    entry.setValue(normalizeData(baseUrl, value));
                }
            }
            return map;
        }
        if (data instanceof List) {
            List<Object> list = (List<Object>) data;
            for (int i = 0; i < list.size(); i++) {
                // Each element is replaced by its normalized value, which is needed because nested
                // maps and lists may hold file-path keys at any depth.
                list.set(i, normalizeData(baseUrl, list.get(i)));
            }
            return list;
        }
        return data;
    }

    private boolean isFilePathKey(String key) {
        return "filePath".equals(key) || "file_path".equals(key);
    }

    private String toAbsoluteUrl(String baseUrl, String filePath) {
        // Values that are already absolute, or are null or empty, are returned unchanged, so
        // normalizing the same data twice does not prefix it twice.
        if (Strings.isNullOrEmpty(filePath) || filePath.startsWith("http://") || filePath.startsWith("https://")) {
            return filePath;
        }
        // With no base URL configured, relative paths stay relative.
        if (Strings.isNullOrEmpty(baseUrl)) {
            return filePath;
        }
        // Exactly one slash ends up at the join. For example, base "abc/" with path "x.png" gives
        // "abc" plus "/x.png", which is "abc/x.png".
        String normalizedBaseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
        String normalizedPath = filePath.startsWith("/") ? filePath : "/" + filePath;
        return normalizedBaseUrl + normalizedPath;
    }
}
