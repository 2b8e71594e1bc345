package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** The level-choose sheet's tab titles (kind 0): the level names, easiest first (CommonUtils.getLevelLabel 0-2). */
public final class TitlesTask implements Function0<String[]> {
    public final Context context;
    public final int kind;

    public TitlesTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public String[] invoke() {
        return new String[]{CommonUtils.getLevelLabel(0, context), CommonUtils.getLevelLabel(1, context),
                CommonUtils.getLevelLabel(2, context)};
    }
}
