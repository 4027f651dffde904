package com.crm.rely.backend.util;

import lombok.Data;

import org.springframework.web.servlet.mvc.method.annotation.StreamingResponseBody;

/**
 * A file of the chat server, streamed to the caller as it arrives: the body and the headers that
 * go with it (contentLength is null when the chat server gave none).
 */
@Data
public class ChatOpenApiDownloadResponse {

    private StreamingResponseBody body;

    private String contentType;

    private String contentDisposition;

    private Long contentLength;
}
