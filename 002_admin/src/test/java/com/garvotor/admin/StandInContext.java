package com.garvotor.admin;

import com.calnelor.core.remote.domain.salesbill.SalesBillV4Abandon;
import com.garvotor.standins.KingdeeStandIn;
import com.garvotor.standins.PlatformStandIn;
import com.garvotor.standins.StandIns;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * The program's Spring context against both stand-ins, started once on free ports; the platform
 * stand-in also knows a SaaS account, which only the SaaS test's context logs in with.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class StandInContext {

    protected static final PlatformStandIn PLATFORM;
    protected static final KingdeeStandIn KINGDEE;

    static {
        // Binding the sockets can throw IOException, which a static initializer may not throw as a
        // checked exception, so it is wrapped.
        try {
            // Port 0 lets the OS pick free ports. The two credentials must equal the
            // Authentication and uiaSign headers the program sends, or the gateway answers 401.
            PLATFORM = new PlatformStandIn(0, 0, "garvotor-authentication", "garvotor-uia-sign", "saas-user", "saas-pass");
            KINGDEE = StandIns.kingdee(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void standIns(DynamicPropertyRegistry registry) {
        registry.add("calnelor.janus.http.base-host", () -> "http://localhost:" + PLATFORM.httpPort() + "/janus");
        registry.add("calnelor.janus.tcp.port", PLATFORM::tcpPort);
        registry.add("kingdee.web-site", () -> "http://localhost:" + KINGDEE.httpPort());
    }

    /**
     * Fixes salesbillType to 结算单, the same value the program fills in on upload.
     */
    protected static SalesBillV4Abandon abandon(String salesbillNo, String businessBillType) {
        SalesBillV4Abandon abandon = new SalesBillV4Abandon();
        abandon.setSalesbillNo(salesbillNo);
        abandon.setBusinessBillType(businessBillType);
        abandon.setSalesbillType("结算单");
        return abandon;
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> platform(String part) {
        return (List<Map<String, Object>>) PLATFORM.received().get(part);
    }

    @SuppressWarnings("unchecked")
    protected static List<Map<String, Object>> kingdee() {
        return (List<Map<String, Object>>) KINGDEE.received().get("received");
    }

    /** Waits until the program's TCP client is connected: a message without payload reaches it. */
    protected static void awaitConnected() throws InterruptedException {
        // push adds a msgId to the empty map and returns how many clients it wrote to. Zero maps
        // to null so that await keeps polling, and the IOException is wrapped because a Supplier
        // cannot throw it.
        await(() -> {
            try {
                return PLATFORM.push(new LinkedHashMap<>()) > 0 ? true : null;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    /** Polls until the probe gives something other than null, for at most ten seconds. */
    protected static <T> T await(Supplier<T> probe) throws InterruptedException {
        // 100 tries with 100 ms sleeps give about ten seconds, plus whatever time the probe itself
        // takes.
        for (int i = 0; i < 100; i++) {
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(100);
        }
        // fail always throws; returning its result only satisfies the generic return type.
        return fail("nothing came within ten seconds");
    }
}
