/*
 * Fixes the data type of a TypedMessageEvent to Object, so any payload travels with its type code.
 */
package app.common.event;

import com.common.base.event.TypedMessageEvent;

/**
 * Another name of TypedMessageEvent.
 */
public class EventMessage extends TypedMessageEvent<Object> {

    public EventMessage(int messageType, Object data) {
        super(messageType, data);
    }
}
