/*
 * Builds the ReceiveMsgServiceHandlerFactory bean from every IReceiveMsgServiceHandler bean. Each
 * handler is keyed by its XReceiveMsgType value. The map is filled once at startup and only read
 * afterwards.
 */
package com.calnelor.core.handle;

import com.calnelor.core.common.domain.XReceiveMsgType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.framework.AopProxyUtils;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AnnotatedElementUtils;

/**
 * 消息接收处理器配置.
 */
@Configuration
public class ReceiveMsgServiceHandlerConfiguration {
    private static final Logger log = LoggerFactory.getLogger(ReceiveMsgServiceHandlerConfiguration.class);

    /**
     * 按 XReceiveMsgType 注解的值注册消息处理器.
     *
     * @param receiveMsgServiceHandlers receiveMsgServiceHandlers
     * @return ReceiveMsgServiceHandlerFactory
     */
    @Bean
    public ReceiveMsgServiceHandlerFactory receiveMsgServiceHandlerFactory(List<IReceiveMsgServiceHandler> receiveMsgServiceHandlers) {
        Map<String, IReceiveMsgServiceHandler> receiveMsgHandleMap = new HashMap<>();

        receiveMsgServiceHandlers.forEach(h -> {
            // The target class is unwrapped from any AOP proxy so the annotation on the real class
            // is found. Every handler bean must carry XReceiveMsgType, since its value is read
            // without a null check.
            XReceiveMsgType xReceiveMsgType = AnnotatedElementUtils.findMergedAnnotation(AopProxyUtils.ultimateTargetClass(h), XReceiveMsgType.class);
            String value = xReceiveMsgType.value();
            log.info("init receiveMsgHandle , name={}, bean={}", value, xReceiveMsgType);
            // With duplicate values, the handler later in the list replaces the earlier one.
            receiveMsgHandleMap.put(value, h);
        });
        // A blank name or an empty registry yields null, as does an unknown name.
        return (requestName) -> {
            if (StringUtils.isBlank(requestName) || receiveMsgHandleMap.size() < 1) {
                return null;
            }
            return receiveMsgHandleMap.get(requestName);
        };
    }


}
