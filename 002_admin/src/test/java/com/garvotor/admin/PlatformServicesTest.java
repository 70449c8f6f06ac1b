package com.garvotor.admin;

import com.alibaba.fastjson.JSON;
import com.calnelor.core.common.domain.JanusRequest;
import com.calnelor.core.common.domain.JsonResult;
import com.calnelor.core.common.utils.ApolloClientUtils;
import com.calnelor.core.remote.XConfigRuleService;
import com.calnelor.core.remote.XMonkeyMessage;
import com.calnelor.core.remote.XSellerSalesBillService;
import com.calnelor.core.remote.XSupplierService;
import com.calnelor.core.remote.domain.configrule.ConfigRuleForm;
import com.calnelor.core.remote.domain.configrule.ConfigRuleQuery;
import com.calnelor.core.remote.domain.message.MonkeySendMessage;
import com.calnelor.core.remote.domain.salesbill.SaveConditionParam;
import com.calnelor.core.remote.domain.supplier.SupplierParam;
import com.garvotor.admin.module.seller.service.SellerSalesBillMainService;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Details;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Main;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Param;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.slf4j.MDC;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The library's platform calls (001_core) through the program's Spring context, against the
 * platform stand-in.
 */
class PlatformServicesTest extends StandInContext {

    @Autowired
    private SellerSalesBillMainService sellerSalesBillMainService;
    @Autowired
    private XSellerSalesBillService xSellerSalesBillService;
    @Autowired
    private XConfigRuleService xConfigRuleService;
    @Autowired
    private XMonkeyMessage xMonkeyMessage;
    @Autowired
    private XSupplierService xSupplierService;
    @Autowired
    private ApolloClientUtils apolloClientUtils;

    @Test
    void abandonsAnUploadedBillAndReportsThePlatformsRefusal() {
        SalesBillV4Main main = new SalesBillV4Main();
        main.setSalesbillNo("SB-AB-1");
        main.setInvoiceType("c");
        SalesBillV4Param bill = new SalesBillV4Param();
        bill.setSalesBillMain(main);
        bill.setSalesBillDetails(Collections.singletonList(new SalesBillV4Details()));
        // The bill is first pushed through the program, so the platform knows SB-AB-1 before it is
        // abandoned.
        assertTrue(sellerSalesBillMainService.salesBillPushV4(bill).isSuccess());

        JsonResult abandoned = xSellerSalesBillService.salesBillAbandon(abandon("SB-AB-1", "AR"));
        JsonResult unknown = xSellerSalesBillService.salesBillAbandon(abandon("SB-AB-404", "AR"));
        // An empty businessBillType is refused with its own message, and an unknown bill number
        // comes back as code 1 with the platform's text.
        JsonResult noType = xSellerSalesBillService.salesBillAbandon(abandon("SB-AB-1", ""));

        assertEquals("0", abandoned.getCode());
        assertEquals("0", ((Map<?, ?>) ((Map<?, ?>) PLATFORM.received().get("bills")).get("GT0001/SB-AB-1")).get("status"));
        assertEquals("1", unknown.getCode());
        assertEquals("业务单不存在: SB-AB-404", unknown.getMessage());
        assertEquals("businessBillType参数不能为空。", noType.getMessage());
    }

    @Test
    void savesAConditionAndFailsWithoutBills() {
        SaveConditionParam param = new SaveConditionParam();
        param.setSalesbillNos(Arrays.asList("SB-C-1", "SB-C-2"));

        JsonResult saved = xSellerSalesBillService.saveCondition(param);
        JsonResult empty = xSellerSalesBillService.saveCondition(new SaveConditionParam());

        assertEquals("0", saved.getCode());
        assertEquals("保存成功: 2条", saved.getMessage());
        assertEquals(Arrays.asList("SB-C-1", "SB-C-2"), ((Map<?, ?>) PLATFORM.received().get("conditions")).get(saved.getData()));
        assertEquals("保存查询失败,请稍后重试!", empty.getMessage());
    }

    @Test
    void savesQueriesDetailsAndDeletesAConfigRule() {
        ConfigRuleForm form = new ConfigRuleForm();
        form.setConfigName("合并规则-测试");
        form.setSellerTaxNo("91310000MA1FL0001X");
        JsonResult saved = xConfigRuleService.saveConfigRule(form);
        // Saving answers with a JSON array text of ids, and the first one is the new rule's id.
        String configId = JSON.parseArray((String) saved.getData(), String.class).get(0);
        ConfigRuleQuery query = new ConfigRuleQuery();
        query.setConfigName("合并规则-测试");
        ConfigRuleQuery byId = new ConfigRuleQuery();
        byId.setConfigId(configId);
        byId.setConfigIdList(Collections.singletonList(configId));

        // The trace id goes into MDC only around this call and is removed at once, so later calls
        // do not carry it.
        MDC.put("CLOUD_TRACE_ID", "TRACE-CR-1");
        JsonResult found = xConfigRuleService.queryConfigRule(query);
        MDC.remove("CLOUD_TRACE_ID");
        List<Map<String, Object>> http = platform("http");
        assertEquals("TRACE-CR-1", http.get(http.size() - 1).get("serialNo"), "a call without payload id is traced by the message's id");
        JsonResult detail = xConfigRuleService.queryConfigDetailRule(byId);
        JsonResult deleted = xConfigRuleService.deleteConfigRule(byId);
        JsonResult afterDelete = xConfigRuleService.queryConfigRule(query);
        JsonResult detailAfterDelete = xConfigRuleService.queryConfigDetailRule(byId);

        // queryConfigRule answers with a JSON text whose total counts the matches: 1 before the
        // delete and 0 after it, when the detail query also names the missing id.
        assertEquals(1, JSON.parseObject((String) found.getData()).getIntValue("total"));
        assertEquals("91310000MA1FL0001X", JSON.parseObject((String) detail.getData()).getString("sellerTaxNo"));
        assertEquals("1", deleted.getData());
        assertEquals(0, JSON.parseObject((String) afterDelete.getData()).getIntValue("total"));
        assertEquals("配置不存在: " + configId, detailAfterDelete.getMessage());
        // A query with no id is refused with a parameter error.
        assertEquals("参数错误,请确认后重试!", xConfigRuleService.deleteConfigRule(new ConfigRuleQuery()).getMessage());
    }

