/*
 * Plain data holder for one record made of three nested parts, each carrying nearly the same set
 * of parameter-row fields: an id, a type code and name, a parameter id, a value, a description,
 * paging numbers and several loosely typed extras. The outer object only stores references to the
 * three parts, and each part only stores its own fields. All behaviour is plain get and set, with
 * no checks, copies or derived values. Nothing is shared between the parts, and the setters can be
 * called in any order.
 */
package com.solravex.emergencyworkstation.comprehensivedisplay.bean;

/**
 * Holds the three parts by reference; each stays null until its setter is called, so readers must
 * check before dereferencing.
 */
public class VideoLiveBean
{

    /**
     * The nested types are static, so each can be created without an outer VideoLiveBean instance
     * and used on its own.
     */
    private UavNameBean uav_name;
    private PushFlowUrlBean push_flow_url;
    private ImgUrlBean img_url;

    /**
     * Returns the stored reference itself, so changes made through it are seen by every holder of
     * this bean.
     */
    public UavNameBean getUav_name() {
        return uav_name;
    }

    public void setUav_name(UavNameBean uav_name) {
        this.uav_name = uav_name;
    }

    public PushFlowUrlBean getPush_flow_url() {
        return push_flow_url;
    }

    public void setPush_flow_url(PushFlowUrlBean push_flow_url) {
        this.push_flow_url = push_flow_url;
    }

    public ImgUrlBean getImg_url() {
        return img_url;
    }

    public void setImg_url(ImgUrlBean img_url) {
        this.img_url = img_url;
    }

    /**
     * Parameter-row record with no userInfo part, unlike the other two nested types.
     */
    public static class UavNameBean {

        /**
         * Fields typed Object accept any value, so a reader must check the runtime type and cast
         * it.
         */
        private Object data_status;
        private Object modules;
        private Object update_userid;
        /**
         * Primitive paging numbers default to 0 when never set, while the String fields default to
         * null.
         */
        private int pageNo;
        private int pageSize;
        /**
         * The setters store whatever is passed, null included, with no trimming or validation.
         */
        private String id;
        private String parm_tp_cd;
        private String parm_tp_nm;
        private String parm_id;
        /**
         * parval is kept as a String, so any numeric use needs parsing by the caller.
         */
        private String parval;
        private String parm_dsc;
        /**
         * order_by is Object here and in ImgUrlBean but String in PushFlowUrlBean, so code reading
         * it cannot treat the three parts alike.
         */
        private Object order_by;
        private Object wthr_cch_cd;

        public Object getUpdate_userid() {
            return update_userid;
        }

        public void setUpdate_userid(Object update_userid) {
            this.update_userid = update_userid;
        }

        public Object getData_status() {
            return data_status;
        }

        public void setData_status(Object data_status) {
            this.data_status = data_status;
        }

        public Object getModules() {
            return modules;
        }

        public void setModules(Object modules) {
            this.modules = modules;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParm_tp_cd() {
            return parm_tp_cd;
        }

        public void setParm_tp_cd(String parm_tp_cd) {
            this.parm_tp_cd = parm_tp_cd;
        }

        public String getParm_tp_nm() {
            return parm_tp_nm;
        }

        public void setParm_tp_nm(String parm_tp_nm) {
            this.parm_tp_nm = parm_tp_nm;
        }

        public String getParm_id() {
            return parm_id;
        }

        public void setParm_id(String parm_id) {
            this.parm_id = parm_id;
        }

        public String getParval() {
            return parval;
        }

        public void setParval(String parval) {
            this.parval = parval;
        }

        public String getParm_dsc() {
            return parm_dsc;
        }

        public void setParm_dsc(String parm_dsc) {
            this.parm_dsc = parm_dsc;
        }

        public Object getOrder_by() {
            return order_by;
        }

        public void setOrder_by(Object order_by) {
            this.order_by = order_by;
        }

        public Object getWthr_cch_cd() {
            return wthr_cch_cd;
        }

        public void setWthr_cch_cd(Object wthr_cch_cd) {
            this.wthr_cch_cd = wthr_cch_cd;
        }
    }

    /**
     * Same parameter-row fields as UavNameBean, plus a userInfo part and with order_by narrowed to
     * String.
     */
    public static class PushFlowUrlBean {

