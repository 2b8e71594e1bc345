package unnamed;

import java.io.Serializable;

/** A screen state that a BaseStateViewModel keeps (saved in its SavedStateHandle, so it is Serializable). */
public interface UiState extends Serializable {
}
