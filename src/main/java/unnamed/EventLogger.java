/*
 * Callback for logging an event with a string value, a label and a Bundle.
 */
package unnamed;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String value, String label, Bundle bundle);
}
