/*
 * Lets an interceptor answer a request itself by writing a BaseResultDto as the JSON body of the
 * servlet response.
 */
package com.crm.rely.backend.util;

import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

import org.springframework.http.MediaType;

public class InteceptorResultUtil {

    /**
     * One Jackson mapper serves every call; once configured it can be used from many threads.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * Answers the request with the result as JSON (UTF-8), for an interceptor that stops the chain.
     */
    public static void returnResult(HttpServletResponse response, BaseResultDto result) throws IOException {
        // Charset and content type are set before getWriter is first called, because the writer
        // fixes its encoding then.
        response.setCharacterEncoding(StandardCharsets.UTF_8.name());
        response.setContentType(MediaType.APPLICATION_JSON_UTF8_VALUE);
        response.getWriter().write(MAPPER.writeValueAsString(result));
        response.getWriter().flush();
    }
}
