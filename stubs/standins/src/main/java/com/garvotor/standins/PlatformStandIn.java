/*
 * Everything is kept in memory for the life of the instance, and no token expires. The TCP
 * listener binds the loopback address only; each accepted socket gets a daemon reader thread, and
 * its writer stays in clients until the socket ends or a push to it fails. A gateway call passes
 * only with the matching Authentication plus uiaSign or an access token, which comes from logging
 * in and then calling /api/old-token with the SaaS token. Refused calls are still recorded.
 * Business refusals answer HTTP 200 with code 0 or MSGCZZ0001, and a push that reaches no client
 * answers 409.
 */
package com.garvotor.standins;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the integration platform (stubs/standins), not the platform itself. HTTP gateway
 * at /janus: checks Authentication and uiaSign (or an X-Access-Token issued by /api/old-token),
 * dispatches on the action header, keeps what it is sent in memory and answers code/message/result
 * from it. SaaS login at /api/internal/login and /api/old-token. A TCP port speaking one
 * SealedMessage JSON per line; POST /control/push sends a message to the connected clients and
 * GET /control/received lists what came in.
 */
public class PlatformStandIn extends StandInServer {

    private final String authentication;
    private final String uiaSign;
    private final String saasUsername;
    private final String saasPassword;
    private final ServerSocket tcp;
    private final List<Writer> clients = new CopyOnWriteArrayList<>();
    private final List<Map<String, Object>> tcpReceived = Collections.synchronizedList(new ArrayList<>());
    private final Set<String> saasTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> accessTokens = ConcurrentHashMap.newKeySet();
    private final Map<String, Map<String, Object>> bills = new ConcurrentHashMap<>();
    private final Map<String, Object> conditions = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> configRules = Collections.synchronizedMap(new LinkedHashMap<>());
    private final List<Map<String, Object>> messages = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Map<String, Object>> suppliers = new ConcurrentHashMap<>();

    public PlatformStandIn(int httpPort, int tcpPort, String authentication, String uiaSign,
                           String saasUsername, String saasPassword) throws IOException {
        super(httpPort);
        this.authentication = authentication;
        this.uiaSign = uiaSign;
        this.saasUsername = saasUsername;
        this.saasPassword = saasPassword;
        context("/janus", this::gateway);
        context("/api/internal/login", this::login);
        context("/api/old-token", this::oldToken);
        context("/control/push", exchange -> {
            Map<String, Object> message = input(exchange);
            int pushed = push(message);
            reply(exchange, pushed > 0 ? 200 : 409, Map.of("pushed", pushed, "message", message));
        });
        tcp = new ServerSocket(tcpPort, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::acceptLoop, "platform-stand-in-tcp");
        acceptor.setDaemon(true);
        acceptor.start();
        http.start();
    }

    public int tcpPort() {
        return tcp.getLocalPort();
    }

    @Override
    public Map<String, Object> received() {
        Map<String, Object> all = new LinkedHashMap<>();
        all.put("http", received);
        all.put("tcp", tcpReceived);
        all.put("bills", bills);
        all.put("conditions", conditions);
        all.put("configRules", configRules);
        all.put("messages", messages);
        all.put("suppliers", suppliers);
        return all;
    }

    /**
     * Sends a message to every connected client; a header without msgId gets one, and an obj that
     * is not yet a string is sent as its JSON text, as the platform does.
     */
    @SuppressWarnings("unchecked")
    public int push(Map<String, Object> message) throws IOException {
        Map<String, Object> header = (Map<String, Object>) message.computeIfAbsent("header", k -> new LinkedHashMap<>());
        header.putIfAbsent("msgId", newToken());
        Object payload = message.get("payload");
        if (payload instanceof Map) {
            Object obj = ((Map<String, Object>) payload).get("obj");
            if (obj != null && !(obj instanceof String)) {
                ((Map<String, Object>) payload).put("obj", JSON.writeValueAsString(obj));
            }
        }
        String line = JSON.writeValueAsString(message) + "\n";
        int pushed = 0;
        for (Writer client : clients) {
            try {
                synchronized (client) {
                    client.write(line);
                    client.flush();
                }
                pushed++;
            } catch (IOException e) {
                clients.remove(client);
            }
        }
        return pushed;
    }

