/*
 * Describes one labelled row of form data: a title, a key, a value kept as text, an optional unit
 * and dictionary code, a visibility flag, a click type and an input type. The many constructors
 * differ only in which of these they fill and in how the value is turned into text. Numbers are
 * appended to an empty string, so an int 5 becomes "5" while a double 5 becomes "5.0". Fields a
 * constructor leaves alone keep their initializers (vis true, clickType 0, inputTypeValue -1) or
 * stay null, and the setters replace single fields afterwards with no checks.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

import android.text.TextUtils;

public class CensusDataBean {
    String title;
    String key;
    String value;
    String dictCodeKey;
    String unit;
    /**
     * Only setAttrType fills this; no constructor does, so it is null until then.
     */
    String attrType;
    /**
     * Field initializers run before every constructor body, so a constructor that skips vis,
     * clickType or inputTypeValue still gets true, 0 or -1.
     */
    boolean vis = true;
    /**
     * 0 matches none of the CLICK_TYPE constants below, which run from 1 to 5.
     */
    int clickType = 0;
    public static final int CLICK_TYPE_DATE = 1; // 时间选择
    public static final int CLICK_TYPE_ONLAY = 2; // 跳转
    public static final int CLICK_TYPE_SF = 3; // 是否

    public static final int CLICK_TYPE_MULITE = 4; // 多选

    public static final int CLICK_TYPE_PHONE = 5; // 电话
    /**
     * Input types continue the numbering at 6 and 7, so a value from either group can't be
     * mistaken for one of the other.
     */
    public static final int INPUT_TYPE_INT = 6; //整数型
    public static final int INPUT_TYPE_DOUBLE = 7; //小数型
    public static final String CLICK_TYPE_DATA_CENSUS = "CensusData"; //登记
    public static final String CLICK_TYPE_DATA_FLOOD = "FloodData"; //预报降水信息
    /**
     * -1 equals neither INPUT_TYPE_INT nor INPUT_TYPE_DOUBLE.
     */
    int inputTypeValue = -1;

    String dataType;

    public CensusDataBean(String dataType, String title, String value) {
        this.dataType = dataType;
        this.key = "";
        this.title = title;
        this.value = value;
        this.dictCodeKey = "";
        this.unit = "";
        vis = true;
        inputTypeValue = -1;
        clickType = 0;
    }

    /**
     * Unit is not assigned here, so getUnit returns null rather than "" for rows built this way; a
     * value of 2.5 is stored as "2.5".
     */
    public CensusDataBean(String dataType, String title, String key, double value, int inputTypeValue, String dictCodeKey) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = dictCodeKey;
        this.inputTypeValue = inputTypeValue;
        vis = true;
        clickType = 0;
    }

    public CensusDataBean(String dataType, String key, String value, boolean vis) {
        this.dataType = dataType;
        this.key = key;
        this.title = "";
        this.value = value;
        this.dictCodeKey = "";
        this.unit = "";
        this.vis = vis;
        inputTypeValue = -1;
        clickType = 0;
    }

    /**
     * Builds a row without a title; a double 12 is stored as "12.0", not "12".
     */
    public CensusDataBean(String dataType, String key, double value, boolean vis) {
        this.dataType = dataType;
        this.key = key;
        this.value = value + "";
        this.title = "";
        this.dictCodeKey = "";
        this.unit = "";
        this.vis = vis;
        inputTypeValue = -1;
        clickType = 0;
    }


    public CensusDataBean(String dataType, String title, String key, int value) {
        this.title = title;
        this.dataType = dataType;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = "";
        this.unit = "";
        vis = true;
        inputTypeValue = -1;
        clickType = 0;
    }

    /**
     * inputTypeValue isn't set here and so keeps its initializer -1.
     */
    public CensusDataBean(String dataType, String title, String key, double value, String unit) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = "";
        this.unit = unit;
        vis = true;
        clickType = 0;
    }

    public CensusDataBean(String dataType, String title, String key, double value, String unit, int inputTypeValue) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = "";
        this.unit = unit;
        this.inputTypeValue = inputTypeValue;
        vis = true;
        clickType = 0;
    }


    public CensusDataBean(String dataType, String title, String key, int value, String unit) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = "";
        this.unit = unit;
        vis = true;
        clickType = 0;
    }

    public CensusDataBean(String dataType, String title, String key, int value, String unit, int inputTypeValue) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = "";
        this.unit = unit;
        vis = true;
        this.inputTypeValue = inputTypeValue;
        clickType = 0;
    }


    public CensusDataBean(String dataType, String title, String key, String value) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.dictCodeKey = "";
        this.unit = "";
        vis = true;
        inputTypeValue = -1;
        clickType = 0;
    }

    public CensusDataBean(String dataType, String title, String key, String value, String unit) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.dictCodeKey = "";
        this.unit = unit;
        inputTypeValue = -1;
        vis = true;
        clickType = 0;
    }

    public CensusDataBean(String dataType, String title, String key, String value, String unit, int inputTypeValue) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.dictCodeKey = "";
        this.unit = unit;
        this.inputTypeValue = inputTypeValue;
        vis = true;
        clickType = 0;
    }

    /**
     * vis and inputTypeValue come from their initializers; whatever the clickType, value becomes
     * its decimal text, so 0 with CLICK_TYPE_SF yields "0".
     */
    public CensusDataBean(String dataType, String title, String key, int value, int clickType) {
        this.dataType = dataType;

        this.title = title;
        this.key = key;
        this.dictCodeKey = "";
        this.unit = "";
        this.clickType = clickType;
        if (clickType == CLICK_TYPE_SF) {
            this.value = value + "";
        } else {

            this.value = value + "";
        }

    }

    /**
     * Sets clickType and dictCodeKey together; inputTypeValue stays -1 and an int 1 is stored as
     * "1".
     */
    public CensusDataBean(String dataType, String title, String key, int value, int clickType, String dictCodeKey) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = dictCodeKey;
        this.unit = "";
        vis = true;
        this.clickType = clickType;
    }

    public CensusDataBean(String dataType, String title, String key, String value, int clickType, String dictCodeKey) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.dictCodeKey = dictCodeKey;
        this.unit = "";
        vis = true;
        this.clickType = clickType;
    }

    /**
     * Same as the int variant except for the text form: 7.0 and 7 both give "7.0".
     */
    public CensusDataBean(String dataType, String title, String key, double value) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value + "";
        this.dictCodeKey = "";
        this.unit = "";
        vis = true;
        inputTypeValue = -1;
        clickType = 0;
    }

    public CensusDataBean(String dataType, String title, String key, String value, int clickType) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        // yes/no items default to "0" when no value is given
        if (clickType == CLICK_TYPE_SF) {
            if (value == null || TextUtils.isEmpty(value)) {
                this.value = "0";
            } else {

                this.value = value;
            }
        } else {
            // Other click types keep the argument as given, null included; getValue turns a null
            // into "" when it is read.
            this.value = value;
        }

        this.dictCodeKey = "";
        this.unit = "";
        vis = true;
        this.clickType = clickType;
    }

    /**
     * Leaves every String field null and the rest at their initializers; only getValue guards
     * against that null, and the other getters return null as is.
     */
    public CensusDataBean() {

    }

    /**
     * Neither vis nor inputTypeValue is set here, so a row built this way is visible with
     * inputTypeValue -1; title, unit and the rest are stored as passed, null included.
     */
    public CensusDataBean(String dataType, String title, String key, String value, String unit, int clickType, String dictCodeKey) {
        this.dataType = dataType;
        this.title = title;
        this.key = key;
        this.value = value;
        this.dictCodeKey = dictCodeKey;
        this.unit = unit;
        this.clickType = clickType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Replaces a null value with "" and stores it, so after the first call the field itself is no
     * longer null; the other getters have no such guard.
     */
    public String getValue() {
        if (value == null) {
            value = "";
        }
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getDictCodeKey() {
        return dictCodeKey;
    }

    public void setDictCodeKey(String dictCodeKey) {
        this.dictCodeKey = dictCodeKey;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    public boolean isVis() {
        return vis;
    }

    public void setVis(boolean vis) {
        this.vis = vis;
    }

    /**
     * Every constructor except the no-argument one assigns this from its first parameter, so it is
     * null only for rows made with that one or after setDataType(null).
     */
    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getAttrType() {
        return attrType;
    }

    public void setAttrType(String attrType) {
        this.attrType = attrType;
    }

    /**
     * Returns -1 unless a constructor taking inputTypeValue, or the setter, supplied another
     * number; the setter accepts any int, not only 6 or 7.
     */
    public int getInputTypeValue() {
        return inputTypeValue;
    }

    public void setInputTypeValue(int inputTypeValue) {
        this.inputTypeValue = inputTypeValue;
    }
}
