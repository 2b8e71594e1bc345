/*
 * Abstract keyed record stamped with its creation time in milliseconds. It holds either a direct
 * value or a ValueSource that supplies the value when it is first read. Subclasses define the type
 * code and the byte payload; priority and flags are plain settable ints that start at 0.
 */
package unnamed;

public abstract class Record {
   private final long createdAt;
   private final String key;
   private ValueSource valueSource;
   private Object value;
   private int priority;
   private int flags;

   public Record(String key, ValueSource valueSource) {
      this.key = key;
      this.valueSource = valueSource;
      this.createdAt = System.currentTimeMillis();
   }

   public Record(String key, Object value) {
      this.key = key;
      this.value = value;
      this.createdAt = System.currentTimeMillis();
   }

   public String getKey() {
      return this.key;
   }

   public long getCreatedAt() {
      return this.createdAt;
   }

   public void setPriority(int priority) {
      this.priority = priority;
   }

   public void setFlags(int flags) {
      this.flags = flags;
   }

   public int getPriority() {
      return this.priority;
   }

   public int getFlags() {
      return this.flags;
   }

   public Object getValue() {
      // Only a non-null result is cached, so the source is asked again on each call while it keeps
      // returning null; a value given to the constructor is returned unchanged.
      if (this.value == null && this.valueSource != null) {
         this.value = this.valueSource.getValue();
      }

      return this.value;
   }

   @Override
   public String toString() {
      return super.toString();
   }

   public abstract int getType();

   public abstract byte[] getPayload();
}
