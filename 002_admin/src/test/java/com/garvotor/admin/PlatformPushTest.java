package com.garvotor.admin;

import com.garvotor.admin.domain.KingdeeConfig;
import com.garvotor.standins.KingdeeStandIn;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Messages the platform pushes over TCP: billPushv4 and invoice_notify_eventv4 go on to Kingdee,
 * and a receipt goes back to the platform.
 */
class PlatformPushTest extends StandInContext {

    @Autowired
    private KingdeeConfig kingdeeConfig;

    /**
     * Each test first waits for the TCP connection, because pushes and receipts both travel over
     * it.
     */
    @BeforeEach
    void connected() throws InterruptedException {
        awaitConnected();
    }

    /**
     * Header and message are mutable LinkedHashMap copies, because Map.of maps are immutable and
     * more entries are put in afterwards. The payload is left out entirely when obj is null.
     */
    private static Map<String, Object> message(String requestName, Map<String, String> others, Object obj) {
        Map<String, Object> header = new LinkedHashMap<>(Map.of("customerNo", "GT0001", "requestName", requestName, "userId", "u1"));
        header.put("others", others);
        Map<String, Object> message = new LinkedHashMap<>(Map.of("header", header));
        if (obj != null) {
            message.put("payload", new LinkedHashMap<>(Map.of("obj", obj)));
        }
        return message;
    }

    /** Pushes the message and gives back the others of the receipt the program sends for it. */
    private static Map<?, ?> pushAndAwaitReceipt(Map<String, Object> message) throws IOException, InterruptedException {
        PLATFORM.push(message);
        // The msgId is read only after push, because message() never sets one.
        Object msgId = ((Map<?, ?>) message.get("header")).get("msgId");
        return await(() -> receipt(msgId));
    }

    /**
     * Looks for a receipt whose others name this message as sourceMsgId and returns those others,
     * or null when none has arrived yet.
     */
    private static Map<?, ?> receipt(Object msgId) {
        return platform("tcp").stream()
                .map(m -> (Map<?, ?>) m.get("header"))
                .filter(h -> "request_receipt".equals(h.get("requestName")))
                .map(h -> (Map<?, ?>) h.get("others"))
                .filter(o -> msgId.equals(o.get("sourceMsgId"))).findFirst().orElse(null);
    }

    private static Map<?, ?> keptBy(String path, String key, String value) {
        return kingdee().stream().filter(r -> path.equals(r.get("path")))
                .map(r -> (Map<?, ?>) r.get("content"))
                .filter(c -> value.equals(String.valueOf(c.get(key)))).findFirst().orElse(null);
    }

    /**
     * Builds a bill push whose main remark ends in a semicolon and whose two items carry the
     * remark X and an empty remark.
     */
    private static Map<String, Object> billPush(String code, String status, String salesbillNo) {
        return message("billPushv4", Map.of("code", code, "message", "m", "systemOrign", "S4", "status", status),
                Map.of("main", List.of(Map.of("salesbillNo", salesbillNo, "processRemark", "主单备注;")),
                        "items", List.of(Map.of("salesbillItemNo", "A01", "processRemark", "X"), Map.of("salesbillItemNo", "A02", "processRemark", ""))));
    }

    @Test
    void feedsBackASuccessfulAndAFailedImportToKingdee() throws Exception {
        // Code 1 and code -1 give the success and failure cases, and both are still acknowledged
        // with zt true.
        Map<?, ?> okReceipt = pushAndAwaitReceipt(billPush("1", "1", "SB-P-1"));
        Map<?, ?> failReceipt = pushAndAwaitReceipt(billPush("-1", "1", "SB-P-2"));

        Map<?, ?> ok = keptBy(KingdeeStandIn.SALES_BILL_RESULT_PATH, "salesbillNo", "SB-P-1");
        assertEquals("1", ok.get("processStatus"));
        assertEquals("导入成功", ok.get("processResult"));
        assertEquals("", ok.get("processRemark"));
        assertEquals("true", okReceipt.get("zt"));
        assertEquals("billPushv4", okReceipt.get("sourceRequestName"));
        Map<?, ?> failed = keptBy(KingdeeStandIn.SALES_BILL_RESULT_PATH, "salesbillNo", "SB-P-2");
        assertEquals("-1", failed.get("processStatus"));
        assertEquals("导入失败", failed.get("processResult"));
        // On failure the remark is the main remark followed by itemNo:remark for each item with a
        // non-empty remark, so A02 is left out. On success the remark is empty.
        assertEquals("主单备注;A01:X", failed.get("processRemark"));
        assertEquals("true", failReceipt.get("zt"));
    }

