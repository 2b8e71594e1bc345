/*
 * Walks a zzah list in both directions with a cursor that sits between elements. next reads at the
 * cursor and then advances, while previous steps back and then reads. The size is captured once at
 * construction, so the range checks ignore any later size change.
 */
package unnamed;

import com.google.android.gms.internal.common.zzah;
import com.google.android.gms.internal.common.zzal;
import com.google.android.gms.internal.common.zzr;

/**
 * List iterator over a {@link zzah} that reads elements by index.
 */
public final class IndexedListIterator extends zzal {

  public final zzah list;
  public final int size;
  public int position;

  /**
   * start may equal size, which places the cursor after the last element; any value outside
   * 0..size is reported and fails.
   */
  public IndexedListIterator(zzah list, int start) {
    size = list.size();
    if (start < 0 || start > size) {
      ErrorReporter2.reportIndexError(zzr.c(start, size, "index"));
      throw null;
    }
    this.position = start;
    this.list = list;
  }

  public final Object getElement(int index) {
    return list.get(index);
  }

  @Override
  public final boolean hasNext() {
    return position < size;
  }

  @Override
  public final boolean hasPrevious() {
    return position > 0;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      return getElement(position++);
    }
    ExceptionLogger.reportNoSuchElement();
    return null;
  }

  @Override
  public final int nextIndex() {
    return position;
  }

  @Override
  public final Object previous() {
    if (hasPrevious()) {
      return getElement(--position);
    }
    ExceptionLogger.reportNoSuchElement();
    return null;
  }

  @Override
  public final int previousIndex() {
    // Returns -1 when the cursor is at the start.
    return position - 1;
  }
}
