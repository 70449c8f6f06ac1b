package com.calnelor.core.common.domain;

import com.calnelor.core.common.constan.JanusSystemEnum;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 发送平台请求
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class JanusRequest extends NettyResponse {

    /**
     * 平台接口名称 (请求头 action)
     */
    private String action;

    /**
     * 自定义请求头参数
     */
    private Map<String, String> header;

    /**
     * 平台系统, 取SaaS Token用
     */
    private JanusSystemEnum janusSystem;

    /**
     * 数据类型, JSON 时 data 按原文发送
     */
    private String dataType;

    /**
     * 请求方式, PUT 或 POST
     */
    private String requestMethod;
}
