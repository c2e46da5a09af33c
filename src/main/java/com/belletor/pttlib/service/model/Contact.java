/*
 * Mutable record of one contact: numeric id, audio source, nick, avatar bytes and three status
 * flags.
 */
package com.belletor.pttlib.service.model;

/**
 * 联系人
 */
public class Contact {
    public int iId;
    public int audioSource;
    public String nick;
    public byte[] avatar;
    public boolean online;
    public boolean pending;
    public boolean selected;
}