        private Object data_status;
        private Object modules;
        /**
         * Refers to the UserInfoBean nested in this class, a distinct type from
         * ImgUrlBean.UserInfoBean even though both share a name.
         */
        private UserInfoBean userInfo;
        private int pageNo;
        private int pageSize;
        private String id;
        private String parm_tp_cd;
        private String parm_tp_nm;
        private String parm_id;
        private String parval;
        private String parm_dsc;
        /**
         * Only this part keeps order_by as a String, and its setter accepts only String values.
         */
        private String order_by;
        private Object update_userid;
        private Object wthr_cch_cd;

        public Object getUpdate_userid() {
            return update_userid;
        }

        public void setUpdate_userid(Object update_userid) {
            this.update_userid = update_userid;
        }

        public Object getData_status() {
            return data_status;
        }

        public void setData_status(Object data_status) {
            this.data_status = data_status;
        }

        public Object getModules() {
            return modules;
        }

        public void setModules(Object modules) {
            this.modules = modules;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParm_tp_cd() {
            return parm_tp_cd;
        }

        public void setParm_tp_cd(String parm_tp_cd) {
            this.parm_tp_cd = parm_tp_cd;
        }

        public String getParm_tp_nm() {
            return parm_tp_nm;
        }

        public void setParm_tp_nm(String parm_tp_nm) {
            this.parm_tp_nm = parm_tp_nm;
        }

        public String getParm_id() {
            return parm_id;
        }

        public void setParm_id(String parm_id) {
            this.parm_id = parm_id;
        }

        public String getParval() {
            return parval;
        }

        public void setParval(String parval) {
            this.parval = parval;
        }

        public String getParm_dsc() {
            return parm_dsc;
        }

        public void setParm_dsc(String parm_dsc) {
            this.parm_dsc = parm_dsc;
        }

        public String getOrder_by() {
            return order_by;
        }

        public void setOrder_by(String order_by) {
            this.order_by = order_by;
        }

        public Object getWthr_cch_cd() {
            return wthr_cch_cd;
        }

        public void setWthr_cch_cd(Object wthr_cch_cd) {
            this.wthr_cch_cd = wthr_cch_cd;
        }

        /**
         * Declares no fields or methods, so an instance carries no data beyond whether the
         * userInfo reference is non-null.
         */
        public static class UserInfoBean {
        }
    }

    /**
     * Field for field the same as PushFlowUrlBean, except that order_by is Object, as in
     * UavNameBean.
     */
    public static class ImgUrlBean {

        private Object data_status;
        private Object modules;
        /**
         * Typed with ImgUrlBean's own empty UserInfoBean, so a PushFlowUrlBean.UserInfoBean
         * instance cannot be assigned here.
         */
        private UserInfoBean userInfo;
        /**
         * Paging values are plain ints with no range check, so zero or negative values are stored
         * as given.
         */
        private int pageNo;
        private int pageSize;
        private String id;
        private String parm_tp_cd;
        private String parm_tp_nm;
        private String parm_id;
        private String parval;
        private String parm_dsc;
        private Object order_by;
        private Object update_userid;
        private Object wthr_cch_cd;

        public Object getUpdate_userid() {
            return update_userid;
        }

        public void setUpdate_userid(Object update_userid) {
            this.update_userid = update_userid;
        }

        public Object getData_status() {
            return data_status;
        }

        public void setData_status(Object data_status) {
            this.data_status = data_status;
        }

        public Object getModules() {
            return modules;
        }

        public void setModules(Object modules) {
            this.modules = modules;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParm_tp_cd() {
            return parm_tp_cd;
        }

        public void setParm_tp_cd(String parm_tp_cd) {
            this.parm_tp_cd = parm_tp_cd;
        }

        public String getParm_tp_nm() {
            return parm_tp_nm;
        }

        public void setParm_tp_nm(String parm_tp_nm) {
            this.parm_tp_nm = parm_tp_nm;
        }

        public String getParm_id() {
            return parm_id;
        }

        public void setParm_id(String parm_id) {
            this.parm_id = parm_id;
        }

        public String getParval() {
            return parval;
        }

        public void setParval(String parval) {
            this.parval = parval;
        }

        public String getParm_dsc() {
            return parm_dsc;
        }

        public void setParm_dsc(String parm_dsc) {
            this.parm_dsc = parm_dsc;
        }

        public Object getOrder_by() {
            return order_by;
        }

        public void setOrder_by(Object order_by) {
            this.order_by = order_by;
        }

        public Object getWthr_cch_cd() {
            return wthr_cch_cd;
        }

        public void setWthr_cch_cd(Object wthr_cch_cd) {
            this.wthr_cch_cd = wthr_cch_cd;
        }

        /**
         * Empty like its namesake in PushFlowUrlBean; the two are separate classes.
         */
        public static class UserInfoBean {
        }
    }

}
