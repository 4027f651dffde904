package com.crm.rely.backend.core.entity.chat.common;

import lombok.Data;

/**
 * How to reach the chat server's open API: the AES-decrypted JSON value of the chat_open_api_config
 * row "CHAT_CONFIG". The paths are appended to baseUrl.
 */
@Data
public class ChatOpenApiConfigEntity {

    /**
     * The chat server's address, e.g. https://chat.example.com; relative file paths in its answers
     * are made absolute with it.
     */
    private String baseUrl;

    /**
     * Names this service to the chat server in every signed call.
     */
    private String appKey;

    /**
     * Signs the calls to the chat server and checks the signature of its push callbacks.
     */
    private String appSecret;

    private String userBootstrapPath;

    private String customerTokenCreatePath;

    private String roomOpenPath;

    private String roomReadPath;

    private String messageSendPath;

    private String messageUpdatePath;

    private String messageDeletePath;

    private String messageFileUploadPath;

    private String messageFileSendPath;

    private String messageFileDownloadPath;

    private String logoutPath;
}
