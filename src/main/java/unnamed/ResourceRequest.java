package unnamed;

import java.util.List;

/** Actions whose resources a screen asks the action downloader for: their ids, the frame types and whether the action mapping is refreshed first. */
public final class ResourceRequest {
    public final List<Integer> actionIds;
    public final List<Integer> framesTypes;
    public final boolean forceUpdate;

    public ResourceRequest(List<Integer> actionIds, List<Integer> framesTypes, boolean forceUpdate) {
        this.actionIds = actionIds;
        this.framesTypes = framesTypes;
        this.forceUpdate = forceUpdate;
    }
}
