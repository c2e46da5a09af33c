/*
 * Holds one record of seven strings and an int order value, together with a list of child records
 * of the nested ParamListBean type. ParamListBean repeats the same eight fields but has no list of
 * its own, so nesting stops one level down. Every member is a plain getter or setter that stores
 * or returns the field as given, with no checks.
 */
package com.selvenor.base;

import java.util.List;

public class DictCodeBean {
    private String code;
    private String tbsname;
    private String parent_id;
    private String dictionaries_id;
    private String name;
    private String bz;
    /**
     * A primitive int, so a bean whose order is never set reads 0, not null, and cannot be told
     * apart from one set to 0.
     */
    private int order_by;
    private String key;
    /**
     * Null until setParamList is called; the getter hands back the very list that was stored, so
     * adding to that list changes this bean's contents.
     */
    private List<ParamListBean> paramList;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTbsname() {
        return tbsname;
    }

    public void setTbsname(String tbsname) {
        this.tbsname = tbsname;
    }

    public String getParent_id() {
        return parent_id;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public String getDictionaries_id() {
        return dictionaries_id;
    }

    public void setDictionaries_id(String dictionaries_id) {
        this.dictionaries_id = dictionaries_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public int getOrder_by() {
        return order_by;
    }

    public void setOrder_by(int order_by) {
        this.order_by = order_by;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<ParamListBean> getParamList() {
        return paramList;
    }

    public void setParamList(List<ParamListBean> paramList) {
        this.paramList = paramList;
    }

    /**
     * Child record for paramList, with the same fields and accessors as the outer class apart from
     * the list; values are not shared with the parent and must be set on each child separately.
     */
    public static class ParamListBean {
        private String code;
        private String tbsname;
        private String parent_id;
        private String dictionaries_id;
        private String name;
        private String bz;
        /**
         * Like the outer order_by, this reads 0 when left unset.
         */
        private int order_by;
        private String key;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getTbsname() {
            return tbsname;
        }

        public void setTbsname(String tbsname) {
            this.tbsname = tbsname;
        }

        public String getParent_id() {
            return parent_id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public String getDictionaries_id() {
            return dictionaries_id;
        }

        public void setDictionaries_id(String dictionaries_id) {
            this.dictionaries_id = dictionaries_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getBz() {
            return bz;
        }

        public void setBz(String bz) {
            this.bz = bz;
        }

        public int getOrder_by() {
            return order_by;
        }

        public void setOrder_by(int order_by) {
            this.order_by = order_by;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }
    }
}
