/*
 * Callback pair that receives either an error message or a list of results.
 */
package unnamed;

import java.util.ArrayList;

public interface ListResultListener {
    void onError(String message);

    void onResults(final ArrayList results);
}
