/*
 * Mutable holder for a sync row's title, path, progress and SyncStatus; the constructor's int goes
 * to BaseItem.
 */
package unnamed;

import androidx.core.lg.sync.SyncStatus;

public final class SyncItem extends BaseItem {
   public String title;
   public String path;
   public int progress;
   public SyncStatus syncStatus;

   public SyncItem(int n) {
      super(n);
   }
}
