/*
 * One class implements many small factory and callback interfaces at once. The kind chosen at
 * construction changes behaviour only in getStartOffset, getChildOffset and toString. The media
 * methods choose subtitle cue parsers and cue replacement behaviour by MIME type, create,
 * configure and start MediaCodec instances behind a SyncCodecAdapter, and list platform codecs.
 * Other methods build paths from strings, pick default typefaces, log billing callbacks and launch
 * the day streak screen. Several interface methods do nothing or throw
 * UnsupportedOperationException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import evbevex.workoutplanner.weightloss.feature.daystreak.DayStreakActivity;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentSkipListMap;

public final class MediaComponentFactory implements InstanceSupplier, SuccessContinuation, SubtitleParserFactory, LanguageSource, EventCallbacks, DataSourceProvider, IapCallback, TrackOutputProvider, SkuDetailsListener, CodecListAccess, EventLogger, PlatformTypefaceFactory, EdgeStrategy, CodecAdapterFactory {
    /**
     * 7 makes both offset methods measure from the end edge, and 12 makes toString return
     * "EmptyAction"; any other value takes the default branches.
     */
    public final int kind;

    public MediaComponentFactory(int i) {
        this.kind = i;
    }

    /**
     * Builds the path from file.toString() through fromString.
     */
    public static MediaSource fromFile(File file) {
        String separator = MediaSource.DIRECTORY_SEPARATOR;
        String str = file.toString();
        str.getClass();
        return fromString(str);
    }

    /**
     * Starts DayStreakActivity with seven extras whose keys come from StringUtils.decode. The
     * first two are i and time. The third is true unless bit 8 of mask is set, so mask 8 gives
     * false and mask 7 gives true. The next two are null Serializables and the last two are -1.
     * The factory argument is only null-checked.
     */
    public static void startDayStreak(MediaComponentFactory mediaComponentFactory, Context context, int i, Long time, int mask) {
        boolean z = (mask & 8) == 0;
        mediaComponentFactory.getClass();
        Intent intent = new Intent(context, DayStreakActivity.class);
        intent.putExtra(StringUtils.decode("", ""), i);
        intent.putExtra(StringUtils.decode("", ""), time);
        intent.putExtra(StringUtils.decode("", ""), z);
        intent.putExtra(StringUtils.decode("", ""), (Serializable) null);
        intent.putExtra(StringUtils.decode("", ""), (Serializable) null);
        intent.putExtra(StringUtils.decode("", ""), -1);
        intent.putExtra(StringUtils.decode("", ""), -1);
        context.startActivity(intent);
    }

    /**
     * Creates the codec by the exact name in codecInfo, wrapping creation in a named
     * BillingManager section. The codec is returned neither configured nor started; createAdapter
     * does both.
     */
    public static MediaCodec createCodec(CodecConfiguration configuration) throws IOException {
        configuration.codecInfo.getClass();
        String str = configuration.codecInfo.name;
        BillingManager.beginSection("createCodec:" + str);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(str);
        BillingManager.endSection();
        return createByCodecName;
    }

    /**
     * Writes the string into a new Buffer2 and converts it with PathInternals.toPath, passing
     * false as the flag.
     */
    public static MediaSource fromString(String str) {
        str.getClass();
        ByteSequence slash = PathInternals.SLASH;
        Buffer2 buffer = new Buffer2();
        buffer.writeUtf8(str);
        return PathInternals.toPath(buffer, false);
    }

    /**
     * All billing callbacks here only log under the IapManager tag, with no retry or change of
     * state.
     */
    @Override
    public void onInitFailed(String str) {
        Log.e("IapManager", "initFailed: ".concat(str));
    }

    @Override
    public DataFetcher build(DebugViewModel debugViewModel) {
        // Wraps the Uri-to-ParcelFileDescriptor entry returned by debugViewModel.build in a new
        // UriDescriptorFetcher created with 0.
        return new UriDescriptorFetcher(debugViewModel.build(Uri.class, ParcelFileDescriptor.class), 0);
    }

    /**
     * Maps 7 to 6 and every other input to 3.
     */
    public int resolveType(int i) {
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public void onSubscriptionDetails(List list) {
        Log.i("IapManager", "query subscribe sku details: " + list);
        // A null or empty list leaves AdConfig5's stored SKU details untouched; the list is logged
        // in every case.
        if (list != null && !list.isEmpty()) {
            AdConfig5 adConfig5 = AdConfig5.INSTANCE;
            AdConfig5.updateSkuDetails(list);
        }
    }

    @Override
    public Object newMap() {
        // Each call returns a new, empty, sorted concurrent map.
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int i) {
        return MediaCodecList.getCodecInfoAt(i);
    }

    /**
     * Reports only the "secure-playback" feature for "video/avc" as supported and ignores
     * capabilities; isFeatureRequired below is always false.
     */
    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    /**
     * getCodecCount and getCodecInfoAt pass straight to MediaCodecList; valid indices run from 0
     * to getCodecCount() - 1.
     */
    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * Each call returns a new PlainDataSource created with false.
     */
    @Override
    public DataSource createDataSource() {
        return new PlainDataSource(false);
    }

    @Override
    public void onError(String str) {
        Log.e("IapManager", "error: ".concat(str));
    }

    /**
     * Returns the same shared ProvidedValue.INSTANCE on every call.
     */
    @Override
    public Object get() {
        return ProvidedValue.INSTANCE;
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public void teardown() {
    }

    /**
     * Uses Typeface.DEFAULT only for normal weight with style 0. Any other pair is converted by
     * TypefaceStyles.toAndroidStyle and passed to Typeface.defaultFromStyle. The getClass() calls
     * throw NullPointerException on a null weight or a null result.
     */
    @Override
    public Typeface createDefault(FontWeight fontWeight, int style) {
        fontWeight.getClass();
        Typeface typeface;
        if (style == 0 && ObjectChecks.areEqual(fontWeight, FontWeight.NORMAL)) {
            typeface = Typeface.DEFAULT;
            typeface.getClass();
        } else {
            typeface = Typeface.defaultFromStyle(TypefaceStyles.toAndroidStyle(fontWeight, style));
            typeface.getClass();
        }
        return typeface;
    }

    /**
     * No default language is offered; the caller gets null.
     */
    @Override
    public String getDefaultLanguage() {
        return null;
    }

    /**
     * True only for an exact match with a listed MIME type; Objects.equals lets a null type
     * compare without throwing.
     */
    @Override
    public boolean supportsFormat(Format format) {
        String str = format.sampleMimeType;
        return Objects.equals(str, "") || Objects.equals(str, "")
                || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip")
                || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs")
                || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
    }

    /**
     * endTracks, track and seekMap all throw UnsupportedOperationException, so this object cannot
     * serve as a working track output.
     */
    @Override
    public void endTracks() {
        throw new UnsupportedOperationException();
    }

    /**
     * Kind 7 measures from the end edge after padding; every other kind measures from the start
     * edge.
     */
    @Override
    public int getStartOffset(OrientationHelper orientationHelper) {
        switch (this.kind) {
            case 7:
                return orientationHelper.getEndAfterPadding();
            default:
                return orientationHelper.getStartAfterPadding();
        }
    }

    /**
     * Kind 7 returns the child's decorated end, its decorated start plus its decorated
     * measurement, which matches the end-based start offset. Example: start 40 and measurement 100
     * give 140 for kind 7 and 40 for any other kind.
     */
    @Override
    public int getChildOffset(View view, OrientationHelper orientationHelper) {
        switch (this.kind) {
            case 7:
                {
                    int decoratedStart = orientationHelper.getDecoratedStart(view);
                    return orientationHelper.getDecoratedMeasurement(view) + decoratedStart;
                }
            default:
                return orientationHelper.getDecoratedStart(view);
        }
    }

    /**
     * Creates the codec, configures it with flags 0 so it is not an encoder, then starts it, each
     * step in its own BillingManager section. On IOException or RuntimeException a codec that was
     * already created is released before the exception is rethrown, so a partly set-up codec is
     * not left open.
     */
    @Override
    public CodecAdapter createAdapter(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(configuration);
            BillingManager.beginSection("configureCodec");
            codec.configure(configuration.mediaFormat, configuration.surface, configuration.crypto, 0);
            BillingManager.endSection();
            BillingManager.beginSection("startCodec");
            codec.start();
            BillingManager.endSection();
            return new SyncCodecAdapter(codec);
        } catch (IOException | RuntimeException e) {
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * Picks a cue parser by exact sample MIME type; the DVB, tx3g and SSA parsers receive the
     * format's initialization data. A null or unlisted type goes to
     * ActionMetaState.illegalArgument with the type in the message, and null is returned if that
     * call returns.
     */
    @Override
    public CueParser create(Format format) {
        String str = format.sampleMimeType;
        List list = format.initializationData;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                    return new DvbCueParser(list);
                case "application/pgs":
                    return new PlanLoaderState(16);
                case "application/x-mp4-vtt":
                    return new AdLoadCallback(0);
                case "text/vtt":
                    return new TaggedAdapter(24);
                case "application/x-quicktime-tx3g":
                    return new Tx3gCueParser(list);
                case "text/x-ssa":
                    return new SsaCueParser(list);
                case "application/x-subrip":
                    return new SubripCueParser();
                case "application/ttml+xml":
                    return new TtmlCueParser();
                default:
                    break;
            }
        }
        ActionMetaState.illegalArgument(BuilderHelper.concat("Unsupported MIME type: ", str));
        return null;
    }

    @Override
    public SampleOutput track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    /**
     * Ignores the Void input and returns a task that is already complete with true.
     */
    @Override
    public Task then(Object obj) {
        Void unused = (Void) obj;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 12:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    @Override
    public void seekMap(SeekIndex seekIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Typeface createNamed(GenericFontFamily family, FontWeight fontWeight, int style) {
        family.getClass();
        fontWeight.getClass();
        int weightClass = fontWeight.weight / 100;
        if (weightClass >= 0 && weightClass < 2) {
            throw null;
        }
        if (2 <= weightClass && weightClass < 4) {
            throw null;
        }
        if (weightClass != 4) {
            if (weightClass == 5) {
                throw null;
            }
            if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                throw null;
            }
        }
        throw null;
    }

    /**
     * Records passed here are discarded.
     */
    @Override
    public void record(long j, String str) {
    }

    /**
     * Returns 2 for DVB, PGS, mp4-vtt and tx3g, and 1 for text/vtt, SSA, SubRip and TTML, the same
     * types create handles. Null or unknown types go to illegalArgument, and 0 is returned if that
     * call returns.
     */
    @Override
    public int getCueReplacementBehavior(Format format) {
        String str = format.sampleMimeType;
        if (str != null) {
            switch (str) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        ActionMetaState.illegalArgument(BuilderHelper.concat("Unsupported MIME type: ", str));
        return 0;
    }
}
