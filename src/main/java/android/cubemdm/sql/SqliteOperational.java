/*
 * Keeps string key/value pairs behind a content provider at one fixed URI, each row holding a
 * keyid and a keyvalue. Insert, delete and query each parse that URI and go through the context's
 * content resolver, so data is shared with whatever serves that provider. A key may hold several
 * rows, and query gathers all of them into a list. The delete-all entry point hands the work to a
 * background thread.
 */
package android.cubemdm.sql;

import android.content.ContentValues;
import android.content.Context;
import android.cubemdm.sql.db.DB;
import android.cubemdm.sql.db.DBHelper;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SqliteOperational {
	private Context mContex;
	private DB db;
	private String TAG = "SqliteOperational";
	/**
	 * 24 * 60 * 60 * 1000 = 86,400,000 milliseconds, one day.
	 */
	private final long DAY_TIME_MILLIS = 24 * 60 * 60 * 1000;

	private static final String BASE_URI = "content://android.cubemdm.sql/";

	private static final String CUBE_DATA_URI = BASE_URI + "cube_data"
			+ "/1";


	/**
	 * Key names used as keyid in insert, delete and query.
	 */
	public static final String CUBE_KEY_WHITE_APPS = "white_apps";
	public static final String CUBE_KEY_ALIVE_APPS = "alive_apps";
	public static final String CUBE_KEY_WHITE_NET_APPS = "white_net_apps";
	
	public static final String CUBE_KEY_WHITE_URLS = "white_urls";
	public static final String CUBE_KEY_BLACK_URLS = "black_urls";
	public static final String CUBE_KEY_DIS_RUN_APPS = "dis_run_apps";
	public static final String CUBE_KEY_WHITE_NOTI_APPS = "white_noti_apps";
	public static final String CUBE_KEY_DIS_ACTI = "dis_activities";
	public static final String CUBE_KEY_WHITE_IPS = "white_ips";
	public static final String CUBE_KEY_BLACK_IPS = "black_ips";
	public static final String CUBE_KEY_FIR_WALL = "fire_wall";

	public SqliteOperational(Context context) {
		mContex = context;
		db = new DB(mContex);
	}

	/**
	 * Errors from starting the thread are logged here, and errors inside it are logged in the
	 * thread, so callers see neither.
	 */
	public void ice_IANDOS_DELETE_TABLE() {
		try {
			this.deleteTable();
		} catch (Exception ex) {
			Log.d(TAG, "delete database failure!");
		}
	}

	/**
	 * Nothing here removes an earlier row for the same keyid first.
	 */
	public void cube_inset_data(String keyid, String keyvalue) {
		ContentValues cvalue = new ContentValues();
		cvalue.put("keyid", keyid);
		cvalue.put("keyvalue", keyvalue);
		Uri uri = Uri.parse(CUBE_DATA_URI);
		mContex.getContentResolver().insert(uri, cvalue);
	}

	public void cube_delete_data(String keyid) {
		Uri uri = Uri.parse(CUBE_DATA_URI);
		// The bound keyid removes every row carrying that key.
		mContex.getContentResolver().delete(uri, "keyid = ?",
				new String[] { keyid });
	}

	public List<String> cube_query_data(String keyid) {
		Uri uri = Uri.parse(CUBE_DATA_URI);
		String orderBy = "keyid asc ";
		List<String> result = new ArrayList<String>();
		Cursor cursor = mContex.getContentResolver().query(uri,
				DBHelper.COLUMN_ARRAY, "keyid =?",
				new String[] { keyid }, orderBy);
		// A null cursor yields an empty list, the same as a key with no rows.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				result.add(cursor.getString(cursor
						.getColumnIndex("keyvalue")));
			}
			cursor.close();
		}
		return result;

	}


	// Deletes all rows asynchronously on a background thread
	private void deleteTable() {
		new Thread() {
			@Override
			public void run() {
				try {
					Uri uri = Uri.parse(CUBE_DATA_URI);
					// Null selection deletes all rows; the caller has already returned, so an
					// immediate query may still see them.
					mContex.getContentResolver().delete(uri, null, null);
				} catch (Exception ex) {
					Log.d(TAG, "delete database failure!");
				}
			}
		}.start();
	}
}
