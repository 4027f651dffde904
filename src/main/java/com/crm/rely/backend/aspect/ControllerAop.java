/*
 * Exception handlers turn thrown exceptions into BaseResultDto.error results that carry a message
 * key. beforeBodyWrite then runs on every response body, including those results, and swaps the
 * key for its text through LocaleMessage. Keys therefore leave the handlers untranslated and are
 * translated once, on the way out.
 */
package com.crm.rely.backend.aspect;

import com.crm.rely.backend.configuration.LocaleMessage;
import com.crm.rely.backend.core.dto.base.BaseResultDto;
import com.crm.rely.backend.exception.ServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.MethodParameter;
import org.springframework.http.MediaType;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.server.ServerHttpRequest;
import org.springframework.http.server.ServerHttpResponse;
import org.springframework.validation.BindException;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.MethodArgumentNotValidException;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.RestControllerAdvice;
import org.springframework.web.servlet.mvc.method.annotation.ResponseBodyAdvice;

/**
 * Around every controller: a refusal (ServiceException) or a failure becomes an error result,
 * and the message key of a result becomes its text in the caller's language.
 */
@RestControllerAdvice
public class ControllerAop implements ResponseBodyAdvice<Object> {

    private static final Logger log = LoggerFactory.getLogger(ControllerAop.class);

    @Autowired
    private LocaleMessage localeMessage;

    @ExceptionHandler(ServiceException.class)
    public BaseResultDto serviceException(ServiceException e) {
        return BaseResultDto.error(e.getMessage());
    }

    @ExceptionHandler({MethodArgumentNotValidException.class, BindException.class})
    public BaseResultDto invalid(Exception e) {
        // Both exceptions carry a BindingResult: BindException is one, and
        // MethodArgumentNotValidException wraps one. The message is the first field error's field
        // name, a space, then the first error's default message; for example, "email" with "must
        // not be blank" gives "email must not be blank". An error with no field gets no prefix.
        BindingResult result = e instanceof BindException ? (BindException) e
                : ((MethodArgumentNotValidException) e).getBindingResult();
        String field = result.getFieldError() == null ? "" : result.getFieldError().getField() + " ";
        return BaseResultDto.error(field + result.getAllErrors().get(0).getDefaultMessage());
    }

    @ExceptionHandler(Exception.class)
    public BaseResultDto exception(Exception e) {
        log.error("request failed", e);
        // Any other exception is logged with its stack trace and answered only with the key
        // system_error, so its own message never reaches the caller.
        return BaseResultDto.error("system_error");
    }

    @Override
    public boolean supports(MethodParameter returnType, Class<? extends HttpMessageConverter<?>> converterType) {
        // Every controller response passes through beforeBodyWrite; bodies that are not
        // BaseResultDto come back unchanged.
        return true;
    }

    @Override
    public Object beforeBodyWrite(Object body, MethodParameter returnType, MediaType selectedContentType,
                                  Class<? extends HttpMessageConverter<?>> selectedConverterType,
                                  ServerHttpRequest request, ServerHttpResponse response) {
        if (body instanceof BaseResultDto) {
            BaseResultDto result = (BaseResultDto) body;
            // success("send_success") carries its message key as data: it is the message too
            if ("success".equals(result.getMsg()) && result.getData() instanceof String
                    && localeMessage.getMessage((String) result.getData(), null) != null) {
                // The lookup without a default checks that the data is a known key, so a data
                // string that is not one, such as an id, leaves msg as success.
                result.setMsg((String) result.getData());
            }
            if (result.getMsg() != null) {
                // The key serves as its own default, so an unknown key or a literal text such as a
                // validation message passes through unchanged.
                result.setMsg(localeMessage.getMessage(result.getMsg(), result.getMsg()));
            }
        }
        return body;
    }
}
