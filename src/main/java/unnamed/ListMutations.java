package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin's removeAll(predicate) on a mutable list (ActionSelectViewModel). */
public final class ListMutations {
    private ListMutations() {
    }

    public static boolean removeAll(List items, Function1 predicate) {
        return kotlin.collections.CollectionsKt.removeAll(items, predicate);
    }
}
