package unnamed;

/** The workout records database as the record save reaches it: its workout DAO (HistoryDataSource's session). */
public final class LoaderBuilder extends WorkoutDatabase {
    public final Object dao;

    public LoaderBuilder(Object dao) {
        super(dao);
        this.dao = dao;
    }
}
