/*
 * A fixed-range view over a parent list that shares the parent's backing array instead of copying
 * it. get and subList check their arguments against length, then shift them by offset and delegate
 * to the parent. g and f give the view's start and end positions in the shared array. For example,
 * parent g of 2, offset 3 and length 4 give g of 5 and f of 9.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzbj;
import com.google.android.gms.internal.play_billing.zzbw;

public final class ImmutableSubList2 extends zzbw {
    public final transient int length;
    public final zzbw parent;
    public final transient int offset;

    public ImmutableSubList2(zzbw parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int f() {
        zzbw list = this.parent;
        int offset = this.offset;
        int start = list.g();
        return start + offset + this.length;
    }

    @Override
    public final int g() {
        zzbw list = this.parent;
        int offset = this.offset;
        return list.g() + offset;
    }

    @Override
    public final Object get(int i) {
        zzbj.a(i, this.length);
        zzbw list = this.parent;
        int offset = this.offset;
        return list.get(i + offset);
    }

    @Override
    public final boolean k() {
        return true;
    }

    @Override
    public final Object[] n() {
        return this.parent.n();
    }

    @Override
    public final zzbw subList(int i, int i2) {
        zzbj.c(i, i2, this.length);
        zzbw list = this.parent;
        int offset = this.offset;
        // The nested range is built directly from the parent, so repeated sublists do not stack
        // views on one another.
        return list.subList(i + offset, i2 + offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
