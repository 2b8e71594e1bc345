package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Picks the course recommendation list's rows out of its screen state (the state is the row list; none yet: empty). */
public final class CourseRecommendStateSelector implements Function1<Object, List> {
    public static final CourseRecommendStateSelector INSTANCE = new CourseRecommendStateSelector();

    private CourseRecommendStateSelector() {
    }

    @Override
    public List invoke(Object state) {
        return state instanceof List ? (List) state : CollectionsKt.emptyList();
    }
}
