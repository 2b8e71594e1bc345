/*
 * Path operation that adds an arc of the oval bounded by left, top, right and bottom, starting at
 * startAngle and sweeping sweepAngle degrees. The bounds are fixed at construction; the two angles
 * can be changed later.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class PathRotateArc extends PathOperation {
   public final float bottom;
   public final float left;
   public final float right;
   public float startAngle;
   public static final RectF tempRect;
   public float sweepAngle;
   public final float top;

    public PathRotateArc(float left, float top, float right, float bottom) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
       // The arc is drawn in the given matrix's untransformed space: the path is mapped back by
       // its inverse, extended, then mapped forward again.
       Matrix inverse = this.matrix;
        matrix.invert(inverse);
        path.transform(inverse);
        float right = this.right;
        float bottom = this.bottom;
       // One RectF shared by every instance and overwritten on each call.
       PathRotateArc.tempRect.set(this.left, this.top, right, bottom);
        // forceMoveTo false joins the arc to the path's current point with a line instead of
        // starting a new contour.
        path.arcTo(PathRotateArc.tempRect, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }

    static {
        tempRect = new RectF();
    }
}
