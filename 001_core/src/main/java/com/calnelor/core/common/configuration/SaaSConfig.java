/*
 * Binds properties under calnelor.saas into a Spring bean with Lombok-generated accessors: a base
 * host, a uiaSignCache value, and a nested normal-login group holding a username, a password and a
 * captcha.
 */
package com.calnelor.core.common.configuration;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@EnableConfigurationProperties({SaaSConfig.class})
@ConfigurationProperties(prefix = "calnelor.saas")
@Data
public class SaaSConfig {
    private String baseHost;
    private String uiaSignCache;

    // Pre-created, so getNormalLogin() is non-null by default and calnelor.saas.normal-login.*
    // binds into this instance.
    private NormalLoginConfig normalLogin = new NormalLoginConfig();

    @Data
    public class NormalLoginConfig{
        private String username;
        private String password;
        private String captcha;
    }

}
