/*
 * Wraps an SQLite database with two message tables. The chat table is paged and pruned per cid,
 * while each order row also records who got the message and a voice clip that is filled in later.
 * open must run before any other call, because it creates the helper and both handles that every
 * method uses; close releases them. Most write paths catch SQLiteException and drop it, so a
 * failed write is silent. Reads map cursor columns by the fixed COL_ indices, which must match the
 * column order MessageDbHelper creates.
 */
package com.belletor.pttlib.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.util.ArrayList;
import java.util.List;

public class MessageDatabase {

    /**
     * These are positions within a row as MessageDbHelper creates each table; the queries pass
     * null for the column list, so rows come back in table order.
     */
    public static int COL_ID = 0;
    public static int COL_TIME = 1;
    public static int COL_CID = 2;
    public static int COL_UID = 3;
    public static int COL_NICK = 4;
    public static int COL_AVATAR = 5;
    public static int COL_TEXT = 6;
    public static int COL_VOICE = 7;
    public static int COL_IMAGEPATH = 8;
    public static int COL_VIDEOPATH = 9;
    public static int COL_READ = 10;
    public static int COL_CONTENT_ID = 11;
    public static int COL_RECV_PERCENT = 12;

    //ORDER_TABLE
    public static int COL_ORDER_TEXT = 6;
    /**
     * In the order table, text sits at index 6 as in the chat table and voice at 7, followed by
     * whoget at 8 and its nickname at 9.
     */
    public static int COL_WHOGET=8;
    public static int COL_WHOGET_NICK_NAME=9;

    private SQLiteDatabase writeDb;
    private SQLiteDatabase readDb;
    private MessageDbHelper helper;
    private final String DB_NAME = "ptttrue.db";
    private final String CHAT_TABLE = "CHAT_MESSAGE_BEAN";
    private final String ORDER_TABLE = "ORDER_MESSAGE_BEAN";
    /**
     * Passed to the helper, whose onUpgrade drops and recreates both tables when the version
     * changes, losing stored messages.
     */
    public final int dbVersion = 4;

    private int countRowsForCid(String table, int cid) {
        Cursor c = null;
        // The order table is counted whole, ignoring cid.
        if (table.equals(ORDER_TABLE)) {
            c = readDb.query(table, null, null, null, null, null, null, null);
        } else if (table.equals(CHAT_TABLE)) {
            c = readDb.query(table, null, "cid = ?", new String[] {String.valueOf(cid)}, null,
                    null, null, null);
        }
        int count = c.getCount();
        c.close();
        return count;
    }

    public int countAllRows(String table) {
        Cursor c = readDb.query(table, null, null, null, null, null, null, null);
        return c.getCount();
    }

    /**
     * 加载分页
     *
     * @param table  原始表
     * @param cid    会话
     * @param pageNo 跳过的最新记录数
     * @param pgSize 每页条数
     * @return 消息列表，没有更多记录时为 null
     */
    public List<ChatMessageBean> queryMessages(String table, int cid, int pageNo, int pgSize) {
        int count = countRowsForCid(table, cid);
        Cursor c = null;
        // An offset at or past the row count means no more pages, so null is returned rather than
        // an empty list.
        if (pageNo >= count) {
            return null;
        }
        int actRows = count - pageNo;
        if (actRows < pgSize) {
            pgSize = actRows;
        }
        // Example with 50 rows and pgSize 20: pageNo 0 gives LIMIT 30,20 and pageNo 20 gives
        // 10,20. pageNo 40 shrinks the page to 10 and gives 0,10. Each call thus takes the block
        // just before those already loaded, counted from the end, with no ORDER BY given.
        pageNo = count - pageNo - pgSize;
        if (table.equals(ORDER_TABLE)) {
            c = readDb.query(table, null, null, null, null, null, null, pageNo + "," + pgSize);
        } else if (table.equals(CHAT_TABLE)) {
            c = readDb.query(table, null, "cid=?", new String[] {String.valueOf(cid)}, null, null,
                    null, pageNo + "," + pgSize);
        }
        List<ChatMessageBean> msgLst = new ArrayList<ChatMessageBean>();
        // Only some columns are copied; recid, avatar and text for chat rows, among others, stay
        // null.
        while (c.moveToNext()) {
            ChatMessageBean msg = new ChatMessageBean();
            msg.setCid(c.getInt(COL_CID));
            msg.setUid(c.getInt(COL_UID));
            msg.setNick(c.getString(COL_NICK));
            msg.setTime(c.getLong(COL_TIME));
            if (table.equals(ORDER_TABLE)) {
                msg.setText(c.getString(COL_ORDER_TEXT));
                msg.setWhoGet(c.getInt(COL_WHOGET));
                msg.setVoice(c.getBlob(COL_VOICE));
                msg.setWhoGetNickName(c.getString(COL_WHOGET_NICK_NAME));
            } else if (table.equals(CHAT_TABLE)) {
                msg.setVoice(c.getBlob(COL_VOICE));
            }
            msgLst.add(msg);
        }
        c.close();
        return msgLst;
    }

