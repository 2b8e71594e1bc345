/*
 * A value pairing a work spec id with a generation number. Both parts take part in equality and
 * hashing, so the same id with two generations gives two distinct keys.
 */
package unnamed;

public final class WorkGenerationalId {
   public final String workSpecId;
   public final int generation;

   public WorkGenerationalId(String workSpecId, int generation) {
      // A null id is rejected here with NullPointerException, so equals and hashCode can rely on
      // it being non-null.
      workSpecId.getClass();
      this.workSpecId = workSpecId;
      this.generation = generation;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WorkGenerationalId)) {
         return false;
      } else {
         WorkGenerationalId that = (WorkGenerationalId)other;
         if (!ViewFinder.areEqual(this.workSpecId, that.workSpecId)) {
            return false;
         } else {
            return this.generation == that.generation;
         }
      }
   }

   @Override
   public final int hashCode() {
      int idHash = this.workSpecId.hashCode();
      int generation = this.generation;
      // For example, an id whose hash is h with generation 2 gives 31h + 2.
      return idHash * 31 + Integer.hashCode(generation);
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("WorkGenerationalId(workSpecId="))
           .append(this.workSpecId)
           .append(", generation=");
      int generation = this.generation;
      // The builder already holds the id and the generation label; CountFormatter gets it together
      // with the generation and the closing ')'.
      return CountFormatter.format(builder, generation, ')');
   }
}