    @Test
    void sendsAMessageGroupAndRequiresUsers() {
        MonkeySendMessage message = new MonkeySendMessage();
        message.setAppId(7);
        message.setGroupCode("invoice-ready");
        message.setUserIds(Arrays.asList("u1", "u2"));

        JsonResult sent = xMonkeyMessage.sendMessage(message);
        message.setUserIds(null);
        // Clearing userIds makes the same message fail with userIds必填.
        JsonResult noUsers = xMonkeyMessage.sendMessage(message);

        assertEquals("0", sent.getCode());
        List<Map<String, Object>> kept = platform("messages");
        Map<String, Object> last = kept.get(kept.size() - 1);
        assertEquals(sent.getData(), last.get("messageId"));
        assertEquals("1001", last.get("tenantId"));
        assertEquals("userIds必填", noUsers.getMessage());
    }

    @Test
    void appliesForASupplierAfterBeanValidation() {
        SupplierParam supplier = new SupplierParam();
        supplier.setCompanyTaxNo("91310000MA1FL0002Y");
        int before = platform("http").size();
        JsonResult invalid = xSupplierService.applySupplier(supplier);
        assertEquals(before, platform("http").size(), "nothing is sent for an invalid supplier");
        supplier.setCompanyName("乙公司");

        JsonResult applied = xSupplierService.applySupplier(supplier);

        assertEquals("公司全称不能为空;", invalid.getMessage());
        assertEquals("0", applied.getCode());
        assertEquals(applied.getData(), ((Map<?, ?>) ((Map<?, ?>) PLATFORM.received().get("suppliers")).get("91310000MA1FL0002Y")).get("applySerialNo"));
    }

    @Test
    void sendsOverTcpToThePlatform() throws InterruptedException {
        JanusRequest request = new JanusRequest();
        // queueNames becomes the requestName of the TCP message header, payLoadId and the
        // configured appKey go into its others, and data becomes payload.obj.
        request.setQueueNames("tcp-test-queue");
        request.setPayLoadId("TCP-1");
        request.setData("hello platform");
        awaitConnected();

        JsonResult sent = apolloClientUtils.sendTcpMsg(request);

        assertEquals("0", sent.getCode());
        Map<?, ?> message = await(() -> platform("tcp").stream()
                .filter(m -> "tcp-test-queue".equals(((Map<?, ?>) m.get("header")).get("requestName"))).findFirst().orElse(null));
        Map<?, ?> others = (Map<?, ?>) ((Map<?, ?>) message.get("header")).get("others");
        assertEquals("TCP-1", others.get("payLoadId"));
        assertEquals("garvotor-app", others.get("appKey"));
        assertEquals("hello platform", ((Map<?, ?>) message.get("payload")).get("obj"));
    }

    @Test
    void getsFromThePlatformWithParameters() {
        ConfigRuleForm form = new ConfigRuleForm();
        form.setConfigName("GET-规则");
        xConfigRuleService.saveConfigRule(form);
        JanusRequest byOthers = new JanusRequest();
        byOthers.setAction("queryConfigRule");
        // others carries the query parameters for sendHttpGetMsg. Its class entry is not sent, as
        // the check on the logged body below shows.
        byOthers.setOthers(Map.of("configName", "GET-规则", "class", "x"));
        JanusRequest byData = new JanusRequest();
        byData.setAction("queryConfigRule");
        // sendGetMsg takes the same parameters from data instead.
        byData.setData(Map.of("configName", "GET-规则"));

        JsonResult httpGet = apolloClientUtils.sendHttpGetMsg(byOthers);
        JsonResult get = apolloClientUtils.sendGetMsg(byData);
        JsonResult noAction = apolloClientUtils.sendHttpGetMsg(new JanusRequest());

        for (JsonResult result : Arrays.asList(httpGet, get)) {
            assertEquals("0", result.getCode());
            // Both GET variants wrap the answer under result, and each finds the one rule saved
            // above.
            assertEquals(1, JSON.parseObject((String) result.getData()).getJSONObject("result").getIntValue("total"));
        }
        List<Map<String, Object>> http = platform("http");
        Map<String, Object> lastGet = http.get(http.size() - 1);
        assertEquals("GET", lastGet.get("method"));
        // The next-to-last logged request is the sendHttpGetMsg one, and the last is the
        // sendGetMsg one.
        assertFalse(((Map<?, ?>) http.get(http.size() - 2).get("body")).containsKey("class"));
        // A request without an action is refused with the Action message.
        assertEquals("发送平台失败，Action未配置。", noAction.getMessage());
    }
}
