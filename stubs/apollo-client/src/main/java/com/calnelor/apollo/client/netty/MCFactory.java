/*
 * The first getInstance call with arguments builds the only instance and starts a daemon thread
 * running connectLoop. Later calls return that instance whatever they pass, and the no-argument
 * form gives null until then. connectLoop sets the writer that sendMessage uses and clears it
 * whenever a connection ends, so a send between connections returns false. The boolean each
 * listener's onMessage returns is ignored.
 */
package com.calnelor.apollo.client.netty;

import com.calnelor.apollo.msg.SealedMessage;
import com.calnelor.apollo.utils.JacksonUtil;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Replacement of the platform client SDK's TCP client (stubs/apollo-client). One instance per
 * process; it connects in the background and keeps retrying while the platform is down. Each line
 * received is one SealedMessage in JSON, handed to the registered listeners; sendMessage writes
 * one line.
 */
public class MCFactory {

    private static final Logger log = LoggerFactory.getLogger(MCFactory.class);

    private static final long RETRY_MILLIS = 3000;

    private static final ObjectMapper MAPPER = new ObjectMapper();

    private static MCFactory instance;

    private final String customerNo;
    private final String host;
    private final int port;
    private final List<IMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile Writer writer;

    private MCFactory(String customerNo, String host, int port) {
        this.customerNo = customerNo;
        this.host = host;
        this.port = port;
    }

    public static synchronized MCFactory getInstance(String customerNo, String host, int port) {
        if (instance == null) {
            instance = new MCFactory(customerNo, host, port);
            Thread thread = new Thread(instance::connectLoop, "apollo-client-" + customerNo);
            thread.setDaemon(true);
            thread.start();
        }
        return instance;
    }

    public static synchronized MCFactory getInstance() {
        return instance;
    }

    public void registerListener(IMessageListener listener) {
        listeners.add(listener);
    }

    public synchronized boolean sendMessage(SealedMessage sealedMessage) {
        if (writer == null) {
            log.warn("platform {}:{} not connected, message not sent", host, port);
            return false;
        }
        try {
            writer.write(JacksonUtil.getInstance().toJson(sealedMessage) + "\n");
            writer.flush();
            return true;
        } catch (IOException e) {
            log.warn("send to platform {}:{} failed: {}", host, port, e.toString());
            return false;
        }
    }

    private void connectLoop() {
        while (true) {
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(host, port), 5000);
                BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                writer = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8));
                log.info("connected to platform {}:{} as {}", host, port, customerNo);
                String line;
                while ((line = reader.readLine()) != null) {
                    receive(line);
                }
                log.warn("platform {}:{} closed the connection", host, port);
            } catch (IOException e) {
                log.warn("platform {}:{} not reachable ({}), retrying in {} ms", host, port, e.getMessage(), RETRY_MILLIS);
            } finally {
                writer = null;
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void receive(String line) {
        if (line.isBlank()) {
            return;
        }
        try {
            SealedMessage sealedMessage = MAPPER.readValue(line, SealedMessage.class);
            listeners.forEach(listener -> listener.onMessage(sealedMessage));
        } catch (IOException e) {
            log.warn("unreadable message from platform: {}", line);
        }
    }
}
