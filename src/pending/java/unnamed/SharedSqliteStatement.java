package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SharedSqliteStatement {
    public final DaoQuery database;
    public final AtomicBoolean inUse;
    public final LazyValue statementLazy;

    public SharedSqliteStatement(final DaoQuery database) {
        this.database = database;
        inUse = new AtomicBoolean(false);
        statementLazy = new LazyValue(new IndexedLambda(this, 3));
    }

    /**
     * Returns the shared statement if no one else holds it, or else a newly compiled one.
     *
     * @return SQLite statement that has not been acquired by another thread.
     * {@link #release(SupportSqliteStatement)}.
     */
    public final SupportSqliteStatement acquire() {
        database.assertNotMainThread();
        SupportSqliteStatement stmt;
        if (inUse.compareAndSet(false, true)) {
            stmt = (SupportSqliteStatement) statementLazy.getValue();
        } else {
            String query = createQuery();
            database.assertNotMainThread();
            database.checkSuspending();
            stmt = database.getHelper().getWritable().compile(query);
        }
        return stmt;
    }

    /**
     * Must be called when statement will not be used anymore.
     * <p>
     * If it is the shared statement from {@link #statementLazy}, it is marked as not taken.
     *
     * @param statement Statement to mark as not used.
     */
    public final void release(SupportSqliteStatement statement) {
        statement.getClass();
        if (statement == (SupportSqliteStatement) statementLazy.getValue()) {
            inUse.set(false);
        }
    }

    /**
     * Called to get the SQL for the statement this class is managing.
     *
     * @return The SQL query to prepare as a statement for future use.
     */
    public abstract String createQuery();
}
