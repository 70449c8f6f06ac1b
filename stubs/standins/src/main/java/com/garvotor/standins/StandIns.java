package com.garvotor.standins;

import java.io.IOException;

/**
 * Starts the platform and Kingdee stand-ins (stubs/standins) on the ports and with the secrets
 * that application.yml names; each can be changed by a system property (-Dname=value).
 */
public class StandIns {

    public static PlatformStandIn platform(int httpPort, int tcpPort) throws IOException {
        return new PlatformStandIn(httpPort, tcpPort,
                System.getProperty("platform.authentication", "garvotor-authentication"),
                System.getProperty("platform.uia-sign", "garvotor-uia-sign"),
                System.getProperty("platform.saas.username", ""),
                System.getProperty("platform.saas.password", ""));
    }

    public static KingdeeStandIn kingdee(int port) throws IOException {
        return new KingdeeStandIn(port,
                System.getProperty("kingdee.app-id", "garvotor"),
                System.getProperty("kingdee.app-secret", "garvotor-secret"),
                System.getProperty("kingdee.account-id", "2001"),
                System.getProperty("kingdee.user", "invoice"));
    }

    public static void main(String[] args) throws IOException {
        PlatformStandIn platform = platform(Integer.getInteger("platform.http.port", 18080), Integer.getInteger("platform.tcp.port", 18081));
        KingdeeStandIn kingdee = kingdee(Integer.getInteger("kingdee.port", 18082));
        System.out.println("platform stand-in: http://localhost:" + platform.httpPort() + " (gateway /janus, POST /control/push, GET /control/received), tcp " + platform.tcpPort());
        System.out.println("kingdee stand-in: http://localhost:" + kingdee.httpPort() + " (GET /control/received)");
    }
}
