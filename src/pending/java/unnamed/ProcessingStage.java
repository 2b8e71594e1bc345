/*
 * Describes a processing pipeline as an ordered list of stage descriptors chosen by variant and
 * handed to StageBase. The descriptors are created once in the static block and shared by all
 * instances. Variant 1 gives a load-to-send sequence, 2 a receive-and-parse sequence, 3 an engine
 * sequence, and 0 or any other value the three init stages. Instances are always enabled.
 */
package unnamed;

public final class ProcessingStage extends StageBase {

    /**
     * Selects the stage list in the constructor and is kept for isEnabled.
     */
    public final int variant;
    public static final StageDescriptor BEFORE_INIT;
    public static final StageDescriptor STATE_INIT;
    public static final StageDescriptor AFTER_INIT;
    public static final StageDescriptor BEFORE_LOAD;
    public static final StageDescriptor STATE_LOAD;
    public static final StageDescriptor TRANSFORM_LOAD;
    public static final StageDescriptor RENDER;
    public static final StageDescriptor SEND;
    public static final StageDescriptor RECEIVE;
    public static final StageDescriptor PARSE;
    public static final StageDescriptor TRANSFORM_PARSE;
    public static final StageDescriptor STATE_PARSE;
    public static final StageDescriptor AFTER_PARSE;
    public static final StageDescriptor BEFORE_ENGINE;
    public static final StageDescriptor STATE_ENGINE;
    public static final StageDescriptor MONITORING;
    public static final StageDescriptor ENGINE;
    public static final StageDescriptor RECEIVE_ENGINE;
    public final boolean enabled;

    static {
        // Labels repeat across lists, as with BEFORE_INIT and BEFORE_LOAD both using Before, but
        // each is a distinct instance, so every list holds its own objects.
        BEFORE_INIT = new StageDescriptor("Before", 2);
        STATE_INIT = new StageDescriptor("State", 2);
        AFTER_INIT = new StageDescriptor("After", 2);
        BEFORE_LOAD = new StageDescriptor("Before", 2);
        STATE_LOAD = new StageDescriptor("State", 2);
        TRANSFORM_LOAD = new StageDescriptor("Transform", 2);
        RENDER = new StageDescriptor("Render", 2);
        SEND = new StageDescriptor("Send", 2);
        RECEIVE = new StageDescriptor("Receive", 2);
        PARSE = new StageDescriptor("Parse", 2);
        TRANSFORM_PARSE = new StageDescriptor("Transform", 2);
        STATE_PARSE = new StageDescriptor("State", 2);
        AFTER_PARSE = new StageDescriptor("After", 2);
        BEFORE_ENGINE = new StageDescriptor("Before", 2);
        STATE_ENGINE = new StageDescriptor("State", 2);
        MONITORING = new StageDescriptor("Monitoring", 2);
        ENGINE = new StageDescriptor("Engine", 2);
        RECEIVE_ENGINE = new StageDescriptor("Receive", 2);
    }

    public ProcessingStage(int variant) {
        // stagesFor is static because the list must exist before super runs, when no instance
        // fields are available yet.
        super(ProcessingStage.stagesFor(variant));
        this.variant = variant;
        this.enabled = true;
    }

    private static StageDescriptor[] stagesFor(int variant) {
        switch(variant) {
            // The default label comes first but still applies only when no case matches, so
            // variant 7 gets the init stages just as variant 0 does.
            default: {
                return new StageDescriptor[]{ProcessingStage.BEFORE_INIT, ProcessingStage.STATE_INIT, ProcessingStage.AFTER_INIT};
            }
            case 1: {
                return new StageDescriptor[]{ProcessingStage.BEFORE_LOAD, ProcessingStage.STATE_LOAD, ProcessingStage.TRANSFORM_LOAD, ProcessingStage.RENDER, ProcessingStage.SEND};
            }
            case 2: {
                return new StageDescriptor[]{ProcessingStage.RECEIVE, ProcessingStage.PARSE, ProcessingStage.TRANSFORM_PARSE, ProcessingStage.STATE_PARSE, ProcessingStage.AFTER_PARSE};
            }
            case 3: {
                return new StageDescriptor[]{ProcessingStage.BEFORE_ENGINE, ProcessingStage.STATE_ENGINE, ProcessingStage.MONITORING, ProcessingStage.ENGINE, ProcessingStage.RECEIVE_ENGINE};
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        // Every branch returns the same field, and the constructor always sets it to true, so
        // isEnabled is true for every variant.
        switch(this.variant) {
            case 0: {
                return this.enabled;
            }

            case 1: {
                return this.enabled;
            }

            case 2: {
                return this.enabled;
            }
        }

        return this.enabled;
    }
}
