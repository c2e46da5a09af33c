package com.belletor.pttlib.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Column order in onCreate fixes the cursor indexes in MessageDatabase.
 */
public class MessageDbHelper extends SQLiteOpenHelper {

	public MessageDbHelper(Context context, String name, int version) {
		super(context, name, null, version);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		String sql = "CREATE TABLE " + "IF NOT EXISTS " + "\"CHAT_MESSAGE_BEAN\" (" +
		// uniq message record id.
				"\"_id\" INTEGER PRIMARY KEY ," +
				// time of message create
				"\"time\" INTEGER," +
				// id of chat channel
				"\"cid\" INTEGER," +
				// id of sender
				"\"uid\" INTEGER," +
				// nick name of sender
				"\"nick\" TEXT," +
				// sender's photo
				"\"avatar\" BLOB," +
				// message body text.
				"\"text\" TEXT," +
				// message body voice.
				"\"voice\" BLOB," +
				// message body image.
				"\"imagepath\" TEXT," +
				// message body video.
				"\"videopath\" TEXT," +
				// message has been read
				"\"read\" INTEGER," +
				// id of the message content
				"\"contentid\" INTEGER," +
				// percent message has been recv by all people in channel
				"\"recvpercent\" INTEGER);";
		db.execSQL(sql);

		// whoget stays NULL until updateWhoGet sets it, and updateWhoGet selects rows by that
		// NULL.
		sql = "CREATE TABLE " + "IF NOT EXISTS " + "\"ORDER_MESSAGE_BEAN\" (" +
				// uniq message record id.
				"\"_id\" INTEGER PRIMARY KEY ," +
				// time of message create
				"\"time\" INTEGER," +
				// id of chat channel
				"\"cid\" INTEGER," +
				// id of sender
				"\"uid\" INTEGER," +
				// nick name of sender
				"\"nick\" TEXT," +
				// message type
				"\"type\" TEXT," +
				// message body text.
				"\"text\" TEXT," +
				// message body voice.
				"\"voice\"BLOB," +
				// id of the user who got the message
				"\"whoget\"INTEGER," +
				// nick name of that user
				"\"whogetnickname\"TEXT );";
		db.execSQL(sql);
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
		if (!db.isReadOnly()) {
			db.execSQL("PRAGMA foreign_keys = 1;"); // turn on sqlite foreign keys.
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version change drops both tables and recreates them empty, so stored messages are
		// not carried over.
		db.execSQL("drop table if exists CHAT_MESSAGE_BEAN");
		db.execSQL("drop table if exists ORDER_MESSAGE_BEAN");
		onCreate(db);
	}

}
