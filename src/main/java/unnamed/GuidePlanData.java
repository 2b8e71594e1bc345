package unnamed;

import evbevex.workoutplanner.weightloss.model.UserPartData;

/** What the guide's plan card shows: the body parts the user chose in the guide (null when none were chosen). */
public final class GuidePlanData {
    public final UserPartData partData;

    public GuidePlanData(UserPartData partData) {
        this.partData = partData;
    }
}
