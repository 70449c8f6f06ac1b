package com.calnelor.core.common.domain;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
public class NettyResponse implements Serializable {
    /**
     * 是否过滤 0-否，不过滤，  1-是，过滤
     */
    private int isValid = 0;

    /**
     * IF (isValid=1; validMsg -> 过滤原因)
     */
    private String validMsg;

    /**
     * (serviceId -> payLoadId) 业务
     */
    private String payLoadId;

    /**
     * 其他补充参数
     */
    private Map<String, String> others;

    /**
     * 消息回执队列名称
     */
    private String queueNames;

    /**
     * 发送消息体
     */
    private Object data;

}
