/*
 * Factory that builds a compiled query from the stored database, SQL and bind arguments: type 0
 * yields a PrimaryCompiledQuery and any other type an AlternateCompiledQuery.
 */
package unnamed;

public final class CompiledQueryFactory extends QueryFactoryBase {
    public final int type;

    public CompiledQueryFactory(SupportDatabase database, String str, String[] strArr, int i) {
        super(database, str, strArr);
        this.type = i;
    }

    @Override
    public final CompiledQuery createQuery() {
        int i = this.type;
        Object args = this.bindArgs;
        Object sql = this.sql;
        Object database = this.database;
        switch (i) {
            case 0:
                // Each query gets its own clone of the argument array, so later changes to one
                // query's array don't reach the factory or other queries.
                return new PrimaryCompiledQuery((SupportDatabase) database, (String) sql, (String[]) ((String[]) args).clone());
            default:
                return new AlternateCompiledQuery((SupportDatabase) database, (String) sql, (String[]) ((String[]) args).clone());
        }
    }
}
