package com.selvenor.mulitecheck.bean;

import java.util.List;

/**
 * 描    述：省市县街道，逐级的子区域在 childrenList 中
 */
public class RegionBean {
    public String name;
    public List<RegionBean> childrenList;
}
