/*
 * Stands in for an sy3 that does not exist yet. The owner sets mediaSource, and createPeriod later
 * asks it for the real period at preparePositionUs, or at startPositionUs if no prepare position
 * was set. Apart from b, e, q and r, every method forwards straight to mediaPeriod, so
 * createPeriod must run before they are called. q may come before or after createPeriod; whichever
 * runs second calls the real period's q with this object and the chosen position. D and p hand
 * that period's callbacks on to callback with this wrapper in its place.
 */
package unnamed;

public final class DeferredMediaPeriod implements sy3, qy3 {

    public final ez3 id;
    public hz3 mediaSource;
    public sy3 mediaPeriod;
    public qy3 callback;
    public final uc1 allocator;
    public final long startPositionUs;
    /**
     * -9223372036854775807L marks this field as unset throughout; while it is unset,
     * startPositionUs is used instead.
     */
    public long preparePositionUs;

    public DeferredMediaPeriod(ez3 id, uc1 allocator, long startPositionUs) {
        this.id = id;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        preparePositionUs = -9223372036854775807L;
    }

    @Override
    public final void D(gn5 gn) {
        // The argument is ignored; the stored callback always receives this wrapper.
        sy3 rhs = (sy3) gn;
        en5 callback = this.callback;
        int nCount = cq6.a;
        callback.D(this);
    }

    @Override
    public final long a() {
        gn5 mSource = this.mediaPeriod;
        int nCount = cq6.a;
        return mSource.a();
    }

    /**
     * Before createPeriod there is no period, so the source's c() is called instead; with neither
     * set, the call does nothing.
     */
    @Override
    public final void b() {
        sy3 period = this.mediaPeriod;
        if (period != null) {
            period.b();
        } else {
            hz3 source = this.mediaSource;
            if (source != null) {
                source.c();
            }
        }
    }

    @Override
    public final long c(long positionUs) {
        sy3 period = this.mediaPeriod;
        int nCount = cq6.a;
        return period.c(positionUs);
    }

    @Override
    public final void d(long positionUs) {
        sy3 runnable = this.mediaPeriod;
        int nCount = cq6.a;
        runnable.d(positionUs);
    }

    @Override
    public final boolean e() {
        gn5 period = this.mediaPeriod;
        // Returns false before createPeriod instead of failing on the missing period.
        return period != null && period.e();
    }

    @Override
    public final long f() {
        sy3 period = this.mediaPeriod;
        int nCount = cq6.a;
        return period.f();
    }

    /**
     * mediaSource must be set first; getClass() throws NullPointerException when it is null. If q
     * has already stored a callback, the new period's q is called at once, at the same position
     * the period was created at.
     */
    public final void createPeriod(ez3 id) {
        long j = this.preparePositionUs;
        if (j == -9223372036854775807L) {
            j = this.startPositionUs;
        }
        hz3 source = this.mediaSource;
        source.getClass();
        sy3 mMediaPeriod = source.a(id, this.allocator, j);
        this.mediaPeriod = mMediaPeriod;
        if (this.callback != null) {
            mMediaPeriod.q(this, j);
        }
    }

    @Override
    public final vg6 h() {
        sy3 period = this.mediaPeriod;
        int nCount = cq6.a;
        return period.h();
    }

    @Override
    public final long i() {
        gn5 period = this.mediaPeriod;
        int nCount = cq6.a;
        return period.i();
    }

    @Override
    public final void j(long positionUs) {
        gn5 period = this.mediaPeriod;
        int nCount = cq6.a;
        period.j(positionUs);
    }

    @Override
    public final long l(u52[] selections, boolean[] mayRetainStreamFlags,
                        ph5[] streams, boolean[] streamResetFlags, long positionUs) {
        long j2 = positionUs;
        long j = this.preparePositionUs;
        // The override applies only when the caller passes startPositionUs. With start 0 and an
        // override of 5000000, a call with 0 uses 5000000, while a call with 2000000 keeps
        // 2000000.
        if (j != -9223372036854775807L && positionUs == startPositionUs) {
            j2 = j;
        }
        // Cleared on every call, so the override is used at most once.
        this.preparePositionUs = -9223372036854775807L;
        sy3 period = this.mediaPeriod;
        int nCount = cq6.a;
        return period.l(selections, mayRetainStreamFlags, streams, streamResetFlags, j2);
    }

    @Override
    public final long n(long positionUs, el5 seekParameters) {
        sy3 period = this.mediaPeriod;
        int nCount = cq6.a;
        return period.n(positionUs, seekParameters);
    }


    @Override
    public final void p(sy3 source) {
        qy3 mSource = this.callback;
        int nCount = cq6.a;
        mSource.p(this);
    }

    @Override
    public final void q(qy3 callback, long positionUs) {
        // The callback is stored first so that a later createPeriod can start the period itself if
        // it does not exist yet.
        this.callback = callback;
        sy3 period = this.mediaPeriod;
        if (period != null) {
            long c = this.preparePositionUs;
            if (c == -9223372036854775807L) {
                c = this.startPositionUs;
            }
            period.q(this, c);
        }
    }

    @Override
    public final boolean r(ep3 info) {
        gn5 period = this.mediaPeriod;
        // Like e, returns false before createPeriod.
        return period != null && period.r(info);
    }
}
