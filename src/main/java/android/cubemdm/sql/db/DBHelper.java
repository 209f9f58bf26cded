/*
 * Creates and versions cube.db, whose cube_data table holds text key/value rows.
 */
package android.cubemdm.sql.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {
	public static final String TABLE_NAME = "cube_data";
	public static final String[] COLUMN_ARRAY = { "keyid", "keyvalue" };

	public DBHelper(Context context) {
		super(context, "cube.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// There is no key or unique constraint, so one keyid can hold several rows, as the tests
		// rely on.
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (keyid TEXT, keyvalue TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
