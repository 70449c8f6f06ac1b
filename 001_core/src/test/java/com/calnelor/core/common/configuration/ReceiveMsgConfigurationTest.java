/*
 * Starts ReceiveMsgConfiguration in a bare Spring context next to a configuration that supplies
 * its own IMessageListener, and checks that the context starts and exposes a listener.
 */
package com.calnelor.core.common.configuration;

import com.calnelor.apollo.client.netty.IMessageListener;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.runner.ApplicationContextRunner;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

import static org.assertj.core.api.Assertions.assertThat;

class ReceiveMsgConfigurationTest {

    @Configuration
    static class OwnListener {

        @Bean
        IMessageListener ownListener() {
            // A listener that returns true for every message.
            return sealedMessage -> true;
        }

        @Bean
        JanusConfig janusConfig() {
            JanusConfig janusConfig = new JanusConfig();
            // Turns the TCP client off, so starting the context does not depend on it.
            janusConfig.getTcp().setOpen(false);
            return janusConfig;
        }
    }

    @Test
    void startsWithAListenerTheApplicationSupplies() {
        new ApplicationContextRunner()
                .withUserConfiguration(OwnListener.class, ReceiveMsgConfiguration.class)
                .run(context -> assertThat(context).hasNotFailed().getBean(IMessageListener.class).isNotNull());
    }
}
