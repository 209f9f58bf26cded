/*
 * Exposes the single cube_data table through Android's ContentProvider interface by handing
 * insert, query and delete straight to DB. The uri argument is ignored throughout, so every
 * request reaches that one table.
 */
package android.cubemdm.sql;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.cubemdm.sql.db.DB;
import android.database.Cursor;
import android.net.Uri;

public class CubeDataProvider extends ContentProvider {
	private DB db;

	@Override
	public boolean onCreate() {
		db = new DB(getContext());
		return true;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		// The row id from the insert is dropped, and the caller gets back its own uri.
		db.insert(values);
		return uri;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		return db.query(projection, selection, selectionArgs, sortOrder);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return db.delete(selection, selectionArgs);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
