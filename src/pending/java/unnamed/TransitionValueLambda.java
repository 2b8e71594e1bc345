/*
 * Function whose behaviour is fixed by phase. Phase 0 maps a VisibilityPhase to a default packed
 * offset, and phase 1 maps a PhaseSegment to the default transition spec. Both use the defaults
 * only while the relevant enter or exit state value is null.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class TransitionValueLambda extends Lambda implements ResultFunction {
    public final int phase;
    public final VisibilityStates transition;

    public TransitionValueLambda(VisibilityStates states) {
        super(1);
        this.phase = 1;
        this.transition = states;
    }

    /**
     * The long argument is not stored. It only selects phase 0.
     */
    public TransitionValueLambda(VisibilityStates states, long j) {
        super(1);
        this.phase = 0;
        this.transition = states;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.phase;
        VisibilityStates states = this.transition;
        Object result = null;
        switch (i) {
            case 0:
                VisibilityPhase targetPhase = (VisibilityPhase) obj;
                targetPhase.getClass();
                // The default offset is produced only when both enter and exit states are null and
                // the phase ordinal is 0, 1 or 2. The other paths call the error helpers and
                // otherwise leave the result null.
                if (states.enterState.getValue() == null) {
                    long offset = PackedOffset.DEFAULT;
                    if (states.exitState.getValue() == null) {
                        int ordinal = targetPhase.ordinal();
                        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
                            BranchErrors.unmatched();
                        } else {
                            result = new PackedOffset(offset);
                        }
                    } else {
                        ErrorReporter2.unsupported();
                    }
                } else {
                    ErrorReporter2.unsupported();
                }
                return result;
            default:
                PhaseSegment segment = (PhaseSegment) obj;
                segment.getClass();
                VisibilityPhase preEnter = VisibilityPhase.PreEnter;
                VisibilityPhase visible = VisibilityPhase.Visible;
                // A PreEnter→Visible segment depends on the enter state, and a Visible→PostExit
                // segment on the exit state.
                if (segment.isBetween(preEnter, visible)) {
                    if (states.enterState.getValue() == null) {
                        result = TransitionSpecs.DEFAULT;
                    } else {
                        ErrorReporter2.unsupported();
                    }
                } else if (segment.isBetween(visible, VisibilityPhase.PostExit)) {
                    if (states.exitState.getValue() == null) {
                        result = TransitionSpecs.DEFAULT;
                    } else {
                        ErrorReporter2.unsupported();
                    }
                } else {
                    // Any other segment gets the default spec with no state check.
                    result = TransitionSpecs.DEFAULT;
                }
                return result;
        }
    }
}
