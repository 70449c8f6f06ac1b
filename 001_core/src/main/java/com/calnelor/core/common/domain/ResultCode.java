/*
 * Lists response outcomes, each with a string code and a user-facing message: "0" success, "1"
 * generic error, "2" parameter error and "401" expired login token.
 */
package com.calnelor.core.common.domain;

public enum  ResultCode {

    /**
     * 操作成功
     */
    SUCCESS("0", "操作成功"),

    /**
     * 操作失败
     */
    ERROR("1", "系统错误,请稍后重试!"),

    /**
     * 用户未登陆
     */
    NOT_LOGIN("401", "Token已失效，请重新登录!"),
    /**
     * 参数错误
     */
    PARAM_ERROR("2", "参数错误，请确认后重试!");


    private String code;

    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    ResultCode(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

}
