/*
 * Holds three int values that the constructor sets together and the setters can change; the
 * constructor order is text, textcolor, name, and because all three are int, swapped arguments
 * still compile.
 */
package com.selvenor.bean;

public class MessageMenuBean {
    private int text;
    private int textcolor;
    private int name;


    public MessageMenuBean(int text, int textcolor,int name) {
        this.text = text;
        this.textcolor = textcolor;
        this.name = name;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }


    public int getTextcolor() {
        return textcolor;
    }

    public void setTextcolor(int textcolor) {
        this.textcolor = textcolor;
    }

    public int getText() {
        return text;
    }

    public void setText(int text) {
        this.text = text;
    }

}
