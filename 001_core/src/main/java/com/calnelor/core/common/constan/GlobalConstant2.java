/*
 * Holds shared string constants plus a system version that Spring configuration writes into a
 * static field.
 */
package com.calnelor.core.common.constan;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class GlobalConstant2 {

  /**
   * 全局共享的链路追踪ID
   */
  public static final String MDC_NETTY_MSG = "CLOUD_TRACE_ID";
  static public String SYSTEM_VERSION; // 系统版本号

  static public String GROUP_FLAG;
  public static final String CHARSET_NAME_GBK = "GBK";
  public static final String UIA_SIGN_CACHE = "UIA_SIGN_CACHE";
  public static final String CHARSET_NAME_UTF8 = "UTF-8";


  /**
   * Spring calls this setter when it creates the component, so SYSTEM_VERSION stays null before
   * that, and also when system.version is unset.
   */
  @Value("${system.version:#{null}}")
  public void setSystemVersion(String systemVersion) {
    GlobalConstant2.SYSTEM_VERSION = systemVersion;
  }

}
