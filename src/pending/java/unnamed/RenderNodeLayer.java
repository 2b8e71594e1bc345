/*
 * Adapts an android.graphics.RenderNode to the LayerRenderNode interface. Most methods forward one
 * property to the node, either directly or through RenderNodeHelper, RenderNodeSupport or
 * NodeAlphaHelper. record() holds the real logic: it opens a recording canvas on the node and
 * points the shared CanvasHolder at it while the draw block runs. Afterwards it restores the
 * holder's previous canvas and ends the recording. The constructor does not keep its owner
 * argument, so all of the layer's state lives in the node.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

public final class RenderNodeLayer implements LayerRenderNode {
    /**
     * Created once at field initialisation, so each layer owns exactly one RenderNode for its
     * whole lifetime.
     */
    public final RenderNode renderNode = RenderNodeHelper.createRenderNode();

    public RenderNodeLayer(LayerOwner owner) {}

    @Override
    public final void setAmbientShadowColor(int i) {
        RenderNodeHelper.setAmbientShadowColor(renderNode, i);
    }

    @Override
    public final int getBottom() {
        return renderNode.getBottom();
    }

    @Override
    public final void record(PermissionHelper canvasDrawScope, ClipPath clipPath, LayoutNodeWrapper drawBlock) {
        // getClass() on the scope, the draw block and the canvas acts as a null check. It throws
        // NullPointerException before anything is recorded or swapped.
        canvasDrawScope.getClass();
        drawBlock.getClass();
        RecordingCanvas canvas = renderNode.beginRecording();
        canvas.getClass();
        // Temporarily swap the holder's canvas for the recording canvas.
        CanvasHolder holderWithAlphas = (CanvasHolder) canvasDrawScope.target;
        // The previous canvas is saved so it can be put back after drawing. Without that restore,
        // later draws through the holder would still target this node's recording canvas.
        Canvas canvas2 = holderWithAlphas.canvas;
        holderWithAlphas.canvas = canvas;
        // With a clip path, the holder is saved before clipping and restored after the draw block,
        // so the clip does not carry into the holder's later drawing.
        if (clipPath != null) {
            holderWithAlphas.save();
            holderWithAlphas.clipPath(clipPath);
        }
        // The draw block receives the holder, whose canvas now records into the node.
        drawBlock.invoke(holderWithAlphas);
        if (clipPath != null) {
            holderWithAlphas.restore();
        }
        // The saved canvas is null-checked before it is put back.
        canvas2.getClass();
        holderWithAlphas.canvas = canvas2;
        renderNode.endRecording();
    }

    @Override
    public final void clearRenderEffect() {
        // Render effects exist only from API 31 on.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderEffectSupport.INSTANCE.setRenderEffect(renderNode, null);
        }
    }

    @Override
    public final void drawInto(Canvas canvas) {
        canvas.getClass();
        // Replays the node's recorded display list into the given canvas, using the node's
        // position and transform properties.
        canvas.drawRenderNode(renderNode);
    }

    @Override
    public final int getLeft() {
        return renderNode.getLeft();
    }

    @Override
    public final void setElevation(float f) {
        RenderNodeHelper.setElevation(renderNode, f);
    }

    @Override
    public final int getHeight() {
        return renderNode.getHeight();
    }

    @Override
    public final int getWidth() {
        return renderNode.getWidth();
    }

    @Override
    public final void setClipToBounds(boolean z) {
        RenderNodeSupport.setClipToBounds(renderNode, z);
    }

    /**
     * Passes on the RenderNode result, which is true only when the bounds actually changed.
     */
    @Override
    public final boolean setPosition(int i, int i2, int i3, int i4) {
        return renderNode.setPosition(i, i2, i3, i4);
    }

    @Override
    public final void discardDisplayList() {
        // Drops the recorded content; hasDisplayList() reports false until record() runs again.
        renderNode.discardDisplayList();
    }

    @Override
    public final void setTranslationX(float f) {
        RenderNodeHelper.setTranslationX(renderNode, f);
    }

    @Override
    public final void setTranslationY(float f) {

        RenderNodeHelper.setTranslationY(renderNode, f);
    }

    @Override
    public final void setScaleX(float f) {
        RenderNodeHelper.setScaleX(renderNode, f);
    }

    @Override
    public final void offsetLeftAndRight(int i) {
        RenderNodeHelper.offsetLeftAndRight(renderNode, i);
    }

    @Override
    public final boolean hasDisplayList() {
        return renderNode.hasDisplayList();
    }

    @Override
    public final void setOutline(Outline outline) {
        RenderNodeSupport.setOutline(renderNode, outline);
    }

    @Override
    public final boolean resetPivot() {
        return RenderNodeHelper.resetPivot(renderNode);
    }

    @Override
    public final void resetScale() {
        RenderNodeHelper.resetScale(renderNode);
    }

    @Override
    public final void setScaleY(float f) {
        RenderNodeHelper.setScaleY(renderNode, f);
    }

    @Override
    public final boolean getClipToBounds() {
        return renderNode.getClipToBounds();
    }

    @Override
    public final int getTop() {
        return renderNode.getTop();
    }

    @Override
    public final void resetRotation() {
        RenderNodeHelper.resetRotation(renderNode);
    }

    @Override
    public final void resetTranslation() {
        RenderNodeHelper.resetTranslation(renderNode);
    }

    @Override
    public final void setRotationZ(float f) {
        RenderNodeHelper.setRotationZ(renderNode, f);
    }

    @Override
    public final void offsetTopAndBottom(int i) {
        RenderNodeHelper.offsetTopAndBottom(renderNode, i);
    }

    @Override
    public final void resetCamera() {
        RenderNodeSupport.resetCamera(renderNode);
    }

    @Override
    public final void resetCompositing() {
        RenderNodeSupport.resetCompositing(renderNode);
    }

    @Override
    public final boolean getClipToOutline() {
        return renderNode.getClipToOutline();
    }

    @Override
    public final void setClipToOutline(boolean z) {
        RenderNodeSupport.setClipToOutline(renderNode, z);
    }

    @Override
    public final float getAlpha() {
        return renderNode.getAlpha();
    }

    @Override
    public final void setAlpha(float f) {
        NodeAlphaHelper.setAlpha(renderNode, f);
    }

    @Override
    public final void setSpotShadowColor(int i) {
        RenderNodeHelper.setSpotShadowColor(renderNode, i);
    }

    @Override
    public final void getMatrix(Matrix matrix) {
        // Null-checks the matrix, then fills it with the node's current transform.
        matrix.getClass();
        renderNode.getMatrix(matrix);
    }

    @Override
    public final float getElevation() {
        return renderNode.getElevation();
    }


    @Override
    public final int getRight() {
        return renderNode.getRight();
    }
}
