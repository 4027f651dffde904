package com.crm.rely.backend.core.dto.base;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The reply of every route: code 200 is success, msg a message key that ControllerAop translates.
 */
@Data
@NoArgsConstructor
public class BaseResultDto<T> {

    public static final int SUCCESS_CODE = 200;

    public static final int ERROR_CODE = 500;

    private Integer code;

    private String msg;

    private T data;

    public BaseResultDto(Integer code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public BaseResultDto(Integer code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public static <T> BaseResultDto<T> success() {
        return new BaseResultDto<>(SUCCESS_CODE, "success");
    }

    /**
     * Raw, as some routes answer one item where their declared type is a list.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static BaseResultDto success(Object data) {
        return new BaseResultDto(SUCCESS_CODE, "success", data);
    }

    public static <T> BaseResultDto<T> success(String msg, T data) {
        return new BaseResultDto<>(SUCCESS_CODE, msg, data);
    }

    public static <T> BaseResultDto<T> error(String msg) {
        return new BaseResultDto<>(ERROR_CODE, msg);
    }

    public static <T> BaseResultDto<T> result(int code, String msg) {
        return new BaseResultDto<>(code, msg);
    }
}
