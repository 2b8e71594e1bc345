/*
 * Paints a solid color, a brush or both inside the given shape, then draws the content on top. The
 * shared rectangle shape fills the whole draw area directly. Any other shape goes through an
 * outline from its createOutline. Color fills use full opacity and brush fills use alpha, which
 * the constructor fixes at 1.
 */
package unnamed;

// Draws a background color and/or brush in the given shape, reusing the last outline while the size is unchanged.
public final class BackgroundModifier extends BaseItem2 implements DrawHandler {
    public final float alpha;
    public final ColorValue color;
    /**
     * Outline and size from the last non-rectangle draw. Both are null before the first one and
     * are updated only when both fills finished.
     */
    public CollectorHandle lastOutline;
    public PackedOffset lastSize;
    public final BrushValue brush;
    public final TimerFactory shape;

    /**
     * Bit 1 of i discards colorValue and bit 2 discards basicBrush, so i = 3 gives a modifier that
     * paints nothing and only draws content.
     */
    public BackgroundModifier(ColorValue colorValue, BasicBrush basicBrush, TimerFactory timerFactory, int i) {
        super(EmptyPlacement.DEFAULT);
        if ((i & 1) != 0) {
            colorValue = null;
        }
        if ((i & 2) != 0) {
            basicBrush = null;
        }
        this.color = colorValue;
        this.brush = basicBrush;
        this.alpha = 1.0f;
        this.shape = timerFactory;
    }

    @Override // unnamed.DrawHandler
    public final void draw(ContentDrawer drawer) {
        CollectorHandle outline;
        CanvasScope canvasScope = drawer.canvasScope;
        AppMiscHelper rectangleShape = FlowUtils.RECTANGLE_SHAPE;
        BrushValue brushValue = this.brush;
        ColorValue colorValue = this.color;
        TimerFactory timerFactory = this.shape;
        // Identity comparison: only the shared RECTANGLE_SHAPE instance skips outline creation and
        // caching.
        if (timerFactory == rectangleShape) {
            if (colorValue != null) {
                DrawScopeBase.drawRectDefault(drawer, colorValue.value, 0L, 0.0f, null, 126);
            }
            if (brushValue != null) {
                DrawScopeBase.drawBrushRectDefault(drawer, brushValue, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            FillStyle fill = FillStyle.INSTANCE;
            long size = canvasScope.size();
            PackedOffset packedOffset = this.lastSize;
            // With no earlier size the outline is always built. The cached one is reused only when
            // the packed size matches and getLayoutDirection returns null; otherwise a new one is
            // built for the current size and direction.
            if (packedOffset == null) {
                int empty = PackedOffset.EMPTY;
                outline = timerFactory.createOutline(canvasScope.size(), drawer.getLayoutDirection(), drawer);
            } else if (size == packedOffset.value && drawer.getLayoutDirection() == null) {
                outline = this.lastOutline;
                outline.getClass();
            } else {
                outline = timerFactory.createOutline(canvasScope.size(), drawer.getLayoutDirection(), drawer);
            }
            if (colorValue != null) {
                long j = colorValue.value;
                if (outline instanceof ShareableFlow) {
                    RectBounds rect = ((ShareableFlow) outline).rect;
                    drawer.canvasScope.drawRect(j, Analytics2.offset(rect.left, rect.top), Log2.size(rect.width(), rect.height()), 1.0f, fill, null, 3);
                } else if (outline instanceof RoundedOutline) {
                    RoundedOutline roundedOutline = (RoundedOutline) outline;
                    OutlinePath path = roundedOutline.path;
                    // A rounded outline may carry a full path, drawn with a paint set up for this
                    // color. Without a path, its round rectangle is drawn using the corner's x
                    // radius for both axes.
                    if (path != null) {
                        canvasScope.getClass();
                        CanvasTarget canvas = canvasScope.drawParams.canvas;
                        PaintSpec paint = CanvasScope.configurePaint(canvasScope, j, fill, 1.0f, null, 3);
                        canvas.drawPath(path, paint);
                    } else {
                        RoundBounds bounds = roundedOutline.roundRect;
                        float radius = RadiusMath.xOf(bounds.cornerRadius);
                        drawer.canvasScope.drawRoundRect(j, Analytics2.offset(bounds.left, bounds.top), Log2.size(bounds.width(), bounds.height()), Preconditions2.radius(radius, radius), fill);
                    }
                } else {
                    // Any other outline type stops drawing here: the content is not drawn and the
                    // cache keeps its previous pair.
                    ActionMetaState.unexpectedBranch();
                    return;
                }
            }
            // The brush goes through the same three outline cases as the color. It is drawn after
            // the color, so it lies on top, and this.alpha is applied.
            if (brushValue != null) {
                if (outline instanceof ShareableFlow) {
                    RectBounds rect2 = ((ShareableFlow) outline).rect;
                    drawer.drawBrushRect(brushValue, Analytics2.offset(rect2.left, rect2.top), Log2.size(rect2.width(), rect2.height()), this.alpha, fill);
                } else if (outline instanceof RoundedOutline) {
                    RoundedOutline roundedOutline2 = (RoundedOutline) outline;
                    OutlinePath path2 = roundedOutline2.path;
                    if (path2 != null) {
                        drawer.drawBrushPath(path2, brushValue, this.alpha, fill);
                    } else {
                        RoundBounds bounds2 = roundedOutline2.roundRect;
                        float radius2 = RadiusMath.xOf(bounds2.cornerRadius);
                        drawer.drawBrushRoundRect(brushValue, Analytics2.offset(bounds2.left, bounds2.top), Log2.size(bounds2.width(), bounds2.height()), Preconditions2.radius(radius2, radius2), this.alpha, fill);
                    }
                } else {
                    ActionMetaState.unexpectedBranch();
                    return;
                }
            }
            // Stored only after both fills; an early return above leaves the earlier outline and
            // size in place.
            this.lastOutline = outline;
            this.lastSize = new PackedOffset(canvasScope.size());
        }
        // Content is drawn last, above the background, on both the rectangle and the outline
        // paths.
        drawer.drawContent();
    }

    @Override
    public final boolean equals(Object obj) {
        BackgroundModifier backgroundModifier = obj instanceof BackgroundModifier ? (BackgroundModifier) obj : null;
        if (backgroundModifier == null) {
            return false;
        }
        // Equality covers color, brush, alpha and shape but not the cached outline, which matches
        // the fields hashCode mixes.
        return ToolkitUtils.equalsNullable(this.color, backgroundModifier.color) && ToolkitUtils.equalsNullable(this.brush, backgroundModifier.brush) && this.alpha == backgroundModifier.alpha && ToolkitUtils.equalsNullable(this.shape, backgroundModifier.shape);
    }

    @Override
    public final int hashCode() {
        ColorValue colorValue = this.color;
        // Color adds the hash of its packed long (0 when absent) and the brush hash is added.
        // Alpha is folded in through Bits.mixHash and the shape's hash goes last, so shape must be
        // non-null here.
        int iHashCode = (colorValue != null ? Long.hashCode(colorValue.value) : 0) * 31;
        BrushValue brushValue = this.brush;
        return this.shape.hashCode() + Bits.mixHash(this.alpha, (iHashCode + (brushValue != null ? brushValue.hashCode() : 0)) * 31, 31);
    }

    @Override
    public final String toString() {
        return "Background(color=" + this.color + ", brush=" + this.brush + ", alpha = " + this.alpha + ", shape=" + this.shape + ')';
    }
}
