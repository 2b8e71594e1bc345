package unnamed;

/** The id a plan is logged under: no file maps plan ids to other ids, so it is the id itself. */
public final class IdConverter {
    private IdConverter() {
    }

    public static long convert(long id) {
        return id;
    }
}
