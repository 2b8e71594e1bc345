/*
 * Local-only preference property stored under progress_workout_total_time, with a default of 0 and
 * no syncing.
 */
package unnamed;

public final class TotalTimeProgressItem extends PreferenceProperty {
   @Override
   public final String getKey() {
      return "progress_workout_total_time";
   }

   @Override
   public final Object getDefaultValue() {
      return 0;
   }

   @Override
   public final boolean isSynced() {
      return false;
   }

   @Override
   public final PreferenceEntry createPreference() {
      return new PreferenceEntry("progress_workout_total_time");
   }
}
