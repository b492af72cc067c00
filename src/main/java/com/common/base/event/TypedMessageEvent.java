package com.common.base.event;

/**
 * An event with a type code (0x2000 token invalid, 8193 and up for data changes) and optional data.
 */
public class TypedMessageEvent<T> extends MessageEvent {

    private final int messageType;
    private final T data;

    public TypedMessageEvent(int messageType, T data) {
        this.messageType = messageType;
        this.data = data;
    }

    public int getMessageType() {
        return messageType;
    }

    public T getData() {
        return data;
    }
}
