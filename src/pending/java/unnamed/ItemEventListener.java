package unnamed;

/**
 * Event, tick and max-count callbacks with empty or zero defaults; implementers must supply only
 * dispose.
 */
public interface ItemEventListener {
    default void handleItemEvent(ItemEvent eventType) {
    }

    default int getMaxCount() {
        return 0;
    }

    default void onTick(int currentCount, long duration) {
    }

    void dispose();
}
