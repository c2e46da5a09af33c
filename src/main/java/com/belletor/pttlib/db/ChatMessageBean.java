/*
 * Holds one message row for either table in MessageDatabase as a plain mutable bean. It has a
 * no-argument constructor for filling field by field and a full constructor that takes every field
 * in declaration order. Boxed types let any field be null, and MessageDatabase.insertMessage
 * writes the values it uses as it finds them.
 */
package com.belletor.pttlib.db;

public class ChatMessageBean {
    // "_id" INTEGER PRIMARY KEY
    private Long recid;

    // "time" INTEGER,
    private Long time;

    // "cid" INTEGER,
    private Integer cid;

    // "uid" INTEGER,
    private Integer uid;

    // "nick" TEXT,
    private String nick;

    // "avatar" BLOB,
    private byte[] avatar;

    // "text" TEXT,
    private String text;

    // "voice" BLOB,
    private byte[] voice;

    // "imagepath" TEXT,
    private String imagepath;

    // "videopath" TEXT,
    private String videopath;

    // "read" INTEGER,
    private Integer read;

    // "contentid" INTEGER,
    private Integer contentid;

    // "recvpercent" INTEGER
    private Integer recvpercent;

    //是否收到
    private Integer whoget;

    //是否收到 收到的人的nicename
    private String whogetnicename;


    /**
     * MessageDatabase.queryMessages builds rows with this constructor. It fills only cid, uid,
     * nick, time and voice, plus text, whoget and the whoget nickname for the order table, so
     * every other field stays null.
     */
    public ChatMessageBean() {
    }

    /**
     * Parameters follow field order. The avatar and voice arrays are kept by reference, so later
     * changes to the caller's array show through here.
     */
    public ChatMessageBean(Long recid, Long time, Integer cid, Integer uid, String nick, byte[] avatar,
                           String text, byte[] voice, String imagepath, String videopath,
                           Integer read, Integer contentid, Integer recvpercent,
                           Integer whoget, String whogetnicename) {
        this.recid = recid;
        this.time = time;
        this.cid = cid;
        this.uid = uid;
        this.nick = nick;
        this.avatar = avatar;
        this.text = text;
        this.voice = voice;
        this.imagepath = imagepath;
        this.videopath = videopath;
        this.read = read;
        this.contentid = contentid;
        this.recvpercent = recvpercent;
        this.whoget=whoget;
        this.whogetnicename=whogetnicename;
    }

    /**
     * Returns the stored array itself, not a copy; getVoice behaves the same way.
     */
    public byte[] getAvatar() {
        return avatar;
    }

    public Integer getCid() {
        return cid;
    }

    public Integer getContentid() {
        return contentid;
    }

    public String getImagepath() {
        return imagepath;
    }

    public String getNick() {
        return nick;
    }

    public Integer getRead() {
        return read;
    }

    public Long getRecid() {
        return recid;
    }

    public Integer getRecvpercent() {
        return recvpercent;
    }

    public String getText() {
        return text;
    }

    /**
     * Stored as a long; MessageDatabase.updateVoice compares it against System.currentTimeMillis()
     * plus 60000.
     */
    public Long getTime() {
        return time;
    }

    public Integer getUid() {
        return uid;
    }

    public String getVideopath() {
        return videopath;
    }

    public byte[] getVoice() {
        return voice;
    }

    /**
     * Null until set; MessageDatabase.updateWhoGet fills only order rows whose whoget is still
     * null.
     */
    public Integer getWhoGet() {return whoget;}

    public String getWhoGetNiceName() {return whogetnicename;}

    public void setAvatar(byte[] avatar) {
        this.avatar = avatar;
    }

    public void setCid(Integer cid) {
        this.cid = cid;
    }

    public void setContentid(Integer contentid) {
        this.contentid = contentid;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public void setRecid(Long recid) {
        this.recid = recid;
    }

    public void setRecvpercent(Integer recvpercent) {
        this.recvpercent = recvpercent;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setUid(Integer uid) {
        this.uid = uid;
    }

    public void setVideopath(String videopath) {
        this.videopath = videopath;
    }

    public void setVoice(byte[] voice) {
        this.voice = voice;
    }

    public void setWhoGet(Integer whoget) {this.whoget=whoget;}

    /**
     * Pairs with getWhoGetNiceName despite the different spelling; both use the whogetnicename
     * field.
     */
    public void setWhoGetNickName(String whoGetNickName) {this.whogetnicename=whoGetNickName;}

}
