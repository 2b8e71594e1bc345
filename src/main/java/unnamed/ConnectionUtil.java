package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;

/** Rows that a connection's statements changed (Room's connection util). */
public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    public static int changedRowCount(SQLiteConnection connection) {
        return SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