    public void close() {
        writeDb.close();
        readDb.close();
        helper.close();
    }

    public void updateVoice(int uid, int cid, byte[] voice) {
        try {
            // Targets the newest order row for this cid and uid whose voice is still null and
            // whose time is before one minute from now; if no row matches, nothing changes.
            String query =
                    "SELECT  * FROM ORDER_MESSAGE_BEAN WHERE  cid=" + cid + " AND uid =" + uid
                            + " AND time < " + String.valueOf(System.currentTimeMillis() + 60000)
                            + " AND voice IS NULL  ORDER BY time DESC LIMIT 0,1 ";
            Cursor c = writeDb.rawQuery(query, null);
            if (c != null && c.getCount() > 0) {
                c.moveToFirst();
                int id = c.getInt(0);
                ContentValues values = new ContentValues();
                values.put("voice", voice);
                writeDb.update("ORDER_MESSAGE_BEAN", values, "_id=?", new String[] {String.valueOf(id)});
            }
        } catch (SQLiteException e) {
        }
    }

    public void updateWhoGet(int whoGet, String whoGetNickName, int cid, String text) {
        try {
            // Fills the newest order row with this cid and text whose whoget is null, so repeated
            // calls fill older matching rows in turn. A null nickname is written as the text
            // "null" by String.valueOf.
            String update =
                    "UPDATE ORDER_MESSAGE_BEAN  SET whoget=?, whogetnickname=? WHERE _id=( SELECT  _id FROM ORDER_MESSAGE_BEAN WHERE  cid=? AND text=? AND whoget IS NULL  ORDER BY time DESC LIMIT 0,1 )";
            writeDb.execSQL(update, new Object[] {whoGet, String.valueOf(whoGetNickName), cid, text});
        } catch (SQLiteException e) {
        }
    }

    public void open(Context context) {
        helper = new MessageDbHelper(context, DB_NAME, dbVersion);
        writeDb = helper.getWritableDatabase();
        readDb = helper.getReadableDatabase();
    }

    public void deleteByCid(String table, int cid) {
        try {
            // For the order table every row is removed, whatever cid is given; deleteBefore does
            // the same whatever time is given.
            if (table.equals(ORDER_TABLE)) {
                writeDb.delete(table, null, null);
            } else if (table.equals(CHAT_TABLE)) {
                writeDb.delete(table, "cid=?", new String[] {String.valueOf(cid)});
            }
        } catch (SQLiteException e) {
        }
    }

    public void deleteBefore(String table, long time) {
        try {
            if (table.equals(ORDER_TABLE)) {
                writeDb.delete(table, null, null);
            } else if (table.equals(CHAT_TABLE)) {
                writeDb.delete(table, "time<?", new String[] {String.valueOf(time)});
            }
        } catch (SQLiteException e) {
        }
    }

    public boolean insertMessage(String table, ChatMessageBean cmb) {

        // Returns false only for a null message, and true otherwise, even when the database was
        // closed or the insert failed.
        if (cmb == null) {
            return false;
        }
        ContentValues values = new ContentValues();
        values.put("cid", cmb.getCid());
        values.put("uid", cmb.getUid());
        values.put("nick", cmb.getNick());
        values.put("time", cmb.getTime());
        if (table.equals(ORDER_TABLE)) {
            // Order rows are tagged with type NUM and inserted without voice, which updateVoice
            // adds later; chat rows store voice and no text.
            values.put("type", "NUM");
            values.put("text", cmb.getText());
            values.put("whoget", cmb.getWhoGet());
            values.put("whogetnickname", cmb.getWhoGetNiceName());
        } else if (table.equals(CHAT_TABLE)) {
            values.put("voice", cmb.getVoice());
        }
        try {
            if (writeDb.isOpen()) {
                writeDb.insert(table, null, values);
            }
        } catch (SQLiteException e) {
        }
        return true;
    }

    public void clearTable(String table) {
        try {
            writeDb.delete(table, null, null);
        } catch (SQLiteException e) {
        }
    }
}
