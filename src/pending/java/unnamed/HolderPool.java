/*
 * Keeps ModelHolder objects by task id, storing the first one created in primaryHolder and later
 * ones in a SparseArray. getOrCreateHolder checks the primary slot, then the array. It creates a
 * missing holder only after sealIfUnset has set isSealed.
 */
package unnamed;

import android.util.SparseArray;

public final class HolderPool implements Sealable {
    public final SparseArray holders = new SparseArray();

    public final ModelFactory owner;

    public volatile ModelHolder primaryHolder;

    public Boolean isSealed;

    public HolderPool(ModelFactory owner) {
        this.owner = owner;
    }

    /**
     * Under the pool lock, the first holder created fills primaryHolder and each later one goes
     * into the array under its task id. If info is given, it is bound before the lock is released.
     */
    public final ModelHolder createHolder(TransferTask task, TaskInfo info) {
        ModelFactory factory = this.owner;
        int id = task.id;
        factory.getClass();
        ModelHolder holder = new ModelHolder(id);
        synchronized (this) {
            if (this.primaryHolder == null) this.primaryHolder = holder; else {
                this.holders.put(task.id, holder);
            }

            if (info != null) {
                holder.bind(info);
            }
        }

        return holder;
    }

    public final ModelHolder getOrCreateHolder(TransferTask source, TaskInfo info) {
        int id = source.id;
        ModelHolder found = null;

        synchronized (this) {
            if (this.primaryHolder != null && this.primaryHolder.id == id) found = this.primaryHolder;
        }

        if (found == null) found = (ModelHolder) this.holders.get(id);

        // While isSealed is null, a missing id returns null instead of creating a holder.
        if (found == null && this.isSealed != null && this.isSealed) found = this.createHolder(source, info);

        return found;
    }

    @Override
    public final void sealIfUnset() {
        // Only the first call has an effect; once set, isSealed never goes back to null.
        if (this.isSealed == null) this.isSealed = true;
    }

}
