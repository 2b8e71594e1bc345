/*
 * Builds and keeps one compiled INSERT OR REPLACE statement for a table and its columns, on the
 * SQLiteDatabase inside databaseHolder. The statement is compiled on the first getInsertStatement
 * call and reused afterwards, wrapped in a MultiCallbackHolder.
 */
package unnamed;

import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;

public final class InsertStatementCache {
    public final String[] valueColumns;
    public volatile String cachedQueryOne;
    public MultiCallbackHolder insertStatement;
    public final ObjectWrapperAdapter databaseHolder;
    public final String[] columnNames;
    public final String tableName;
    public volatile String cachedQueryTwo;
    public MultiCallbackHolder replaceStatement;

    public InsertStatementCache(ObjectWrapperAdapter databaseHolder, String tableName, String[] columnNames, String[] valueColumns) {
        this.databaseHolder = databaseHolder;
        this.tableName = tableName;
        this.columnNames = columnNames;
        this.valueColumns = valueColumns;
    }

    /**
     * Compiles outside the lock and publishes under it, so two first callers may each compile a
     * statement. The caller that loses closes its own statement, and both return the stored one.
     */
    public final MultiCallbackHolder getInsertStatement() {
        if (this.insertStatement == null) {

            String tableName = this.tableName;
            String[] columnNames = this.columnNames;
            StringBuilder builder = Bits.startBuilder("INSERT OR REPLACE INTO \"", tableName, "\" (");

            int length = columnNames.length;
            for (int i = 0; i < length; i++) {
                // Each name is wrapped in double quotes and the names are comma-separated, with
                // one placeholder per column: columns a and b yield "a","b") VALUES (?,?).
                builder.append('"');
                builder.append(columnNames[i]);
                builder.append('"');
                if (i < length - 1) {
                    builder.append(',');
                }
            }

            builder.append(") VALUES (");
            int placeholderCount = columnNames.length;
            for (int i = 0; i < placeholderCount; i++) {
                if (i < placeholderCount - 1) {
                    builder.append("?,");
                } else {
                    builder.append('?');
                }
            }
            String sql = builder.append(')').toString();
            SQLiteClosable statement = ((SQLiteDatabase) this.databaseHolder.database).compileStatement(sql);
            MultiCallbackHolder holder = new MultiCallbackHolder(statement, 19);
            synchronized (this) {
                if (this.insertStatement == null) {
                    this.insertStatement = holder;
                }
            }
            // Another thread stored its statement first; release this one.
            if (this.insertStatement != holder) {
                statement.close();
            }
        }
        return this.insertStatement;
    }

}
