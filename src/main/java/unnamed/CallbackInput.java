package unnamed;

/** What a Callback is applied to. */
public class CallbackInput {
}
