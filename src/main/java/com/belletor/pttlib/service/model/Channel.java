/*
 * Plain mutable record of one channel's attributes, with public fields and no logic. Its reference
 * fields stay null until assigned.
 */
package com.belletor.pttlib.service.model;

/**
 * 频道
 */
public class Channel {
    public int id;
    public int creatorId;
    public int memberCount;
    public int userCount;
    public String name;
    public String pwd;
    public String creatorNick;
    public String monitors;
    public String priors;
    public String mutes;
    public boolean searchable;
    public boolean needApply;
    public boolean isTemporary;
}
