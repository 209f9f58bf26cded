/*
 * Each method asks DBHelper for a database, which SQLiteOpenHelper opens on first use and then
 * reuses, and runs one call against cube_data.
 */
package android.cubemdm.sql.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

public class DB {
	private DBHelper mHelper;

	public DB(Context context) {
		mHelper = new DBHelper(context);
	}

	public void insert(ContentValues values) {
		mHelper.getWritableDatabase().insert(DBHelper.TABLE_NAME, null, values);
	}

	public Cursor query(String[] projection, String selection, String[] selectionArgs, String orderBy) {
		return mHelper.getReadableDatabase().query(DBHelper.TABLE_NAME, projection, selection,
				selectionArgs, null, null, orderBy);
	}

	public int delete(String selection, String[] selectionArgs) {
		// A null selection removes every row; the return value is the number of rows deleted.
		return mHelper.getWritableDatabase().delete(DBHelper.TABLE_NAME, selection, selectionArgs);
	}
}
