/*
 * Wraps one SQLite database that holds an events table and a table of dropped-event counts, and
 * creates both on construction. record adds one dropped-event row. toInClause and withCursor help
 * build queries and read their results.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** The event store over one SQLite database: its events and its counts of dropped events. */
public final class EventStore {
    public static final encoding.Encoding ENCODING = new encoding.Encoding();
    public final SQLiteDatabase db;

    public EventStore(SQLiteDatabase db) {
        this.db = db;
        // IF NOT EXISTS lets the same database be opened again without failing on tables that
        // already exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT, reason TEXT, events_dropped_count INTEGER)");
    }

    public SQLiteDatabase database() {
        return db;
    }

    public void record(app.camera.DropRecord record) {
        // The arguments are bound rather than spliced into the SQL. The reason is stored by its
        // enum name, so renaming a constant changes what later rows hold.
        db.execSQL("INSERT INTO log_event_dropped VALUES (?, ?, ?)", new Object[] {record.source, record.reason.name(), record.count});
    }

    /** "(1,2,3)" */
    public static String toInClause(Iterable<Long> ids) {
        final StringBuilder clause = new StringBuilder("(");
        for (Long id : ids) {
            // The "(" is one character long, so a comma goes before every id except the first. Ids
            // 1, 2, 3 give "(1,2,3)", and no ids give "()". A null id throws NullPointerException.
            clause.append(clause.length() > 1 ? "," : "").append(id.longValue());
        }
        return clause.append(')').toString();
    }

    /** Maps the cursor and closes it. */
    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            // The cursor is closed even when function throws, so the function's result must not
            // keep using the cursor.
            cursor.close();
        }
    }
}
