/*
 * Concrete event class that can be instantiated, since its parent is abstract; it forwards five
 * parent constructors unchanged and leaves out the parent's single-Object constructor.
 */
package com.selvenor.eventbus;

public class BaseEvent extends BaseJsonEvent {

    public BaseEvent(String content, int eventType) {
        super(content, eventType);
    }

    public BaseEvent(Object object, int eventType) {
        super(object, eventType);
    }

    public BaseEvent(Object object, Object object1, int eventType) {
        super(object, object1, eventType);
    }

    public BaseEvent(int eventType) {
        super(eventType);
    }

    public BaseEvent(String content) {
        super(content);
    }
}
