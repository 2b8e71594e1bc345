/*
 * Compose-style modifier lambda taking a modifier, a composer and a changed-flags int. Inside a
 * group it remembers one MutableHolder across recompositions, builds a DrawingSource from amount,
 * shape, that holder and colors, and attaches it as a drawing modifier chained after the incoming
 * modifier.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ComposeFloatLambda extends Lambda implements TripleFunction {
    public final float amount;
    public final TimerFactory shape;
    public final ColorSet colors;

    public ComposeFloatLambda(float unmovedAmount, TimerFactory unmovedShape, ColorSet unmovedColors) {
        super(3);
        this.amount = unmovedAmount;
        this.shape  = unmovedShape;
        this.colors = unmovedColors;
    }

    @Override
    public final Object invoke(Object modifierObj, Object composerObj, Object $changedObj) {
        final UiModifier $this$composed = (UiModifier) modifierObj;
        final ComposerScope composer    = (ComposerScope) composerObj;
        ((Number) $changedObj).intValue();

        $this$composed.getClass();
        // Two groups are started here and two are ended below, one after the remembered value and
        // one just before the return; the calls must stay balanced.
        composer.startGroup(-1498088849);
        composer.startGroup(-492369756);

        // Remembered across recompositions
        Object emit = composer.rememberedValue();
        // The EMPTY sentinel appears only before a value has been stored, so the holder is created
        // once and reused on later recompositions.
        if (emit == ComposerConstants.EMPTY) {
            emit = new MutableHolder();
            composer.updateRememberedValue(emit);
        }
        composer.endGroup(false);
        final MutableHolder onEmit = (MutableHolder) emit;

        final TimerFactory shape    = this.shape;
        final ColorSet  colors = this.colors;
        final float amount = this.amount;

        var drawingSource
            = new DrawingSource(amount, shape, onEmit, colors);
        var drawingWrapper
            = new DrawingWrapper(drawingSource, 1);

        var drawingModifier
            = FlowUtils.withDrawing(EmptyModifier.INSTANCE, drawingWrapper);

        var land = $this$composed.then(drawingModifier);

        composer.endGroup(false);
        return land;
    }
}
