/*
 * Plain record of one user's state. Every field is public except channel, which is reached through
 * getChannel and setChannel. A new instance starts with null references and false flags.
 */
package com.belletor.pttlib.service.model;

/**
 * 频道里的用户
 */
public class User {
    public int iId;
    public int session;
    public int audioSource;
    public String nick;
    public String name;
    public String listen;
    public byte[] avatar;
    public boolean isCurrent;
    public boolean isTalking;
    public boolean isLocalTalking;
    private Channel channel;

    public Channel getChannel() {
        return channel;
    }

    public void setChannel(Channel channel) {
        this.channel = channel;
    }
}
