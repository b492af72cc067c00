package com.common.base.event;

/**
 * Base type of the events posted on EventBus; subscribers take this type and check for
 * TypedMessageEvent.
 */
public class MessageEvent {
}
