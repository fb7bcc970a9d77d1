package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The SQLite database of an entity model (as requery's DatabaseSource): opens the database under its
 * name and version, hands out JDBC connections over it and the store of its records.
 */
public class DatabaseHelperBase extends SQLiteOpenHelper {
    public final TypeLookup2 model;
    public SQLiteDatabase db;
    // the blocking store of the model's records, once one is set
    public DataStore2<Marker16> records;

    public DatabaseHelperBase(Context context, TypeLookup2 model, String name, int version) {
        super(context, name, null, version);
        this.model = model;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        this.db = db;
    }

    // a connection over the (writable) database
    public synchronized Connection getConnection() throws SQLException {
        if (db == null || !db.isOpen()) {
            db = getWritableDatabase();
        }
        return new SqliteConnection(db);
    }

    public DataStore2<Marker16> getRecords() {
        return records;
    }
}
