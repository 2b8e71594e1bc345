package unnamed;

import androidx.fragment.app.Fragment;

/** Binds a guide page's views from its fragment, by kind: 14 the level page (LevelGuideBinding). */
public final class LayoutBindingCreator implements ResultFunction {
    public final int arity;
    public final int kind;

    public LayoutBindingCreator(int arity, int kind) {
        this.arity = arity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fragment) {
        return LevelGuideBinding.bind(((Fragment) fragment).requireView());
    }
}
