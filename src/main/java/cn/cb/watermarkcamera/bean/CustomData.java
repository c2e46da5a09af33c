/*
 * Holds one custom watermark row as a name and a value. CustomCameraActivity keeps a list of these
 * as JSON in WaterMarkBean.customData and appends a row each time the dialog is confirmed.
 */
package cn.cb.watermarkcamera.bean;

/**
 * 自定义水印的一行：名称、内容
 */
public class CustomData {
    private String name;
    private String value;

    public CustomData() {
    }

    public CustomData(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
