/*
 * A singleton of theme constants, filled once when the class loads: one shape style and five theme
 * colors, copied from the defaults in ShapeStyle and ThemeColor.
 */
package unnamed;

public final class ThemeConstants2 {
   public static final ThemeConstants2 INSTANCE;
   public static final ShapeStyle SHAPE;
   public static final ThemeColor PRIMARY_COLOR;
   public static final ThemeColor SECONDARY_COLOR;
   public static final ThemeColor TERTIARY_COLOR;
   public static final ThemeColor QUATERNARY_COLOR;
   public static final ThemeColor QUINARY_COLOR;

   static {
      // INSTANCE is assigned before the constants, so code that reads them while this initializer
      // is still running sees null.
      ThemeConstants2 instance = new ThemeConstants2();
      INSTANCE = instance;
      // reading the field makes FragmentRecord initialize first
      RecordDefaults defaults = FragmentRecord.DEFAULTS;
      SHAPE = ShapeStyle.DEFAULT;
      PRIMARY_COLOR = ThemeColor.PRIMARY;
      SECONDARY_COLOR = ThemeColor.SECONDARY;
      TERTIARY_COLOR = ThemeColor.TERTIARY;
      QUATERNARY_COLOR = ThemeColor.QUATERNARY;
      QUINARY_COLOR = ThemeColor.QUINARY;
   }
}
