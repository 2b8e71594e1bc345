package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to a function (EditWorkoutActivity.observeData). */
public final class LambdaObserver implements Observer {
    public final Function1 block;

    public LambdaObserver(Function1 block) {
        this.block = block;
    }

    @Override
    public void onChanged(Object value) {
        block.invoke(value);
    }
}
