package com.crm.rely.backend.util;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.util.Map;

import org.jsoup.Connection;
import org.jsoup.Jsoup;

/**
 * Plain HTTP calls with jsoup. Any content type and any HTTP status are accepted: the caller reads
 * statusCode() and body().
 */
public class HttpUtil {

    private static final int TIMEOUT_MILLIS = 30000;

    private static final String JSON_TYPE = "application/json;charset=UTF-8";

    public static Connection.Response get(String url) throws IOException {
        return connect(url).method(Connection.Method.GET).execute();
    }

    /**
     * POSTs a JSON body.
     */
    public static Connection.Response post(String url, String json) throws IOException {
        return connect(url)
                .method(Connection.Method.POST)
                .header("Content-Type", JSON_TYPE)
                .requestBody(json == null ? "" : json)
                .execute();
    }

    /**
     * POSTs the data with the headers given: as a JSON body, unless the headers name another
     * content type, in which case the data goes as form fields.
     */
    public static Connection.Response post(String url, Map<String, String> headers, Map<String, String> data) throws IOException {
        Connection connection = connect(url).method(Connection.Method.POST);
        String contentType = null;
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if ("Content-Type".equalsIgnoreCase(header.getKey())) {
                    contentType = header.getValue();
                } else {
                    connection.header(header.getKey(), header.getValue());
                }
            }
        }
        if (contentType == null || contentType.toLowerCase().contains("json")) {
            connection.header("Content-Type", contentType == null ? JSON_TYPE : contentType);
            connection.requestBody(JSON.toJSONString(data));
        } else {
            connection.header("Content-Type", contentType);
            if (data != null) {
                connection.data(data);
            }
        }
        return connection.execute();
    }

    private static Connection connect(String url) {
        return connect(url, TIMEOUT_MILLIS);
    }

    /**
     * A connection that accepts any content type, any HTTP status and a body of any size.
     */
    static Connection connect(String url, int timeoutMillis) {
        return Jsoup.connect(url)
                .ignoreContentType(true)
                .ignoreHttpErrors(true)
                .maxBodySize(0)
                .timeout(timeoutMillis);
    }
}
