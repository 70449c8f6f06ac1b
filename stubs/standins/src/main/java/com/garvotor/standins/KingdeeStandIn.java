/*
 * Tokens are random, held in memory for the life of the instance and never removed. A caller must
 * first get an app_token, then an access_token with it, before the keeping endpoints accept
 * requests. Those endpoints read access_token from the query string only, and every refusal, on
 * any endpoint, still answers HTTP 200.
 */
package com.garvotor.standins;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Kingdee ERP (stubs/standins), not the ERP itself. The app-token endpoint issues
 * an app_token only for the configured appId, appSecret and accountId; the access-token endpoint
 * only for an app_token it issued and the configured user. The sales-bill result and invoice
 * endpoints take only an issued access_token, keep the content and answer success true or false.
 * GET /control/received lists what they kept.
 */
public class KingdeeStandIn extends StandInServer {

    public static final String APP_TOKEN_PATH = "/api/getAppToken.do";
    public static final String ACCESS_TOKEN_PATH = "/api/login.do";
    public static final String SALES_BILL_RESULT_PATH = "/kapi/v2/salesbill/result";
    public static final String SALES_INVOICE_PATH = "/kapi/v2/salesinvoice/save";

    private final String appId;
    private final String appSecret;
    private final String accountId;
    private final String user;
    private final Set<String> appTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();

    public KingdeeStandIn(int port, String appId, String appSecret, String accountId, String user) throws IOException {
        super(port);
        this.appId = appId;
        this.appSecret = appSecret;
        this.accountId = accountId;
        this.user = user;
        context(APP_TOKEN_PATH, this::appToken);
        context(ACCESS_TOKEN_PATH, this::accessToken);
        context(SALES_BILL_RESULT_PATH, this::keep);
        context(SALES_INVOICE_PATH, this::keep);
        http.start();
    }

    @Override
    public Map<String, Object> received() {
        return Map.of("received", received);
    }

    private void appToken(HttpExchange exchange) throws IOException {
        Map<String, Object> in = input(exchange);
        issue(exchange, appId.equals(in.get("appId")) && appSecret.equals(in.get("appSecret")) && accountId.equals(in.get("accountId")),
                "appId、appSecret或accountId不正确", appTokens, "app_token");
    }

    private void accessToken(HttpExchange exchange) throws IOException {
        Map<String, Object> in = input(exchange);
        issue(exchange, appTokens.contains(String.valueOf(in.get("apptoken"))) && user.equals(in.get("user")),
                "apptoken或user不正确", accessTokens, "access_token");
    }

    private static void issue(HttpExchange exchange, boolean allowed, String refusal, Set<String> issued, String name) throws IOException {
        if (!allowed) {
            reply(exchange, 200, Map.of("state", "error", "message", refusal));
            return;
        }
        String token = newToken();
        issued.add(token);
        reply(exchange, 200, Map.of("state", "success", "data", Map.of(name, token)));
    }

    private void keep(HttpExchange exchange) throws IOException {
        if (!accessTokens.contains(String.valueOf(query(exchange).get("access_token")))) {
            reply(exchange, 200, Map.of("success", false, "message", "access_token无效"));
            return;
        }
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("path", exchange.getRequestURI().getPath());
        content.put("content", input(exchange));
        received.add(content);
        reply(exchange, 200, Map.of("success", true, "message", "保存成功"));
    }
}
