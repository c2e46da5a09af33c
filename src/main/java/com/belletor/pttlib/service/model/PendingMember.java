/*
 * Holds one join request, saying which user asks to enter which channel, with a nick and a reason.
 * The constructor stores all four values as given.
 */
package com.belletor.pttlib.service.model;

/**
 * 申请加入频道的成员
 */
public class PendingMember {
    public int userId;
    public int channelId;
    public String nick;
    public String reason;

    public PendingMember(int userId, int channelId, String nick, String reason) {
        this.userId = userId;
        this.channelId = channelId;
        this.nick = nick;
        this.reason = reason;
    }
}