    private void acceptLoop() {
        while (!tcp.isClosed()) {
            try {
                Socket socket = tcp.accept();
                Thread reader = new Thread(() -> serve(socket), "platform-stand-in-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private void serve(Socket socket) {
        Writer writer = null;
        try (socket) {
            writer = new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8);
            clients.add(writer);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
            String line;
            while ((line = in.readLine()) != null) {
                if (line.isBlank()) {
                    continue;
                }
                try {
                    tcpReceived.add(JSON.readValue(line, LinkedHashMap.class));
                } catch (IOException e) {
                    tcpReceived.add(Map.of("unreadable", line));
                }
            }
        } catch (IOException e) {
            // client gone
        } finally {
            clients.remove(writer);
        }
    }

    private void gateway(HttpExchange exchange) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        Map<String, Object> in = input(exchange);
        String action = headers.getFirst("action");
        boolean signed = uiaSign.equals(headers.getFirst("uiaSign"))
                || accessTokens.contains(String.valueOf(headers.getFirst("X-Access-Token")));
        boolean accepted = authentication.equals(headers.getFirst("Authentication")) && signed;
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("method", exchange.getRequestMethod());
        record.put("action", action);
        record.put("serialNo", headers.getFirst("serialNo"));
        record.put("uiaSign", headers.getFirst("uiaSign"));
        record.put("X-Access-Token", headers.getFirst("X-Access-Token"));
        record.put("accepted", accepted);
        record.put("body", in);
        received.add(record);
        if (!accepted) {
            reply(exchange, 401, answer("401", "Authentication或uiaSign校验失败", null));
            return;
        }
        reply(exchange, 200, dispatch(action, headers, in));
    }

    private Map<String, Object> dispatch(String action, Headers headers, Map<String, Object> in) {
        switch (String.valueOf(action)) {
            case "uploadBill":
                return uploadBill(in);
            case "saveCondition":
                return saveCondition(in);
            case "saveConfigRule":
                return saveConfigRule(in);
            case "queryConfigRule":
                return queryConfigRule(in);
            case "queryConfigDetailRule":
                return queryConfigDetailRule(in);
            case "deleteConfigRule":
                return deleteConfigRule(in);
            case "monkeySendMessage":
                return monkeySendMessage(headers, in);
            case "applySupplier":
                return applySupplier(in);
            default:
                return answer("0", "不支持的action: " + action, null);
        }
    }

    /** status "1" keeps each bill under customNo and salesbillNo, "0" marks a kept bill abandoned. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> uploadBill(Map<String, Object> in) {
        String customNo = text(in.get("customNo"));
        String status = text(in.get("status"));
        List<Map<String, Object>> message = (List<Map<String, Object>>) in.get("message");
        if (customNo.isEmpty() || message == null || message.isEmpty()) {
            return answer("0", "customNo或message为空", null);
        }
        if (!"1".equals(status) && !"0".equals(status)) {
            return answer("0", "不支持的status: " + status, null);
        }
        List<String> salesbillNos = new ArrayList<>();
        for (Map<String, Object> entry : message) {
            Map<String, Object> main = (Map<String, Object>) entry.get("salesBillMain");
            String salesbillNo = main == null ? "" : text(main.get("salesbillNo"));
            List<?> details = (List<?>) entry.get("salesBillDetails");
            if (salesbillNo.isEmpty()) {
                return answer("0", "salesbillNo为空", null);
            }
            String key = customNo + "/" + salesbillNo;
            if ("1".equals(status)) {
                if (details == null || details.isEmpty()) {
                    return answer("0", "业务单明细为空: " + salesbillNo, null);
                }
                Map<String, Object> bill = new LinkedHashMap<>(entry);
                bill.put("status", "1");
                bills.put(key, bill);
            } else if (bills.containsKey(key)) {
                bills.get(key).put("status", "0");
            } else {
                return answer("0", "业务单不存在: " + salesbillNo, null);
            }
            salesbillNos.add(salesbillNo);
        }
        return answer("1", ("1".equals(status) ? "上传成功: " : "作废成功: ") + String.join(",", salesbillNos), salesbillNos);
    }

    private Map<String, Object> saveCondition(Map<String, Object> in) {
        List<?> salesbillNos = (List<?>) in.get("salesbillNos");
        if (salesbillNos == null || salesbillNos.isEmpty()) {
            return answer("0", "salesbillNos为空", null);
        }
        String conditionId = newToken();
        conditions.put(conditionId, salesbillNos);
        return answer("1", "保存成功: " + salesbillNos.size() + "条", conditionId);
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> saveConfigRule(Map<String, Object> in) {
        List<Map<String, Object>> items = (List<Map<String, Object>>) in.get("itemDTOList");
        if (items == null || items.isEmpty()) {
            return answer("0", "itemDTOList为空", null);
        }
        List<String> configIds = new ArrayList<>();
        for (Map<String, Object> item : items) {
            if (text(item.get("configName")).isEmpty()) {
                return answer("0", "configName为空", null);
            }
            Map<String, Object> rule = new LinkedHashMap<>(item);
            rule.putIfAbsent("configId", newToken());
            configRules.put(text(rule.get("configId")), rule);
            configIds.add(text(rule.get("configId")));
        }
        return answer("1", "保存成功", configIds);
    }

    /** Rules whose fields equal every given field but the paging ones, one page of them. */
    private Map<String, Object> queryConfigRule(Map<String, Object> in) {
        int pageNo = Math.max(1, Integer.parseInt(text(in.getOrDefault("pageNo", "1"))));
        int pageSize = Math.max(1, Integer.parseInt(text(in.getOrDefault("pageSize", "10"))));
        List<Map<String, Object>> matching = new ArrayList<>();
        synchronized (configRules) {
            for (Map<String, Object> rule : configRules.values()) {
                boolean match = in.entrySet().stream()
                        .filter(e -> !e.getKey().startsWith("page") && !"configIdList".equals(e.getKey()))
                        .allMatch(e -> text(e.getValue()).equals(text(rule.get(e.getKey()))));
                if (match) {
                    matching.add(rule);
                }
            }
        }
        int from = Math.min(matching.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", matching.size());
        page.put("records", matching.subList(from, Math.min(matching.size(), from + pageSize)));
        return answer("1", "查询成功", page);
    }

    private Map<String, Object> queryConfigDetailRule(Map<String, Object> in) {
        String configId = text(in.get("configId"));
        Map<String, Object> rule = configRules.get(configId);
        if (rule == null) {
            return answer("0", "配置不存在: " + configId, null);
        }
        return answer("1", "查询成功", rule);
    }

    private Map<String, Object> deleteConfigRule(Map<String, Object> in) {
        List<?> configIdList = (List<?>) in.get("configIdList");
        if (configIdList == null || configIdList.isEmpty()) {
            return answer("0", "configIdList为空", null);
        }
        long deleted = configIdList.stream().filter(id -> configRules.remove(text(id)) != null).count();
        if (deleted == 0) {
            return answer("0", "配置不存在: " + configIdList, 0);
        }
        return answer("1", "删除成功: " + deleted + "条", deleted);
    }

    private Map<String, Object> monkeySendMessage(Headers headers, Map<String, Object> in) {
        List<?> userIds = (List<?>) in.get("userIds");
        if (text(headers.getFirst("appId")).isEmpty() || text(in.get("groupCode")).isEmpty()) {
            return answer("MSGCZZ0001", "appId或groupCode必填", null);
        }
        if (userIds == null || userIds.isEmpty()) {
            return answer("MSGCZZ0001", "userIds必填", null);
        }
        Map<String, Object> message = new LinkedHashMap<>(in);
        message.put("messageId", newToken());
        message.put("tenantId", headers.getFirst("tenantId"));
        messages.add(message);
        return answer("MSGCZZ0000", "发送成功: " + userIds.size() + "人", message.get("messageId"));
    }

    private Map<String, Object> applySupplier(Map<String, Object> in) {
        String companyTaxNo = text(in.get("companyTaxNo"));
        if (companyTaxNo.isEmpty() || text(in.get("companyName")).isEmpty()) {
            return answer("0", "companyTaxNo或companyName为空", null);
        }
        Map<String, Object> supplier = new LinkedHashMap<>(in);
        supplier.putIfAbsent("applySerialNo", newToken());
        suppliers.put(companyTaxNo, supplier);
        return answer("1", "供应商申请已受理: " + companyTaxNo, supplier.get("applySerialNo"));
    }

    private void login(HttpExchange exchange) throws IOException {
        Map<String, Object> in = input(exchange);
        if (saasUsername.isEmpty() || !saasUsername.equals(in.get("username")) || !saasPassword.equals(in.get("password"))) {
            reply(exchange, 200, answer("0", "用户名或密码错误", null));
            return;
        }
        String saasToken = newToken();
        saasTokens.add(saasToken);
        Map<String, Object> answer = answer("1", "登录成功", null);
        answer.put("data", Map.of("xforce-saas-token", saasToken));
        reply(exchange, 200, answer);
    }

    private void oldToken(HttpExchange exchange) throws IOException {
        if (!saasTokens.contains(String.valueOf(exchange.getRequestHeaders().getFirst("xforce-saas-token")))) {
            reply(exchange, 401, "xforce-saas-token无效");
            return;
        }
        String accessToken = newToken();
        accessTokens.add(accessToken);
        reply(exchange, 200, accessToken);
    }

    private static Map<String, Object> answer(String code, String message, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("result", result);
        return answer;
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
