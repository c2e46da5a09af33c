/*
 * A chart legend entry pairing a title with a colour int; both are set at construction and can be
 * changed later.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * 图表图例:名称和颜色
 */
public class TitleColorBean {
    private String title;
    private int color;

    public TitleColorBean(String title, int color) {
        this.title = title;
        this.color = color;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
