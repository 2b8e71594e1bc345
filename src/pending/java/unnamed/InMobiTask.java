/*
 * Runnable that forwards stored ad metadata to a target object. Kind 0 calls p2.b, and any other
 * kind calls p2.a.
 */
package unnamed;

import com.inmobi.ads.AdMetaInfo;

public final class InMobiTask implements Runnable {
    public final int kind;
    public final com.inmobi.media.p2 target;
    public final AdMetaInfo info;

    public InMobiTask(com.inmobi.media.p2 target, AdMetaInfo info, int kind) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        AdMetaInfo adMetaInfo = this.info;
        com.inmobi.media.p2 target = this.target;
        switch (kind) {
            case 0:
                com.inmobi.media.p2.b(target, adMetaInfo);
                return;
            default:
                com.inmobi.media.p2.a(target, adMetaInfo);
                return;
        }
    }
}
