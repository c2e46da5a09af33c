/*
 * Records one shape drawn while editing an image: start and end points, stroke width, colour and
 * shape kind, fixed at construction and exposed through getters only.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * 图片编辑时画下的一个图形
 */
public class Shapes {
    private float startX;
    private float startY;
    private float endX;
    private float endY;
    private int width;// 线宽
    private int color;
    /**
     * Holds the kind code for every shape, e.g. an arrow is stored as 2.
     */
    private int circle;// 0 为圆圈  1为 矩形  2为箭头

    /**
     * There are no setters, so a shape is replaced rather than edited.
     */
    public Shapes(float startX, float startY, float endX, float endY, int width, int color, int circle) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.width = width;
        this.color = color;
        this.circle = circle;
    }

    public float getStartX() {
        return startX;
    }

    public float getStartY() {
        return startY;
    }

    public float getEndX() {
        return endX;
    }

    public float getEndY() {
        return endY;
    }

    public int getWidth() {
        return width;
    }

    public int getColor() {
        return color;
    }

    public int getCircle() {
        return circle;
    }
}
