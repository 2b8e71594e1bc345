package unnamed;

import java.io.Serializable;

/** What the result screen may be opened with (its intent's serializable extra): the feeling chosen for the workout. */
public class ResultPayload implements Serializable {
    public final int feel;

    public ResultPayload(int feel) {
        this.feel = feel;
    }
}
