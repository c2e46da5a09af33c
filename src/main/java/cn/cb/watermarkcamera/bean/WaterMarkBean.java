/*
 * Holds one watermark configuration through plain getters and setters with no logic: which lines
 * are shown, resource IDs for the colors and text size, and the title, logo and custom rows.
 * CustomCameraActivity creates a single instance, sets its title from the launch intent and passes
 * it to each fragment it creates.
 */
package cn.cb.watermarkcamera.bean;

import cn.cb.watermarkcamera.R;

/**
 * 水印设置：各行是否显示，字体颜色、水印底色（R.color）、字号（R.dimen），标题、Logo 路径、自定义行（CustomData 列表的 JSON）
 */
public class WaterMarkBean {
    /**
     * Shown by default are logo, title, time, address, coordinates, altitude and user name;
     * weather and azimuth start hidden.
     */
    private boolean logobol = true;
    private boolean titlebol = true;
    private boolean time = true;
    private boolean address = true;
    private boolean latlng = true;
    private boolean weather = false;
    private boolean altitude = true;
    private boolean azimuth = false;
    private boolean username = true;
    /**
     * The colors hold resource IDs, not ARGB values, so they must be resolved through resources
     * before anything is drawn with them.
     */
    private int textColor = R.color.white;
    private int styleColor = R.color.gis_main_color;
    /**
     * Also a resource ID, here of a dimension, not a size in pixels or sp.
     */
    private int textSize = R.dimen.sp_12;
    /**
     * Null until set. The activity copies the "title" intent extra here, and that extra may itself
     * be null.
     */
    private String title;
    private String logo;
    /**
     * JSON text of a CustomData list, or null before the first custom row. The activity parses it,
     * appends a row and rewrites the whole string on each addition.
     */
    private String customData;

    public boolean isLogobol() {
        return logobol;
    }

    public void setLogobol(boolean logobol) {
        this.logobol = logobol;
    }

    public boolean isTitlebol() {
        return titlebol;
    }

    public void setTitlebol(boolean titlebol) {
        this.titlebol = titlebol;
    }

    public boolean isTime() {
        return time;
    }

    public void setTime(boolean time) {
        this.time = time;
    }

    public boolean isAddress() {
        return address;
    }

    public void setAddress(boolean address) {
        this.address = address;
    }

    public boolean isLatlng() {
        return latlng;
    }

    public void setLatlng(boolean latlng) {
        this.latlng = latlng;
    }

    public boolean isWeather() {
        return weather;
    }

    public void setWeather(boolean weather) {
        this.weather = weather;
    }

    public boolean isAltitude() {
        return altitude;
    }

    public void setAltitude(boolean altitude) {
        this.altitude = altitude;
    }

    public boolean isAzimuth() {
        return azimuth;
    }

    public void setAzimuth(boolean azimuth) {
        this.azimuth = azimuth;
    }

    public boolean isUsername() {
        return username;
    }

    public void setUsername(boolean username) {
        this.username = username;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getStyleColor() {
        return styleColor;
    }

    public void setStyleColor(int styleColor) {
        this.styleColor = styleColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }
}
