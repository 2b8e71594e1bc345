package unnamed;

/**
 * The event (EventBus) that switches a workout page's state: its kinds (pause, resume, to the action
 * page ...) are its subclasses; the workout screen and its pages subscribe to it.
 */
public class SwitchFragEvent {
}
