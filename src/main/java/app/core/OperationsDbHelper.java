/*
 * An Android SQLite open helper that lets the base class create or upgrade the database, then
 * reports the resulting version, or the old-to-new version range, to the manager given at
 * construction.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class OperationsDbHelper extends DatabaseHelperBase {
	public final SqliteDatabaseManager migrator;

	public OperationsDbHelper(SqliteDatabaseManager migrator, Context context, TypeLookup2 lookup, String databaseName, int databaseVersion) {
		super(context, lookup, databaseName, databaseVersion);
		this.migrator = migrator;
	}

	/**
	 * The cast keeps the byte's sign, so byte -1 becomes short -1 before widening.
	 */
	public static final short toShort(byte b) {
		return ShortConverter.widen((short) b);
	}

	// Index of the last element accepted by the selector, or -1 if none is.
	public static final int indexOfLast(boolean[] zArr, KeyExtractor selector) {
		// Scans from the end, so the first accepted value found is the last one; an empty array
		// returns -1.
		int i = zArr.length - 1;
		while (true) {
			if (i < 0) {
				return -1;
			}
			if ((Boolean) selector.extractKey(Boolean.valueOf(zArr[i]))) {
				return i;
			}
			i--;
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
		migrator.setCapacity(db.getVersion());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int i, int i2) {
		super.onUpgrade(db, i, i2);
		migrator.setRange(i, i2);
	}
}
