/*
 * Single-method outlet that pairs a message type with a ServerProto message to be sent.
 */
package com.belletor.pttlib.service;

import com.belletor.pttlib.utils.ServerProto;

/**
 * 把一条消息发给服务器
 */
public interface MessageSender {
    void send(InterpttProtocolHandler.MessageType type, ServerProto.Message message);
}
