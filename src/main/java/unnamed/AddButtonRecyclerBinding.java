package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

// Views that ViewBinderFactory 14 looks up.
public final class AddButtonRecyclerBinding implements ViewBinding {
    public final FloatingActionButton btnAdd;
    public final RecyclerView recyclerView;

    public AddButtonRecyclerBinding(FloatingActionButton btnAdd, RecyclerView recyclerView) {
        this.btnAdd = btnAdd;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return btnAdd;
    }
}
