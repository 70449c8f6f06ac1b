/*
 * Supplies a 16-character random identifier.
 */
package com.calnelor.core.common.utils;

import java.util.UUID;

/**
 * 通用工具
 */
public class GlobalUtils {

    /**
     * 16位唯一编号
     */
    public static String get16UUID() {
        // Drops the hyphens from a random UUID, which leaves 32 hex digits, and keeps the first
        // 16.
        return UUID.randomUUID().toString().replace("-", "").substring(0, 16);
    }
}
