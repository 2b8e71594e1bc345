package unnamed;

import java.util.ArrayList;

public interface ListResultListener extends CallbackBase {
    void onError(String message);

    void onResults(final ArrayList results);
}
