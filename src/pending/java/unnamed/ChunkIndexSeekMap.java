/*
 * Seek map over per-track tables of chunk start times and byte positions, held in two SparseArrays
 * keyed by the same track id. e looks up the arrays for trackIndex and falls back to the first
 * entry of each SparseArray when either array is missing. It answers with a single zzahl that is
 * passed twice into a zzahi. zzb always returns true and zza returns the stored duration.
 */
package unnamed;

import android.util.SparseArray;

import com.google.android.gms.internal.ads.zzahi;
import com.google.android.gms.internal.ads.zzahk;
import com.google.android.gms.internal.ads.zzahl;
import com.google.android.gms.internal.ads.zzfm;

public final class ChunkIndexSeekMap implements zzahk {

  /**
   * Each value is a long array that must line up index by index with the matching array in
   * positionsByTrack, because one index reads both.
   */
  public final SparseArray timesUsByTrack;
  public final SparseArray positionsByTrack;
  public final long durationUs;
  public final long firstPosition;
  public final int trackIndex;

  public ChunkIndexSeekMap(SparseArray timesUsByTrack,
                           SparseArray positionsByTrack,
                           long durationUs,
                           long firstPosition,
                           int trackId) {
    this.timesUsByTrack = timesUsByTrack;
    this.positionsByTrack = positionsByTrack;
    this.durationUs = durationUs;
    this.firstPosition = firstPosition;
    this.trackIndex = trackId;
  }

  @Override
  public boolean zzb() {
    return true;
  }

  @Override
  public zzahi e(long timeUs) {
    long[] timesUs = (long[]) timesUsByTrack.get(trackIndex);
    long[] positions = (long[]) positionsByTrack.get(trackIndex);
    if (timesUs == null || positions == null) {
      // Look the track up again and fall back to the first track if it is still missing.
      timesUs = (long[]) timesUsByTrack.get(trackIndex);
      positions = (long[]) positionsByTrack.get(trackIndex);
      if (timesUs == null || positions == null) {
        // valueAt(0) takes the entry with the smallest key and needs both SparseArrays to hold at
        // least one track.
        timesUs = (long[]) timesUsByTrack.valueAt(0);
        positions = (long[]) positionsByTrack.valueAt(0);
      }
    }
    // An empty time table, or a time before the first entry, maps to time 0 at firstPosition; for
    // example, times {500, 900} and a request for 100 give (0, firstPosition).
    if (timesUs.length == 0 || timeUs < timesUs[0]) {
      zzahl startPoint = new zzahl(0, firstPosition);
      return new zzahi(startPoint, startPoint);
    }
    // The index from zzfm.s is used for both timesUs and positions, so the two arrays must be the
    // same length.
    int index = zzfm.s(timesUs, timeUs, true);
    zzahl seekPoint = new zzahl(timesUs[index], positions[index]);
    return new zzahi(seekPoint, seekPoint);
  }

  @Override
  public long zza() {
    return durationUs;
  }
}