    @Test
    void feedsBackAFailedImportWhoseEntriesLackRemarksAndItems() throws Exception {
        // With no remarks and no items, the failed import still sends an empty remark instead of
        // failing.
        Map<?, ?> receipt = pushAndAwaitReceipt(message("billPushv4", Map.of("code", "-1", "status", "1"),
                Map.of("main", List.of(Map.of("salesbillNo", "SB-P-4")))));

        assertEquals("true", receipt.get("zt"));
        assertEquals("", keptBy(KingdeeStandIn.SALES_BILL_RESULT_PATH, "salesbillNo", "SB-P-4").get("processRemark"));
    }

    @Test
    void answersABillPushWithoutOthersWithAFailedReceiptOnly() throws Exception {
        // With no others, the push gets zt false and no result reaches Kingdee.
        Map<?, ?> receipt = pushAndAwaitReceipt(message("billPushv4", Map.of(), Map.of("main", List.of(Map.of("salesbillNo", "SB-P-3")))));

        assertEquals("false", receipt.get("zt"));
        assertEquals(null, keptBy(KingdeeStandIn.SALES_BILL_RESULT_PATH, "salesbillNo", "SB-P-3"));
    }

    private static Map<String, Object> invoicePush(String invoiceNo, String status, String redFlag) {
        return message("invoice_notify_eventv4", Map.of(),
                Map.of("invoiceMain", Map.of("invoiceNo", invoiceNo, "status", status, "redFlag", redFlag),
                        "invoiceDetails", List.of(Map.of("itemName", "服务费"))));
    }

    @Test
    void writesBackAnInvoiceWithItsConvertedStatus() throws Exception {
        // Status 1 with red flag 5 arrives in Kingdee as the number 4. A status that is not a
        // number fails the receipt.
        Map<?, ?> red = pushAndAwaitReceipt(invoicePush("INV-1", "1", "5"));
        Map<?, ?> notANumber = pushAndAwaitReceipt(invoicePush("INV-2", "x", "5"));

        assertEquals("true", red.get("zt"));
        // Kingdee records without sellerInvoiceMain are skipped before its invoiceNo is read.
        Map<?, ?> kept = kingdee().stream().map(r -> (Map<?, ?>) r.get("content"))
                .filter(c -> c.containsKey("sellerInvoiceMain") && "INV-1".equals(((Map<?, ?>) c.get("sellerInvoiceMain")).get("invoiceNo")))
                .findFirst().orElseThrow();
        assertEquals(4, ((Map<?, ?>) kept.get("sellerInvoiceMain")).get("status"));
        assertEquals("服务费", ((Map<?, ?>) ((List<?>) kept.get("sellerInvoiceDetails")).get(0)).get("itemName"));
        assertEquals("false", notANumber.get("zt"));
    }

    @Test
    void getsNoKingdeeTokenWithWrongCredentials() throws Exception {
        // The config bean is shared by the whole context, so the secret is put back in finally
        // whatever the outcome.
        String secret = kingdeeConfig.getConfig().getAppSecret();
        kingdeeConfig.getConfig().setAppSecret("wrong-secret");
        int before = kingdee().size();
        try {
            Map<?, ?> receipt = pushAndAwaitReceipt(invoicePush("INV-3", "1", "0"));

            assertEquals("false", receipt.get("zt"));
            // With a wrong secret no token is granted, so nothing more reaches Kingdee and the
            // receipt reports failure.
            assertEquals(before, kingdee().size());
        } finally {
            kingdeeConfig.getConfig().setAppSecret(secret);
        }
    }

    @Test
    void handlesNothingForAnUnknownRequestOrAMissingPayload() throws Exception {
        Map<String, Object> unknown = message("no_such_request", Map.of(), "{}");
        Map<String, Object> noPayload = message("invoice_notify_eventv4", Map.of(), null);
        PLATFORM.push(unknown);
        PLATFORM.push(noPayload);

        // The later push is awaited as a marker before the test checks that the two earlier
        // messages got no receipt.
        pushAndAwaitReceipt(invoicePush("INV-4", "0", ""));

        assertEquals(null, receipt(((Map<?, ?>) unknown.get("header")).get("msgId")));
        assertEquals(null, receipt(((Map<?, ?>) noPayload.get("header")).get("msgId")));
    }
}
