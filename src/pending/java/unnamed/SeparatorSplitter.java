/*
 * Holds two shared static values that zzguz.a builds from a colon CharSeparator and an asterisk
 * CharSeparator, plus a start index, an end index and a segments list for each instance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzguz;

import java.util.ArrayList;

public final class SeparatorSplitter {
    public static final zzguz colonSplitter = zzguz.a(new CharSeparator(':'));
    public static final zzguz asteriskSplitter = zzguz.a(new CharSeparator('*'));
    public int endIndex;
    public final ArrayList segments = new ArrayList<>();
    public int startIndex = 0;
}
