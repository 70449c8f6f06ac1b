/*
 * Unchecked exception that carries only a message about a bad parameter.
 */
package com.garvotor.admin.common.exception;

/**
 * 参数自定义异常
 */
public class ParamException extends RuntimeException {

    public ParamException(String message) {
        super(message);
    }
}
