package com.calnelor.apollo.client.netty;

import com.calnelor.apollo.msg.SealedMessage;

/**
 * Replacement of the platform client SDK's listener type (stubs/apollo-client): gets each message
 * the platform pushes.
 */
public interface IMessageListener {

    boolean onMessage(SealedMessage sealedMessage);
}
