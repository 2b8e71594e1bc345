package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.adapter.SimpleWrapperAdapter;

/** The adapter that a drag-and-drop manager hands back: it forwards everything to the wrapped adapter. */
public class ObservableAdapter extends SimpleWrapperAdapter {

    public ObservableAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
