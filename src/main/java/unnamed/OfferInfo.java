package unnamed;

import java.util.ArrayList;

/** One subscription offer of a product (ProductInfo): its pricing phases in order. */
public final class OfferInfo {
    public final Phases phases;

    public OfferInfo(Phases phases) {
        this.phases = phases;
    }

    public static final class Phases {
        public final ArrayList<PhaseInfo> phaseList;

        public Phases(ArrayList<PhaseInfo> phaseList) {
            this.phaseList = phaseList;
        }
    }
}
