package com.garvotor.admin;

import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.remote.XConfigRuleService;
import com.calnelor.core.remote.XSellerSalesBillService;
import com.calnelor.core.remote.domain.configrule.ConfigRuleQuery;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * With calnelor.saas.* set, calls for a platform system log in and carry X-Access-Token; calls
 * without one send the configured uiaSign, here a wrong one, which the platform refuses.
 */
class SaasTokenTest extends StandInContext {

    @DynamicPropertySource
    static void saas(DynamicPropertyRegistry registry) {
        registry.add("calnelor.saas.base-host", () -> "http://localhost:" + PLATFORM.httpPort());
        registry.add("calnelor.saas.normal-login.username", () -> "saas-user");
        registry.add("calnelor.saas.normal-login.password", () -> "saas-pass");
        registry.add("calnelor.janus.http.uia-sign", () -> "wrong-sign");
        registry.add("calnelor.janus.tcp.open", () -> "false");
    }

    @Autowired
    private XSellerSalesBillService xSellerSalesBillService;
    @Autowired
    private XConfigRuleService xConfigRuleService;

    @Test
    void sendsTheSaasTokenAndIsRefusedWithAWrongSignWithoutIt() {
        JsonResult withToken = xSellerSalesBillService.salesBillAbandon(abandon("SB-SAAS-1", "AR"));
        List<Map<String, Object>> http = platform("http");
        // The last logged HTTP request right after each call is taken as that call's request.
        Map<String, Object> tokenRequest = http.get(http.size() - 1);
        JsonResult withoutToken = xConfigRuleService.queryConfigRule(new ConfigRuleQuery());
        Map<String, Object> signRequest = http.get(http.size() - 1);

        assertNotNull(tokenRequest.get("X-Access-Token"));
        // The token call is accepted and answered by the platform, and its not-found text for the
        // bill shows the call got through.
        assertEquals(true, tokenRequest.get("accepted"));
        assertEquals("业务单不存在: SB-SAAS-1", withToken.getMessage(), "the platform answered the call");
        assertEquals("wrong-sign", signRequest.get("uiaSign"));
        // The call without a token carries the configured wrong sign, is refused, and returns a
        // failure with a non-empty message.
        assertEquals(false, signRequest.get("accepted"));
        assertTrue(withoutToken.isFail());
        assertFalse(withoutToken.getMessage().isEmpty());
    }
}
