/*
 * A two-argument Kotlin lambda whose id picks which node property it sets; the static instances
 * cover ids 0 to 17. invoke casts the receiver to the node type for that id and the argument to
 * the value type, then stores the value and calls invalidate. Group ids set the pivots or the clip
 * path. Path ids set stroke cap, join, miter and width; trim start, end and offset; path data;
 * fill rule; and the fill and stroke brushes and alphas. Many ids also raise a dirty flag matching
 * the field they wrote. Id 17 copies a View's matrix into the given Matrix, and any other id
 * reaches the default branch.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.view.View;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class PropertySetter extends Lambda implements Function2 {

    public static final PropertySetter FLOAT_SETTER_0 = new PropertySetter(2, 0);
    public static final PropertySetter FLOAT_SETTER_1 = new PropertySetter(2, 1);
    public static final PropertySetter LIST_SETTER = new PropertySetter(2, 2);
    public static final PropertySetter FLOAT_SETTER_3 = new PropertySetter(2, 3);
    public static final PropertySetter FLOAT_SETTER_4 = new PropertySetter(2, 4);
    public static final PropertySetter FLOAT_SETTER_5 = new PropertySetter(2, 5);
    public static final PropertySetter FLOAT_SETTER_6 = new PropertySetter(2, 6);
    public static final PropertySetter FLOAT_SETTER_7 = new PropertySetter(2, 7);
    public static final PropertySetter FLOAT_SETTER_8 = new PropertySetter(2, 8);
    public static final PropertySetter FLOAT_SETTER_9 = new PropertySetter(2, 9);
    public static final PropertySetter FLOAT_SETTER_10 = new PropertySetter(2, 10);
    public static final PropertySetter FLOAT_SETTER_11 = new PropertySetter(2, 11);
    public static final PropertySetter FLOAT_SETTER_12 = new PropertySetter(2, 12);
    public static final PropertySetter FLOAT_SETTER_13 = new PropertySetter(2, 13);
    public static final PropertySetter FLOAT_SETTER_14 = new PropertySetter(2, 14);
    public static final PropertySetter FLOAT_SETTER_15 = new PropertySetter(2, 15);
    public static final PropertySetter FLOAT_SETTER_16 = new PropertySetter(2, 16);
    public static final PropertySetter MATRIX_SETTER = new PropertySetter(2, 17);

    /**
     * Chooses the branch in invoke; the static instances use 0 to 17, and any other value reaches
     * the default branch.
     */
    public final int id;

    public PropertySetter(int i, int i2) {
        // The first argument goes to Lambda as its arity, which is 2 for every instance here.
        super(i);
        this.id = i2;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        int id = this.id;
        // Every case except the default returns Unit.
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0: {
                VectorGroup group = (VectorGroup) receiver;
                // floatValue accepts any boxed number; for example, an Integer 12 becomes 12.0f.
                float floatValue = ((Number) argument).floatValue();
                // These getClass() calls act as null checks, throwing NullPointerException before
                // any field is written.
                group.getClass();
                group.pivotX = floatValue;
                // Both pivot setters mark isMatrixDirty, while the clip path setter marks
                // isClipPathDirty instead.
                group.isMatrixDirty = true;
                group.invalidate();
                return unit;
            }
            case 1: {
                VectorGroup group = (VectorGroup) receiver;
                float floatValue = ((Number) argument).floatValue();
                group.getClass();
                group.pivotY = floatValue;
                group.isMatrixDirty = true;
                group.invalidate();
                return unit;
            }
            case 2: {
                VectorGroup group = (VectorGroup) receiver;
                List list = (List) argument;
                group.getClass();
                list.getClass();
                // Stores the list reference as given.
                group.clipPathData = list;
                group.isClipPathDirty = true;
                group.invalidate();
                return unit;
            }
            case 3: {
                VectorPath pathNode = (VectorPath) receiver;
                // Only the wrapped int value of the LineCap is stored, not the wrapper.
                int cap = ((LineCap) argument).value;
                pathNode.getClass();
                pathNode.strokeLineCap = cap;
                // Cap, miter and join changes share isStrokeDirty, but the width setter (id 15)
                // does not set it.
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                return unit;
            }
            case 4: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                pathNode.strokeLineMiter = floatValue;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                return unit;
            }
            case 5: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                // The trim setters skip the write and the invalidate when the value is unchanged,
                // so setting trimPathStart to 0.5 twice invalidates only once. Because the test
                // uses !=, a NaN argument always counts as a change.
                if (pathNode.trimPathStart != floatValue) {
                    pathNode.trimPathStart = floatValue;
                    pathNode.isTrimPathDirty = true;
                    pathNode.invalidate();
                }
                return unit;
            }
            case 6: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                if (pathNode.trimPathEnd != floatValue) {
                    pathNode.trimPathEnd = floatValue;
                    pathNode.isTrimPathDirty = true;
                    pathNode.invalidate();
                }
                return unit;
            }
            case 7: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                if (pathNode.trimPathOffset != floatValue) {
                    pathNode.trimPathOffset = floatValue;
                    pathNode.isTrimPathDirty = true;
                    pathNode.invalidate();
                }
                return unit;
            }
            case 8: {
                // The String argument is only null-checked and never stored; the node is still
                // invalidated.
                VectorNode node = (VectorPath) receiver;
                String str = (String) argument;
                node.getClass();
                str.getClass();
                node.invalidate();
                return unit;
            }
            case 9: {
                VectorPath pathNode = (VectorPath) receiver;
                List list = (List) argument;
                pathNode.getClass();
                list.getClass();
                // Replaces the path data list reference and sets isPathDirty.
                pathNode.pathData = list;
                pathNode.isPathDirty = true;
                pathNode.invalidate();
                return unit;
            }
            case 10: {
                VectorPath pathNode = (VectorPath) receiver;
                int fillRule = ((FillRule) argument).value;
                pathNode.getClass();
                // Writes straight into the render path's fill type rather than a stored field: a
                // value of 1 maps to EVEN_ODD and anything else to WINDING.
                pathNode.renderPath.internalPath.setFillType(fillRule == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathNode.invalidate();
                return unit;
            }
            case 11: {
                VectorPath pathNode = (VectorPath) receiver;
                PaintBrush brush = (PaintBrush) argument;
                pathNode.getClass();
                // Ids 11 to 15 only assign the value and invalidate, without raising any dirty
                // flag.
                pathNode.fill = brush;
                pathNode.invalidate();
                return unit;
            }
            case 12: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                pathNode.fillAlpha = floatValue;
                pathNode.invalidate();
                return unit;
            }
            case 13: {
                VectorPath pathNode = (VectorPath) receiver;
                PaintBrush brush = (PaintBrush) argument;
                pathNode.getClass();
                pathNode.stroke = brush;
                pathNode.invalidate();
                return unit;
            }
            case 14: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                pathNode.strokeAlpha = floatValue;
                pathNode.invalidate();
                return unit;
            }
            case 15: {
                VectorPath pathNode = (VectorPath) receiver;
                float floatValue = ((Number) argument).floatValue();
                pathNode.getClass();
                pathNode.strokeLineWidth = floatValue;
                pathNode.invalidate();
                return unit;
            }
            case 16: {
                VectorPath pathNode = (VectorPath) receiver;
                int join = ((LineJoin) argument).value;
                pathNode.getClass();
                pathNode.strokeLineJoin = join;
                pathNode.isStrokeDirty = true;
                pathNode.invalidate();
                return unit;
            }
            case 17: {
                View view = (View) receiver;
                Matrix matrix = (Matrix) argument;
                view.getClass();
                matrix.getClass();
                // Copies the view's current transform into the caller's Matrix, overwriting what
                // it held; the view itself is not changed.
                matrix.set(view.getMatrix());
                return unit;
            }
            default: {
                // Any id outside 0 to 17 casts the receiver to FrameTarget, reads the argument as
                // a long and discards it, reads StateHolder.key, and returns null rather than
                // Unit.
                FrameTarget target = (FrameTarget) receiver;
                ((Number) argument).longValue();
                target.getClass();
                StateKey requestHolder = StateHolder.key;
                return null;
            }
        }
    }
}
