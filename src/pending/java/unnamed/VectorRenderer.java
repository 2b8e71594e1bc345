/*
 * Renders a tree of vector groups and paths onto a Canvas, scaling viewport coordinates to a
 * target pixel size. drawGroup walks a group tree recursively, composing each group's matrix with
 * its parent's. For every path it builds a Path from the path's commands and then either clips the
 * canvas with it or fills and strokes it. renderPath, clipPath, finalPathMatrix, the lazily
 * created paints and the PathMeasure are scratch objects reused for each path, so an instance
 * serves one draw at a time. Root alpha is an int where 255 is opaque, exposed as a float through
 * getAlpha and setAlpha.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.Shader;

import java.util.ArrayList;

public final class VectorRenderer {
    public static final Matrix IDENTITY_MATRIX = new Matrix();
    public final Matrix finalPathMatrix = new Matrix();


    public float baseWidth = 0;
    public float baseHeight = 0;
    public float viewportWidth = 0;
    public float viewportHeight = 0;
    public int rootAlpha = 255;
    public String rootName = null;
    public final NameLookupMap nameMap = new NameLookupMap(0);

    public Boolean cacheDirty = null;

    public final VectorGroup rootGroup;
    public final Path renderPath;
    public final Path clipPath;
    public Paint strokePaint;
    public Paint fillPaint;
    public PathMeasure pathMeasure;

    public VectorRenderer() {
        rootGroup = new VectorGroup();
        renderPath = new Path();
        clipPath = new Path();
    }

    /**
     * Copies the group tree, both paths and the size and alpha settings. The copied group tree
     * registers into this instance's nameMap, and the renderer itself is stored under rootName
     * when that name is set.
     */
    public VectorRenderer(VectorRenderer copy) {
        rootGroup = new VectorGroup(copy.rootGroup, nameMap);
        renderPath = new Path(copy.renderPath);
        clipPath = new Path(copy.clipPath);
        baseWidth = copy.baseWidth;
        baseHeight = copy.baseHeight;
        viewportWidth = copy.viewportWidth;
        viewportHeight = copy.viewportHeight;
        rootAlpha = copy.rootAlpha;
        rootName = copy.rootName;
        if (copy.rootName != null) {
            nameMap.put(copy.rootName, this);
        }
        cacheDirty = copy.cacheDirty;
    }

    public final void drawGroup(
            VectorGroup group,
            Matrix parentMatrix,
            Canvas canvas,
            int w,
            int h) {
        Matrix groupMatrix = group.matrix;
        ArrayList<VectorNode> children = group.children;
        groupMatrix.set(parentMatrix);
        // preConcat applies the group's local transform before the parent's, so a point maps
        // through the local transform first and then outward through each enclosing group.
        groupMatrix.preConcat(group.localMatrix);

        // save and the matching restore confine clips from clip paths to this group: they affect
        // later siblings and nested children and are dropped when the group ends.
        canvas.save();
        for (int i = 0; i < children.size(); i++) {
            VectorNode child = children.get(i);
            if (child instanceof VectorGroup) {
                drawGroup((VectorGroup) child, groupMatrix, canvas, w, h);
            } else if (child instanceof VectorPath) {
                VectorPath path = (VectorPath) child;
                // Viewport units become pixels: w 48 with viewportWidth 24 gives scaleX 2.
                float scaleX = w / viewportWidth;
                float scaleY = h / viewportHeight;
                float minScale = Math.min(scaleX, scaleY);
                Matrix pathMatrix = finalPathMatrix;
                pathMatrix.set(groupMatrix);
                pathMatrix.postScale(scaleX, scaleY);

                // Scale factor of the group matrix, derived from its determinant
                float[] unitVectors = new float[]{0, 1, 1, 0};
                // Maps the vectors (0,1) and (1,0). For a group scaled 2 in x and 3 in y they
                // become (0,3) and (2,0), giving scaleToX 3, scaleToY 2, cross -6 and averageScale
                // 6 / 3 = 2.
                groupMatrix.mapVectors(unitVectors);
                float scaleToX = (float) Math.hypot(unitVectors[0], unitVectors[1]);
                float scaleToY = (float) Math.hypot(unitVectors[2], unitVectors[3]);
                float cross = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
                float maxScale = Math.max(scaleToX, scaleToY);
                float averageScale = 0;
                if (maxScale > 0) {
                    averageScale = Math.abs(cross) / maxScale;
                }
                // A degenerate group matrix, such as a scale of 0, gives averageScale 0, and the
                // path is skipped, clip paths included.
                if (averageScale == 0) {
                    continue;
                }

                Path renderPath = this.renderPath;
                renderPath.reset();
                PathDataCommand[] nodes = path.nodes;
                if (nodes != null) {
                    PathDataCommand.applyToPath(nodes, renderPath);
                }

                Path clipPath = this.clipPath;
                clipPath.reset();
                // A clip path only narrows the canvas clip for the rest of this group and is never
                // drawn.
                if (path instanceof ClipPath) {
                    clipPath.setFillType(
                            path.fillType == 0
                                    ? Path.FillType.WINDING
                                    : Path.FillType.EVEN_ODD);
                    clipPath.addPath(renderPath, pathMatrix);
                    canvas.clipPath(clipPath);
                } else {
                    FullPath fullPath = (FullPath) path;
                    // Trim the path to the [start, end] fraction, shifted by the offset
                    if (fullPath.trimStart != 0.0f || fullPath.trimEnd != 1.0f) {
                        // Both ends wrap into the range 0 to 1, e.g. trimStart 0.6, trimEnd 0.9
                        // and trimOffset 0.3 give start 0.9 and end 0.2 (1.2 % 1).
                        float start = (fullPath.trimStart + fullPath.trimOffset) % 1.0f;
                        float end = (fullPath.trimEnd + fullPath.trimOffset) % 1.0f;
                        if (pathMeasure == null) {
                            pathMeasure = new PathMeasure();
                        }
                        pathMeasure.setPath(renderPath, false);
                        float len = pathMeasure.getLength();
                        start *= len;
                        end *= len;
                        renderPath.reset();
                        // When start lies after end, the visible part crosses the path's starting
                        // point and is drawn as two segments; with the example above and a length
                        // of 100, these run from 90 to 100 and from 0 to 20.
                        if (start > end) {
                            pathMeasure.getSegment(start, len, renderPath, true);
                            pathMeasure.getSegment(0f, end, renderPath, true);
                        } else {
                            pathMeasure.getSegment(start, end, renderPath, true);
                        }
                        renderPath.rLineTo(0, 0);
                    }

                    // From here on, clipPath holds the transformed, pixel-space copy of renderPath
                    // that both fill and stroke draw.
                    clipPath.addPath(renderPath, pathMatrix);

                    PaintStyle paintStyle = fullPath.fillStyle;
                    // A color of 0 without a shader counts as no fill, so fully transparent black
                    // is treated as absent.
                    boolean hasFill = paintStyle.shader != null || paintStyle.color != 0;
                    if (hasFill) {
                        if (fillPaint == null) {
                            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            fillPaint.setStyle(Paint.Style.FILL);
                        }
                        Paint fillPaint = this.fillPaint;
                        Shader shader = (Shader) paintStyle.shader;
                        if (shader != null) {
                            // The shader's local matrix follows the path transform so its
                            // coordinates move with the path; a fillAlpha of 0.5 becomes paint
                            // alpha 128 after rounding.
                            shader.setLocalMatrix(pathMatrix);
                            fillPaint.setShader(shader);
                            fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255f));
                        } else {
                            fillPaint.setShader(null);
                            fillPaint.setAlpha(255);
                            int color = paintStyle.color;
                            float alpha = fullPath.fillAlpha;
                            PorterDuff.Mode defaultTintMode = VectorDrawableHost.defaultTintMode;
                            // Multiply the color's own alpha by the path alpha
                            fillPaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                        }
                        fillPaint.setColorFilter(null);
                        clipPath.setFillType(
                                fullPath.fillType == 0
                                        ? Path.FillType.WINDING
                                        : Path.FillType.EVEN_ODD);
                        canvas.drawPath(clipPath, fillPaint);
                    }

                    paintStyle = fullPath.strokeStyle;
                    boolean hasStroke = paintStyle.shader != null || paintStyle.color != 0;
                    if (hasStroke) {
                        if (strokePaint == null) {
                            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                            strokePaint.setStyle(Paint.Style.STROKE);
                        }
                        Paint strokePaint = this.strokePaint;
                        Paint.Join join = fullPath.strokeJoin;
                        if (join != null) {
                            strokePaint.setStrokeJoin(join);
                        }
                        Paint.Cap cap = fullPath.strokeCap;
                        if (cap != null) {
                            strokePaint.setStrokeCap(cap);
                        }
                        strokePaint.setStrokeMiter(fullPath.strokeMiter);
                        Shader shader = (Shader) paintStyle.shader;
                        if (shader != null) {
                            shader.setLocalMatrix(pathMatrix);
                            strokePaint.setShader(shader);
                            strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255f));
                        } else {
                            strokePaint.setShader(null);
                            strokePaint.setAlpha(255);
                            int color = paintStyle.color;
                            float alpha = fullPath.strokeAlpha;
                            PorterDuff.Mode defaultTintMode = VectorDrawableHost.defaultTintMode;
                            // The color's own alpha is scaled by strokeAlpha: 0x80FF0000 with
                            // strokeAlpha 0.5 gives alpha 64, i.e. 0x40FF0000.
                            strokePaint.setColor(color & 0xffffff | (int) (Color.alpha(color) * alpha) << 24);
                        }
                        strokePaint.setColorFilter(null);
                        // Stroke width follows both scales: width 2 with minScale 2 and
                        // averageScale 1.5 is drawn 6 px wide.
                        strokePaint.setStrokeWidth(fullPath.strokeWidth * (minScale * averageScale));
                        canvas.drawPath(clipPath, strokePaint);
                    }
                }
            }
        }
        canvas.restore();
    }

    public float getAlpha() {
        // 255 maps to 1.0 and 128 to about 0.502.
        return (float) getRootAlpha() / 255;
    }


    public int getRootAlpha() {
        return this.rootAlpha;
    }

    public void setAlpha(float alpha) {
        // The cast truncates, so 0.5 becomes 127 rather than 128, and values outside 0 to 1 are
        // stored without clamping.
        setRootAlpha((int) (alpha * 255));
    }

    public void setRootAlpha(int alpha) {
        this.rootAlpha = alpha;
    }
}
