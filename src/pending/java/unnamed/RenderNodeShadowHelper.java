/*
 * Singleton that forwards shadow color reads and writes to android.view.RenderNode, keeping those
 * calls in one holder.
 */
package unnamed;

import android.view.RenderNode;

public final class RenderNodeShadowHelper {
    public static final RenderNodeShadowHelper INSTANCE = new RenderNodeShadowHelper();

    public final int getAmbientShadowColor(RenderNode renderNode) {
        // Colors pass through unchanged as packed ARGB ints.
        return renderNode.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(RenderNode renderNode) {
        return renderNode.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(RenderNode renderNode, int i) {
        renderNode.setAmbientShadowColor(i);
    }

    public final void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }
}
