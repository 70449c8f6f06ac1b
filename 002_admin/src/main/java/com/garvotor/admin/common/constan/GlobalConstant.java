/*
 * Holds shared key names and the AR and AP bill-type codes as compile-time constants, plus a
 * system version read from configuration at startup.
 */
package com.garvotor.admin.common.constan;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 全局常量
 */
@Component
public class GlobalConstant {

    public static final String MDC_NETTY_MSG = "CLOUD_TRACE_ID";

    /**
     * 登录验证码
     */
    public static final String SESSION_VCODE_KEY = "captcha";
    public static final String TOKEN_ID = "YYToken";

    /**
     * 获取当前授权令牌access_token
     */
    public static final String AUTHORIZATION_ACCESS_TOKEN = "X-Access-Token";
    /**
     * 账单类型 AR：应收单
     */
    public static final String BILL_TYPE_AR = "AR";
    /**
     * 账单类型 AP：应付单
     */
    public static final String BILL_TYPE_AP = "AP";

    /** 系统版本号 */
    public static String SYSTEM_VERSION;

    /**
     * Spring calls this instance setter while creating the component and it writes the static
     * field, so SYSTEM_VERSION stays null until this bean has been created.
     */
    @Value("${system.version}")
    public void setSystemVersion(String systemVersion) {
        SYSTEM_VERSION = systemVersion;
    }
}
