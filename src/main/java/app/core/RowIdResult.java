package app.core;

import android.database.MatrixCursor;

import java.sql.Statement;

/** The generated key of an insert: one row, one column holding the new row id. */
public class RowIdResult extends CursorObservable {

    public RowIdResult(Statement statement, long rowId) {
        super(statement, rowCursor(rowId), true);
    }

    private static MatrixCursor rowCursor(long rowId) {
        MatrixCursor cursor = new MatrixCursor(new String[]{"last_insert_rowid()"}, 1);
        cursor.addRow(new Object[]{rowId});
        return cursor;
    }
}
