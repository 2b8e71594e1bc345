/*
 * Read-only window over a parent zzah list: indexes are shifted by offset, size is length, and
 * nested sublists are taken from the parent directly, so windows never stack on each other.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.internal.firebase_auth_api.zzu;

import java.util.List;

public final class ImmutableSubList extends zzah {
    public final zzah parent;
    public final transient int offset;
    public final transient int length;

    public ImmutableSubList(zzah list, int offset, int length) {
        this.parent = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int e() {
        // For example, a parent g() of 2 with offset 3 and length 4 gives g() 5 and e() 9,
        // bounding this window in the parent's terms.
        return parent.g() + this.offset + this.length;
    }

    @Override
    public final int g() {
        return parent.g() + this.offset;
    }

    @Override
    public final Object get(int index) {
        zzu.a(index, this.length);
        return parent.get(index + this.offset);
    }

    @Override
    public final Object[] j() {
        return parent.j();
    }

    @Override
    public final zzah k(int fromIndex, int toIndex) {
        // Indexes are shifted by this window's offset before the call goes to the parent, so (1,
        // 3) with offset 5 becomes (6, 8).
        zzu.b(fromIndex, toIndex, this.length);
        int start = this.offset;
        return (zzah) parent.subList(fromIndex + start, toIndex + start);
    }

    @Override
    public final int size() {
        return length;
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        return k(fromIndex, toIndex);
    }
}
