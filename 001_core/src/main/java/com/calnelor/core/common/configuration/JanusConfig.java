/*
 * Binds properties under the calnelor.janus prefix into one Spring bean, with nested HTTP, TCP and
 * SSO groups. Lombok @Data generates the getters and setters that the binder and callers use.
 * ReceiveMsgConfiguration reads the TCP group to decide whether to start the message client and
 * with which host, port and customer number.
 */
package com.calnelor.core.common.configuration;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@EnableConfigurationProperties({JanusConfig.class})
@ConfigurationProperties(prefix = "calnelor.janus")
@Data
public class JanusConfig {
    private String groupFlag;
    private String appKey;
    private String tenantId;
    private String tenantCode;
    private String userName;
    private String recognitionTenantId;
    private String clientId;
    private String clientSecret;

    // Nested groups start non-null, so calnelor.janus.http.*, tcp.* and sso.* bind into existing
    // instances and getHttp(), getTcp() and getSso() are non-null unless set to null.
    private JanusHttpConfig http = new JanusHttpConfig();
    private JanusTcpConfig tcp = new JanusTcpConfig();
    private JanusSsoConfig sso = new JanusSsoConfig();

    @Data
    public class JanusHttpConfig{
        private String baseHost;
        private String authentication;
        private String uiaSign;
        /**
         * Stays 900 unless calnelor.janus.http.gzip-enable-threshold is set, since relaxed binding
         * maps the dashed key onto this camel-case field.
         */
        private int gzipEnableThreshold = 900;
        /**
         * Pre-created like the outer groups, so getAction() is non-null by default.
         */
        private JanusActionConfig action = new JanusActionConfig();
    }
    @Data
    public class JanusTcpConfig{
        /**
         * Defaults to true; when bound false, ReceiveMsgConfiguration.mcFactory logs a warning and
         * returns null.
         */
        private boolean open = true;
        private String host;
        /**
         * A primitive int, so an unset port stays 0 and is passed on as 0.
         */
        private int port;
        private String customerNo;
    }

    @Data
    public class JanusSsoConfig {
        private String web_site;
        private String client_id;
        private String secret;
    }
}
