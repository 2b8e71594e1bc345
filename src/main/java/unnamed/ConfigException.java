/*
 * Checked exception that carries only a message; callers must catch or declare it.
 */
package unnamed;

public final class ConfigException extends Exception {
   public ConfigException(String message) {
      super(message);
   }
}
