/*
 * Wires inbound message handling: a default listener that hands messages to
 * GlobalReceiveMsgHandle, and an MCFactory client built from JanusConfig's TCP group with that
 * listener registered. The factory bean is skipped by its property condition when
 * calnelor.janus.tcp.open is not true. Inside the method, a missing config or TCP group, a false
 * open flag, or a blank customer number or host makes it log a warning and return null.
 */
package com.calnelor.core.common.configuration;

import com.calnelor.apollo.client.netty.IMessageListener;
import com.calnelor.apollo.client.netty.MCFactory;
import com.calnelor.core.common.listener.ReceiveMsgListener;
import com.calnelor.core.handle.GlobalReceiveMsgHandle;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.StringUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
@Slf4j
public class ReceiveMsgConfiguration {

    /**
     * Only defined when the context has no other IMessageListener, so an application can supply
     * its own listener instead.
     */
    @Bean
    @ConditionalOnMissingBean(IMessageListener.class)
    public IMessageListener sealedMessageListener(GlobalReceiveMsgHandle globalReceiveMsgHandle){
        return new ReceiveMsgListener(globalReceiveMsgHandle);
    }

    /**
     * Created unless calnelor.janus.tcp.open is set to something other than true; a missing
     * property counts as true.
     */
    @Bean
    @ConditionalOnProperty(prefix = "calnelor.janus.tcp", name = "open", havingValue = "true", matchIfMissing = true)
    public MCFactory mcFactory(IMessageListener receiveMsgListener, JanusConfig janusConfig){
        if(janusConfig == null || janusConfig.getTcp() == null){
            log.warn("======= 未获取到janusConfig配置信息 =======");
            return null;
        }
        if(!janusConfig.getTcp().isOpen()){
            log.warn("======= 集成平台客户端：未启动 =======");
            return null;
        }
        // Port is not checked here; an unset port arrives as 0.
        if(StringUtils.isBlank(janusConfig.getTcp().getCustomerNo()) || StringUtils.isBlank(janusConfig.getTcp().getHost())){
            log.warn("======= 未获取到janusConfig TCP 配置信息 =======");
            return null;
        }
        MCFactory mcFactory =  MCFactory.getInstance(janusConfig.getTcp().getCustomerNo(),janusConfig.getTcp().getHost(),janusConfig.getTcp().getPort());
        // The listener is registered before the factory is returned.
        mcFactory.registerListener(receiveMsgListener);
        log.info("======= 集成平台客户端：开启 =======");
        log.info("======= 集成平台客户端 customerNo：{} =======" ,janusConfig.getTcp().getCustomerNo());
        return mcFactory;
    }
}
