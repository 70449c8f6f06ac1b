/*
 * Wraps any service outcome as a code, a message and optional data. The factories take code and
 * message from ResultCode or from the caller. isSuccess compares the code with the SUCCESS code
 * only, so every other code, null included, counts as failure.
 */
package com.calnelor.core.common.domain;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 统一返回结果: code "0" 成功, 其余失败 (见 ResultCode)
 */
@Data
@NoArgsConstructor
public class JsonResult<T> implements Serializable {

    private String code;

    private String message;

    private T data;

    public JsonResult(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public JsonResult(ResultCode resultCode) {
        this(resultCode.getCode(), resultCode.getMsg());
    }

    public static <T> JsonResult<T> ok() {
        return new JsonResult<>(ResultCode.SUCCESS);
    }

    public static <T> JsonResult<T> ok(String message) {
        return new JsonResult<>(ResultCode.SUCCESS.getCode(), message);
    }

    public static <T> JsonResult<T> error() {
        return new JsonResult<>(ResultCode.ERROR);
    }

    public static <T> JsonResult<T> error(String message) {
        return new JsonResult<>(ResultCode.ERROR.getCode(), message);
    }

    /**
     * Takes the code as given, with no check against ResultCode.
     */
    public static <T> JsonResult<T> error(String code, String message) {
        return new JsonResult<>(code, message);
    }

    /**
     * JsonIgnore keeps the two derived flags out of the JSON body, which then carries only code,
     * message and data.
     */
    @JsonIgnore
    public boolean isSuccess() {
        return ResultCode.SUCCESS.getCode().equals(code);
    }

    @JsonIgnore
    public boolean isFail() {
        return !isSuccess();
    }
}
