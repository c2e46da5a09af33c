/*
 * Holds one weather layer image URI, given at construction and replaceable through the setter.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * 气象图层图片(卫星云图、雷达图等)
 */
public class FloodLayerBean {
    private String uri;

    public FloodLayerBean(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }
}
