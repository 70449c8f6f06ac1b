package com.garvotor.admin;

import com.calnelor.core.common.configuration.JanusConfig;
import com.calnelor.core.remote.XSellerSalesBillService;
import com.calnelor.core.remote.domain.salesbill.SalesBillV4Param;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.garvotor.admin.module.seller.service.impl.SellerSalesBillMainServiceImpl;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * POST /api/janus/api/upload on the running program: the upload to the platform, its rejections,
 * and the JSON of GlobalExceptionHandler for a request that cannot be read.
 */
class SellerSalesBillControllerTest extends StandInContext {

    /**
     * A relative path: the autowired TestRestTemplate resolves it against the random port of the
     * running server.
     */
    private static final String URL = "/api/janus/api/upload";

    @Autowired
    private TestRestTemplate rest;

    /**
     * TestRestTemplate does not throw on 4xx answers, so the 400 and 415 bodies of the last test
     * also come back here as parsed Maps.
     */
    private Map<?, ?> post(String body, MediaType type) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(type);
        return rest.postForObject(URL, new HttpEntity<>(body, headers), Map.class);
    }

    /**
     * Builds the request JSON by plain concatenation with nothing escaped, so arguments must not
     * contain quotes, and details must already be JSON array text. For example, bill("X", "s",
     * "[]") gives a main record with salesbillNo X and invoiceType s, plus an empty
     * salesBillDetails array.
     */
    private static String bill(String salesbillNo, String invoiceType, String details) {
        return "{\"salesBillMain\":{\"salesbillNo\":\"" + salesbillNo + "\",\"invoiceType\":\"" + invoiceType
                + "\",\"businessBillType\":\"AP\",\"sellerNo\":\"S01\",\"sellerName\":\"甲公司\"},\"salesBillDetails\":" + details + "}";
    }

    @Test
    void uploadsTheBillAndAnswersWithThePlatformsMessage() {
        Map<?, ?> answer = post(bill("SB-REST-1", "s", "[{\"salesbillItemNo\":\"1\",\"amountWithTax\":106},{\"salesbillItemNo\":\"2\",\"amountWithTax\":113}]"),
                MediaType.APPLICATION_JSON);

        assertEquals("0", answer.get("code"));
        assertEquals("上传成功: SB-REST-1", answer.get("message"));
        Map<?, ?> kept = (Map<?, ?>) ((Map<?, ?>) PLATFORM.received().get("bills")).get("GT0001/SB-REST-1");
        assertEquals(2, ((java.util.List<?>) kept.get("salesBillDetails")).size());
        Map<?, ?> main = (Map<?, ?>) kept.get("salesBillMain");
        // The posted JSON has no salesbillType, so this value must have been filled in by the
        // program.
        assertEquals("结算单", main.get("salesbillType"));
        assertEquals("", main.get("sellerName"), "a seller number blanks the seller's details");
        // Finds the gateway request by its serialNo header, which carries the bill number;
        // orElseThrow fails the test if no such request came in.
        Map<?, ?> sent = (Map<?, ?>) platform("http").stream().filter(r -> "SB-REST-1".equals(r.get("serialNo"))).findFirst().orElseThrow().get("body");
        assertEquals("AP", sent.get("businessBillType"), "the bill type comes from the main record");
        assertEquals("1", sent.get("status"));
    }

    @Test
    void rejectsABillWithoutInvoiceTypeOrDetailsBeforeSending() {
        Map<?, ?> noType = post(bill("SB-REST-2", "", "[{\"salesbillItemNo\":\"1\"}]"), MediaType.APPLICATION_JSON);
        Map<?, ?> noDetails = post(bill("SB-REST-3", "s", "[]"), MediaType.APPLICATION_JSON);

        assertEquals("1", noType.get("code"));
        assertEquals("业务单发票类型为空。", noType.get("message"));
        // The two rejections use different codes: "1" for a missing invoice type and "2" for empty
        // details.
        assertEquals("2", noDetails.get("code"));
        // String.valueOf turns a missing serialNo into "null", which cannot match; the regex
        // covers exactly SB-REST-2 and SB-REST-3.
        assertFalse(platform("http").stream().anyMatch(r -> String.valueOf(r.get("serialNo")).matches("SB-REST-[23]")));
    }

    @Test
    void reportsAFailureWhenTheUploadThrows(@Autowired JanusConfig janusConfig) throws Exception {
        // This test builds the service by hand rather than through Spring, so the mock replaces
        // only the remote call. setField fails if the private field names change.
        XSellerSalesBillService throwing = mock(XSellerSalesBillService.class);
        when(throwing.salesBillUpload(any())).thenThrow(new IllegalStateException("platform down"));
        SellerSalesBillMainServiceImpl service = new SellerSalesBillMainServiceImpl();
        ReflectionTestUtils.setField(service, "janusConfig", janusConfig);
        ReflectionTestUtils.setField(service, "xSellerSalesBillService", throwing);

        SalesBillV4Param param = new ObjectMapper().readValue(bill("SB-REST-4", "s", "[{\"salesbillItemNo\":\"1\"}]"), SalesBillV4Param.class);

        // The throwing upload gives code "1", the same code as the invoice-type rejection.
        assertEquals("1", service.salesBillPushV4(param).getCode());
    }

    @Test
    void answersUnreadableAndUnsupportedRequestsWithTheHandlersJson() {
        // Truncated JSON cannot be parsed, and a text/plain body cannot be read as the bill at
        // all.
        Map<?, ?> unreadable = post("{\"salesBillMain\":", MediaType.APPLICATION_JSON);
        Map<?, ?> unsupported = post("salesbillNo=1", MediaType.TEXT_PLAIN);

        // The handler reports the status as a string code, not a number, and sets data to an empty
        // string.
        assertEquals("400", unreadable.get("code"));
        assertTrue(String.valueOf(unreadable.get("message")).startsWith("系统错误，请联系管理员。错误码:"));
        assertEquals("", unreadable.get("data"));
        assertEquals("415", unsupported.get("code"));
    }
}
