/*
 * Binds the kingdee.* properties: a web site, the credentials used to request a token under
 * config, and the interface paths under urls. Both nested groups are created up front, so binding
 * fills existing objects and getConfig and getUrls start out non-null.
 */
package com.garvotor.admin.domain;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * 金蝶接口配置
 */
@Component
@EnableConfigurationProperties({KingdeeConfig.class})
@ConfigurationProperties(prefix = "kingdee")
@Data
public class KingdeeConfig {
    private String webSite;

    private KingdeeUserConfig config = new KingdeeUserConfig();
    private KingdeeUrlsConfig urls = new KingdeeUrlsConfig();

    /**
     * 获取令牌的请求体
     */
    @Data
    public class KingdeeUserConfig {
        private String appId;
        private String appSecret;
        private String accountId;
        private String user;
        private String apptoken;
    }

    /**
     * 接口路径
     */
    @Data
    public class KingdeeUrlsConfig {
        private String appToken;
        private String accessToken;
        private String salesBillUploadResult;
        private String saveSalesInvoiceService;
    }
}
