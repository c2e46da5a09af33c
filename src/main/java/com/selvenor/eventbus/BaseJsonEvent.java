/*
 * Abstract payload carried by bus events. It holds an optional text content, up to two arbitrary
 * objects and an integer event type whose codes are listed in the nested EventType interface. Each
 * constructor fills a subset of these fields, and unset fields stay null. Setters allow any field
 * to be replaced after construction, so a receiver reads whichever fields the sender filled for
 * that type.
 */
package com.selvenor.eventbus;

/**
 * 描    述：传值都用这个
 */

public abstract class BaseJsonEvent {
    private String content;
    private Object object;
    private Object object1;
    /**
     * Stays 0 in the constructors that take no type, and 0 matches none of the EventType codes.
     */
    private int eventType;

    public BaseJsonEvent(int eventType) {
        this.eventType = eventType;
    }

    public BaseJsonEvent(String content) {
        this.content = content;
    }

    public Object getObject1() {
        return object1;
    }

    public void setObject1(Object object1) {
        this.object1 = object1;
    }

    public BaseJsonEvent(Object object) {
        this.object = object;

    }

    public BaseJsonEvent(String content, int eventType) {
        this.content = content;
        this.eventType = eventType;
    }

    public BaseJsonEvent(Object object, int eventType) {
        this.object = object;
        this.eventType = eventType;
    }

    public BaseJsonEvent(Object object, Object object1, int eventType) {
        this.object = object;
        this.object1 = object1;
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public String getContent() {
        return content;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setContent(String content) {
        this.content = content;
    }


    /**
     * Codes compared against getEventType(); every value here is distinct, with MAP_ONFLING and
     * the three large codes lying outside the 1 to 20 run.
     */
    public interface EventType {
        int SYSTEM_MESSAGE_TYPE = 99999;
        int TAKE_VIDEO_BACK_TYPE = 9999;
        int LAYER_CHECKED_BACK_TYPE = 999999;
        int MAP_CLICK_BACK = 1;
        int MAP_LAYER_CLICK = 2;
        int MAP_ONCLICK_BACK = 3;
        int MAP_ONCLICK_WTLB = 4;
        int MAP_ONCLICK_COMMAND = 5;
        int MAP_ONCLICK_APP_LAYER = 6;
        int MAP_CLICK_UP = 7;
        int MAP_CLICK_CLUSTER = 8;
        int MAP_CLICK_SCALE = 9;
        int MAP_CLICK_BACK_ONLY = 10;
        int MAP_ONCLICK_VIDEO = 11;
        int MAP_ONCLICK_GJX = 12;
        int MAP_ONCLICK_DJ = 13;
        int MAP_ONCLICK_SX = 14;
        int MAP_ONCLICK_ZB = 15;
        int MAP_ONCLICK_ADD = 16;
        int MODIFY_LOCATION = 17;
        int MAP_CLICK_LONG = 18;
        int TAOTAO_CLOSE = 19;
        int LOCATION_CALL_BACK = 20;
        int MAP_ONFLING = 99;
    }
}
