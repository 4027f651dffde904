/*
 * Sends POST requests to the chat server over jsoup connections built by connect, which adds the
 * timestamp and signature headers. postJson and downloadFile sign the exact JSON they send.
 * uploadFile signs an empty string because jsoup assembles the multipart body itself. postJson and
 * uploadFile turn the reply into a BaseResultDto through toResult, while downloadFile checks the
 * status itself and hands back a stream that is copied later. The class keeps no per-call state.
 */
package com.crm.rely.backend.util;

import com.alibaba.fastjson.JSON;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.core.entity.chat.common.ChatOpenApiConfigEntity;
import com.crm.rely.backend.exception.ServiceException;
import com.google.common.base.Strings;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Map;

import org.jsoup.Connection;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.StreamUtils;

/**
 * Client of the chat server's REST API at config.baseUrl + path, every request signed as
 * ChatOpenApiSignVerifier describes. Replies are BaseResultDto JSON; a reply that is not gives
 * an error result with the key chat_request_failed.
 */
public class ChatOpenApiClient {

    private static final Logger log = LoggerFactory.getLogger(ChatOpenApiClient.class);

    /**
     * Timeout for JSON calls, 30 seconds.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    /**
     * Timeout for uploads and downloads, 2 minutes.
     */
    private static final int FILE_TIMEOUT_MILLIS = 120000;

    /**
     * POSTs the body as JSON.
     */
    public BaseResultDto postJson(ChatOpenApiConfigEntity config, String path, Map<String, Object> body) throws Exception {
        // The same string is signed in connect and sent as the body, so the signature covers
        // exactly the bytes that go out.
        String json = JSON.toJSONString(body);
        Connection connection = connect(config, path, json, TIMEOUT_MILLIS)
                .header("Content-Type", "application/json;charset=UTF-8")
                .requestBody(json);
        return toResult(path, connection.execute());
    }

    /**
     * POSTs a file as multipart/form-data: the fields rocketUserId, rocketRoomId, source and file.
     */
    public BaseResultDto uploadFile(ChatOpenApiConfigEntity config, String path, String rocketUserId, String rocketRoomId,
            String fileName, String source, byte[] bytes) throws Exception {
        // The signed body is empty because the multipart payload is not part of the signature.
        Connection connection = connect(config, path, "", FILE_TIMEOUT_MILLIS);
        addField(connection, "rocketUserId", rocketUserId);
        addField(connection, "rocketRoomId", rocketRoomId);
        addField(connection, "source", source);
        // A null file is sent as an empty part instead of failing.
        InputStream stream = new ByteArrayInputStream(bytes == null ? new byte[0] : bytes);
        // The part's file name falls back to "file" when none is given.
        connection.data("file", Strings.isNullOrEmpty(fileName) ? "file" : fileName, stream);
        return toResult(path, connection.execute());
    }

    /**
     * POSTs the body as JSON and hands back the file of the answer, to be streamed to the caller.
     * A failed answer throws chat_request_failed.
     */
    public ChatOpenApiDownloadResponse downloadFile(ChatOpenApiConfigEntity config, String path, Map<String, Object> body) throws Exception {
        String json = JSON.toJSONString(body);
        // Accept-Encoding identity asks for an uncompressed body, so the Content-Length passed on
        // below matches the bytes that are streamed.
        Connection.Response response = connect(config, path, json, FILE_TIMEOUT_MILLIS)
                .header("Content-Type", "application/json;charset=UTF-8")
                .header("Accept-Encoding", "identity")
                .requestBody(json)
                .execute();
        // Only a 2xx answer passes; for any other status the body is read for the log before the
        // exception is thrown.
        if (response.statusCode() < 200 || response.statusCode() >= 300) {
            log.error("chat open api {} answered {}: {}", path, response.statusCode(), response.body());
            throw ServiceException.exception("chat_request_failed");
        }
        // Obtained now but read only when the StreamingResponseBody runs; try-with-resources
        // closes it after the copy.
        final InputStream stream = response.bodyStream();
        ChatOpenApiDownloadResponse download = new ChatOpenApiDownloadResponse();
        download.setBody(out -> {
            try (InputStream in = stream) {
                StreamUtils.copy(in, out);
            }
        });
        download.setContentType(response.contentType());
        download.setContentDisposition(response.header("Content-Disposition"));
        // The header is optional: a missing one leaves contentLength unset (null), and an
        // unparsable one sets null explicitly.
        String length = response.header("Content-Length");
        if (!Strings.isNullOrEmpty(length)) {
            try {
                download.setContentLength(Long.parseLong(length.trim()));
            } catch (NumberFormatException e) {
                download.setContentLength(null);
            }
        }
        return download;
    }

    private Connection connect(ChatOpenApiConfigEntity config, String path, String signedBody, int timeout) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // A null secret signs with an empty key instead of throwing.
        String secret = config.getAppSecret() == null ? "" : config.getAppSecret();
        Connection connection = HttpUtil.connect(url(config.getBaseUrl(), path), timeout)
                .method(Connection.Method.POST)
                .header(ChatOpenApiSignVerifier.HEADER_TIMESTAMP, timestamp)
                .header(ChatOpenApiSignVerifier.HEADER_SIGNATURE, ChatOpenApiSignVerifier.sign(secret, timestamp, signedBody));
        // The app-key header is sent only when one is configured, which matches verify checking it
        // only in that case.
        if (!Strings.isNullOrEmpty(config.getAppKey())) {
            connection.header(ChatOpenApiSignVerifier.HEADER_APP_KEY, config.getAppKey());
        }
        return connection;
    }

    private void addField(Connection connection, String name, String value) {
        // Null fields are left out of the form instead of being sent empty.
        if (value != null) {
            connection.data(name, value);
        }
    }

    private BaseResultDto toResult(String path, Connection.Response response) {
        String text = response.body();
        try {
            // A blank body, or JSON without a code, counts as a failed reply, just like JSON that
            // cannot be parsed.
            BaseResultDto result = Strings.isNullOrEmpty(text) ? null : JSON.parseObject(text, BaseResultDto.class);
            if (result != null && result.getCode() != null) {
                return result;
            }
        } catch (Exception e) {
            log.error("chat open api {} answered no result: {}", path, e.getMessage());
        }
        log.error("chat open api {} answered {}: {}", path, response.statusCode(), text);
        // The failure comes back as an error result instead of an exception.
        return BaseResultDto.error("chat_request_failed");
    }

    private String url(String baseUrl, String path) {
        String base = baseUrl == null ? "" : baseUrl;
        String tail = path == null ? "" : path;
        if (base.endsWith("/") && tail.startsWith("/")) {
            return base + tail.substring(1);
        }
        if (!base.isEmpty() && !tail.isEmpty() && !base.endsWith("/") && !tail.startsWith("/")) {
            return base + "/" + tail;
        }
        return base + tail;
    }
}
