/*
 * A two-argument function object. It captures list items, a selected index, text, two fill styles
 * with sizes, spacing, two counts and four paddings when constructed. Each invocation forwards all
 * of them, in field order, to LocaleUtil.drawTextBlock, followed by the given UiComposer and the
 * constant 9. It returns vm6.a instead of a result from the call. The constructor's flags argument
 * is not kept.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Lambda;

public final class TextBlockRenderer extends Lambda implements TwoArgFunction {
   public final List items;
   public final int selectedIndex;
   public final String text;
   public final FillStyle primaryStyle;
   public final float primarySize;
   public final FillStyle secondaryStyle;
   public final float secondarySize;
   public final float spacing;
   public final int primaryCount;
   public final int secondaryCount;
   public final float startPadding;
   public final float topPadding;
   public final float endPadding;
   public final float bottomPadding;

   public TextBlockRenderer(List items, int selectedIndex, String text, FillStyle primaryStyle, float primarySize, FillStyle secondaryStyle, float secondarySize, float spacing, int primaryCount, int secondaryCount, float startPadding, float topPadding, float endPadding, float bottomPadding, int flags) {
      // Passes arity 2 to Lambda, matching the two parameters of invoke.
      super(2);
      this.items = items;
      this.selectedIndex = selectedIndex;
      this.text = text;
      this.primaryStyle = primaryStyle;
      this.primarySize = primarySize;
      this.secondaryStyle = secondaryStyle;
      this.secondarySize = secondarySize;
      this.spacing = spacing;
      this.primaryCount = primaryCount;
      this.secondaryCount = secondaryCount;
      this.startPadding = startPadding;
      this.topPadding = topPadding;
      this.endPadding = endPadding;
      this.bottomPadding = bottomPadding;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      UiComposer uiComposer = (UiComposer)composer;
      ((Number)changed).intValue();
      LocaleUtil.drawTextBlock(this.items, this.selectedIndex, this.text, this.primaryStyle, this.primarySize, this.secondaryStyle, this.secondarySize, this.spacing, this.primaryCount, this.secondaryCount, this.startPadding, this.topPadding, this.endPadding, this.bottomPadding, uiComposer, 9);
      return vm6.a;
   }
}
