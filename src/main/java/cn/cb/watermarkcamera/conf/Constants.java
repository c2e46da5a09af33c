package cn.cb.watermarkcamera.conf;

/**
 * 常量类
 */
public class Constants {
    /**
     * Keys for the watermark menu entries; every value differs from the others.
     */
    public static final String WATER_MENU = "menu";
    public static final String WATER_PROJECT = "project";
    /**
     * 水印样式
     */
    public static final String WATER_STYLE = "style";
    /**
     * 删除水印
     */
    public static final String WATER_DELETE_WATER = "delte_water";
    /**
     * 自定义
     */
    public static final String WATER_CUSTOM = "custom";


}
