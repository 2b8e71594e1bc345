package unnamed;

import java.util.HashMap;

public final class TargetConfig {
    public EventCallback callback;
    public final EventSink flow;
    public final String tag;
    public final String target;
    public final String source;
    public int timeoutMs = 10000;
    public float ratio = 0.0f;
    public String title = null;
    public final HashMap extras = new HashMap();

    public TargetConfig(String str, String str2, String str3) {
        this.target = str;
        this.source = str2;
        this.tag = str3;
        this.flow = EventSink.create(Defaults.standard, null);
    }

    public final HashMap copyParams() {
        // Returns a shallow copy, so callers can add or remove entries without touching extras.
        return new HashMap(this.extras);
    }

    public final boolean isMyTarget() {
        // The constant is the receiver, so a null target gives false instead of throwing.
        return "myTarget".equals(this.target);
    }
}
