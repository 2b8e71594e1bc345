package unnamed;

/** A tick of the workout's timer as the exercise pages receive it through EventBus (type 1: one second went by). */
public class TimerEvent {
    public final int type;

    public TimerEvent(int type) {
        this.type = type;
    }
}
