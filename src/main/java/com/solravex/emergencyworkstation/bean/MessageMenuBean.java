/*
 * Holds the data for one message menu entry as plain int values, with two constructors that fill
 * different subsets of the fields.
 */
package com.solravex.emergencyworkstation.bean;

public class MessageMenuBean {

    private int drawableId;
    private int text;
    private int textColor;
    private int name;
    private int msgCount;

    /**
     * Sets only text and drawableId; textColor, name and msgCount stay 0.
     */
    public MessageMenuBean(int text, int drawableId) {
        this.text = text;
        this.drawableId = drawableId;
    }

    /**
     * Sets text, textColor, name and msgCount, while drawableId stays 0.
     */
    public MessageMenuBean(int text,int textColor,int name, int msgCount) {
        this.text = text;
        this.textColor = textColor;
        this.name = name;
        this.msgCount = msgCount;
    }


    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

    public int getMsgCount() {
        return msgCount;
    }

    /**
     * Any int is stored, including zero or a negative count.
     */
    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }
}
