/*
 * Implements many single-method callbacks in one class, choosing behaviour by an integer tag fixed
 * at construction. Its static helpers resolve a URL by following HTTP redirects by hand.
 * followRedirects issues one GET per hop with automatic redirects off, and resolveRedirect turns a
 * 301, 302 or 303 Location header into the next URL or an error result. onNetworkStateChanged
 * stores the latest network state in a shared registry, logs it, and updates ConnectivityTracker's
 * static connected flag and level. The other overrides are no-ops, fixed return values, or tag
 * switches over ad and measurement objects.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaMetadataRetriever;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.ads.internal.util.zzbc;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzagh;
import com.google.android.gms.internal.ads.zzagn;
import com.google.android.gms.internal.ads.zzakt;
import com.google.android.gms.internal.ads.zzamd;
import com.google.android.gms.internal.ads.zzamp;
import com.google.android.gms.internal.ads.zzanx;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzddp;
import com.google.android.gms.internal.ads.zzdfo;
import com.google.android.gms.internal.ads.zzdgl;
import com.google.android.gms.internal.ads.zzdjg;
import com.google.android.gms.internal.ads.zzdjm;
import com.google.android.gms.internal.ads.zzdlb;
import com.google.android.gms.internal.ads.zzdma;
import com.google.android.gms.internal.measurement.zzaef;
import com.google.android.gms.internal.measurement.zzags;
import com.google.android.gms.internal.measurement.zzahe;
import com.google.android.gms.internal.measurement.zzahf;
import com.google.android.gms.internal.measurement.zzahq;
import com.google.android.gms.internal.measurement.zzahr;
import com.google.android.gms.internal.measurement.zzbz;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.stats.zzd;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class TaskDispatcher implements
    DispatchHandler,
    DispatchListener,
    PurchaseQueryListener,
    DispatchTarget,
    zav,
    DispatchCallback,
    zzd,
    DispatchHook,
    zzbc,
    zzbz,
    zzagn,
    zzdjm {

    /**
     * One shared instance per tag. zza_4 and zza(Object) switch on the tag, and any tag without
     * its own case takes the default branch.
     */
    public static final TaskDispatcher kind20 = new TaskDispatcher(20);
    public static final TaskDispatcher kind21 = new TaskDispatcher(21);
    public static final TaskDispatcher kind22 = new TaskDispatcher(22);
    public static final TaskDispatcher kind23 = new TaskDispatcher(23);
    public static final TaskDispatcher kind24 = new TaskDispatcher(24);
    public static final TaskDispatcher kind25 = new TaskDispatcher(25);
    public static final TaskDispatcher kind26 = new TaskDispatcher(26);
    public static final TaskDispatcher kind27 = new TaskDispatcher(27);
    public static final TaskDispatcher kind29 = new TaskDispatcher(29);
    public static final TaskDispatcher kind9  = new TaskDispatcher(9);
    public static final TaskDispatcher kind11 = new TaskDispatcher(11);
    public static final TaskDispatcher kind12 = new TaskDispatcher(12);
    public static final TaskDispatcher kind15 = new TaskDispatcher(15);
    public static final TaskDispatcher kind16 = new TaskDispatcher(16);
    public static final TaskDispatcher kind17 = new TaskDispatcher(17);
    public static final TaskDispatcher kind18 = new TaskDispatcher(18);
    public static final TaskDispatcher kind19 = new TaskDispatcher(19);
    public static final TaskDispatcher kind28 = new TaskDispatcher(28);

    public final int tag;

    public TaskDispatcher(int kind) {
        this.tag = kind;
    }

    /**
     * Resolves the Location header against the connection's own URL, so a relative target such as
     * /b replaces the path on the same host. The status value becomes the returned code.
     */
    public static UrlResolveResult resolveRedirect(String originalUrl, HttpURLConnection conn, int status) {
        String location = conn.getHeaderField("Location");
        String resolved;
        try {
            URI uri = new URI(location);
            URI baseUri = conn.getURL().toURI();
            resolved = baseUri.resolve(uri).toString();
        } catch (Throwable t) {
            // Any failure here, including a missing Location header (new URI(null) throws),
            // returns status 0 with the original URL, so the caller treats the current URL as
            // final.
            return new UrlResolveResult(0, status, originalUrl, null);
        }

        if (TextUtils.isEmpty(resolved)) {
            return new UrlResolveResult(2, status, null, "empty redirection");
        }

        // before API 28 cleartext redirects are accepted as well
        boolean isHttpsOrLegacy = Build.VERSION.SDK_INT < 28 || (!TextUtils.isEmpty(resolved) && resolved.startsWith("https"));
        boolean isSafe = Assertions.isTrustedUrl(resolved);
        // A target is rejected only when it is neither trusted nor allowed by the https rule. On
        // API 30 an http target that isTrustedUrl rejects returns status 2; the same target on API
        // 27 is accepted.
        if (!isSafe && !isHttpsOrLegacy) {
            // The message joins both flags and the URL with no separators, for example falsefalse
            // followed by the URL.
            return new UrlResolveResult(2, status, null, "" + isSafe + "" + isHttpsOrLegacy + "" + resolved);
        }

        // Status 1 with the resolved URL tells followRedirects to make another hop.
        return new UrlResolveResult(1, status, resolved, null);
    }

    /**
     * Status values: 0 means a final URL, 1 a redirect, 2 an error with a message, and 4 a
     * timeout. Code -2 means no HTTP code was obtained, and -10 that no request was made. When
     * cookieAccess is non-null, it adds stored cookies to each request and saves cookies from a
     * 200 or 204 response.
     */
    public static UrlResolveResult followRedirects(String inputUrl, int maxRedirects, TaggedWrapper cookieAccess) {
        int hop = 0;
        // If maxRedirects is negative the loop never runs, and the input URL comes back unchanged
        // with code -10.
        UrlResolveResult result = new UrlResolveResult(0, -10, inputUrl, null);
        String currentUrl = inputUrl;

        // At most maxRedirects + 1 requests are made. With maxRedirects 1, hop 1 may get a 302 to
        // B and hop 2 a 200 from B, ending with hop equal to 2.
        while (currentUrl != null && hop <= maxRedirects) {
            hop++;
            Logger2.log(null, "tryResolveUrl: " + currentUrl);
            HttpURLConnection connection = null;

            try {
                // Tags sockets opened by this thread for TrafficStats accounting.
                TrafficStats.setThreadStatsTag(98543098);
                URL urlObj = new URL(currentUrl);
                connection = (HttpURLConnection) urlObj.openConnection();
                // A connect or read timeout after 10 seconds yields status 4 rather than 2.
                connection.setReadTimeout(10000);
                connection.setConnectTimeout(10000);
                connection.setRequestMethod("GET");
                connection.addRequestProperty("User-Agent", System.getProperty("http.agent"));
                // With automatic redirects off, each Location goes through resolveRedirect and the
                // trust check before it is followed.
                connection.setInstanceFollowRedirects(false);
                connection.setRequestProperty("connection", "close");
                ConnectionSetup.apply(connection);
                if (cookieAccess != null) {
                    cookieAccess.loadCookies(connection);
                }
                connection.connect();
                // A null result marks a successful connect, which is what lets the response block
                // below run.
                result = null;
            } catch (SocketTimeoutException st) {
                result = new UrlResolveResult(4, -2, null, st.getMessage());
            } catch (Throwable err) {
                result = new UrlResolveResult(2, -2, null, err.getMessage());
            }

            // the connection is only disconnected when reading the response did not fail
            responseHandling:
            {
                if (result == null) {
                    try {
                        int code = connection.getResponseCode();

                        try {
                            // The body is opened and closed but never read. Failures are ignored,
                            // since getInputStream throws for error codes and the code must still
                            // be classified.
                            InputStream in = connection.getInputStream();
                            if (in != null) {
                                in.close();
                            }
                        } catch (Throwable ignored) {}

                        // Cookies are saved only from a 200 or 204 response that ends the chain.
                        if (code == 200 || code == 204) {
                            if (cookieAccess != null) {
                                cookieAccess.storeCookies(connection);
                            }
                            result = new UrlResolveResult(0, code, currentUrl, null);
                        } else if (code == 302 || code == 301 || code == 303) {
                            result = resolveRedirect(currentUrl, connection, code);
                        } else {
                            // Every other code, such as 304, 307, 308, 4xx or 5xx, ends resolution
                            // with status 2.
                            result = new UrlResolveResult(2, code, null, "Unsupported response code");
                        }
                    } catch (SocketTimeoutException stEx) {
                        result = new UrlResolveResult(4, -2, null, stEx.getMessage());
                        break responseHandling;
                    } catch (Throwable errNet) {
                        result = new UrlResolveResult(2, -2, null, errNet.getMessage());
                        break responseHandling;
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }

            // status 1 marks a redirect that still has to be followed
            String newUrl = result.url;
            // The loop continues only for status 1 when isTrustedUrl rejects the new URL. Any
            // other status, or a trusted target, stops it with that result.
            currentUrl = (result.status != 1 || Assertions.isTrustedUrl(newUrl)) ? null : newUrl;
        }

        // After at least one redirect, a result that isResolved accepts is returned as status 1
        // with the final URL and code.
        if (result.isResolved() && hop > 1) {
            return new UrlResolveResult(1, result.code, result.url, null);
        }
        return result;
    }

    /**
     * Reads the zzaef list stored at the field offset of obj, which must hold a non-null list.
     * When zza() is false, the list is replaced by zzg(newCap) and written back, so later reads of
     * the field see the replacement. newCap is 10 for an empty list and double the size otherwise;
     * size 6 gives 12.
     */
    public static final zzaef ensureExtendable(Object obj, long field) {
        zzaef list = (zzaef) UnsafeAccess.getObject(obj, field);
        if (!list.zza()) {
            int size = list.size();
            int newCap = size == 0 ? 10 : size + size;
            list = list.zzg(newCap);
            UnsafeAccess.putObject(obj, field, list);
        }
        return list;
    }

    @Override
    public void onStart() {
        // no-op
    }

    /**
     * Returns false for every input, without using any argument.
     */
    @Override
    public boolean handleUri(UriCaller context, Uri uri, EventSource eventSource, Context ctx) {
        return false;
    }

    @Override
    public void onStop() {
        // no-op
    }

    /**
     * Stores state as the current network state, then repeats the logging and tracker update once
     * per registered listener. A null state is stored and logged but skips the tracker update. An
     * entry that is not a NetworkStateListener throws ClassCastException, and a null entry throws
     * NullPointerException.
     */
    @Override
    public void onNetworkStateChanged(NetworkState state) {
        NetworkStateRegistry.current = state;
        ArrayList listeners = NetworkStateRegistry.listeners;
        // Size is read once, so listeners added while the loop runs are not visited.
        int size = listeners.size();
        int index = 0;
        while (index < size) {
            Object listener = listeners.get(index);
            index++;
            ((NetworkStateListener) listener).getClass();
            ConnectivityTracker.pendingCheck.set(false);
            TagLogger logger = Loggers.forTag(StringCodec.decode("", ""));
            ConnectivityTracker.instance.getClass();
            String description;
            if (state == null) {
                description = StringCodec.decode("", "");
            } else {
                int type = state.type;
                // True only for status 2 with flag 1 or flag 0. The same test decides the extra
                // log further down.
                boolean activeWithFlag = state.status == 2 && (state.hasFlag(1) || state.hasFlag(0));
                boolean isType11 = type == 11;
                boolean isType2 = type == 2;
                boolean isType3 = type == 3;
                boolean hasFlag0 = state.hasFlag(0);
                boolean isType1 = type == 1;
                int level = state.level;
                String stateText = NetworkStateFormatter.describe(state);
                int hashCode = state.hashCode();
                StringBuilder builder = new StringBuilder();
                StringConcat.appendInt("", "", builder, hashCode);
                String hashPart = builder.append(StringCodec.decode("", "")).toString();
                StringBuilder builder1 = new StringBuilder();
                StringConcat.appendBoolean("", "", builder1, activeWithFlag);
                String activePart = builder1.append(StringCodec.decode("", "")).toString();
                StringBuilder builder2 = new StringBuilder();
                StringConcat.appendBoolean("", "", builder2, isType11);
                String type11Part = builder2.append(StringCodec.decode("", "")).toString();
                StringBuilder builder3 = new StringBuilder();
                StringConcat.appendBoolean("", "", builder3, isType2);
                String type2Part = builder3.append(StringCodec.decode("", "")).toString();
                StringBuilder builder4 = new StringBuilder();
                StringConcat.appendBoolean("", "d647Zour", builder4, isType3);
                String type3Part = builder4.append(StringCodec.decode("", "")).toString();
                StringBuilder builder5 = new StringBuilder();
                StringConcat.appendBoolean("", "", builder5, hasFlag0);
                String flag0Part = builder5.append(StringCodec.decode("", "")).toString();
                StringBuilder builder6 = new StringBuilder();
                StringConcat.appendBoolean("", "", builder6, isType1);
                String type1Part = builder6.append(StringCodec.decode("", "")).toString();
                StringBuilder builder7 = new StringBuilder();
                StringConcat.appendInt("", "", builder7, level);
                String levelPart = builder7.append(StringCodec.decode("", "")).toString();
                String textPart = StringCodec.decode("", "") + stateText;
                // The description joins the hash, the six boolean tests, the level and the
                // formatter text, always in that order.
                description = hashPart + activePart + type11Part + type2Part + type3Part + flag0Part + type1Part + levelPart + textPart;
            }
            logger.trace(StringConcat.join("", "", description, new StringBuilder()));
            if (state != null) {
                int type = state.type;
                // The assignment inside the condition stores checkConnected()'s result in the
                // static flag even when it is false. The level is copied only while connected, so
                // a disconnected update keeps the previous level.
                if (ConnectivityTracker.connected = ConnectivityTracker.checkConnected()) {
                    ConnectivityTracker.level = state.level;
                }
                TagLogger trackerLogger = Loggers.forTag(ConnectivityTracker.tag);
                boolean connected = ConnectivityTracker.connected;
                int level = ConnectivityTracker.level;
                StringBuilder builder = new StringBuilder();
                StringConcat.appendBoolean("", "", builder, connected);
                trackerLogger.log(StringBuilders.finishWithInt("", "", builder, level));
                // Type 3 is tested for the description but does not trigger this extra log.
                if (state.status == 2 && (state.hasFlag(1) || state.hasFlag(0)) || type == 11 || type == 1 || type == 2) {
                    Loggers.forTag(StringCodec.decode("", ""))
                            .log(StringCodec.decode("", ""));
                }
            }
        }
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object afd) {
        // afd must be an AssetFileDescriptor, or the cast throws ClassCastException. Passing its
        // start offset and length limits the retriever to that region of the underlying file.
        AssetFileDescriptor descriptor = (AssetFileDescriptor) afd;
        retriever.setDataSource(
            descriptor.getFileDescriptor(),
            descriptor.getStartOffset(),
            descriptor.getLength()
        );
    }

    @Override
    public String getValue(String key, String defaultValue) {
        // Returns null for every key; defaultValue is not returned.
        return null;
    }

    @Override
    public Object zza_4() {
        List configList;
        // Tag 11 reads a Boolean from zzahq and tag 12 reads from zzahe. Every other tag reads
        // from the current zzags.b object, and tags without a case, such as 9 or 16, use S().
        switch (this.tag) {
            case 11:
                boolean enabled = ((zzahr) zzahq.b.a.a).zza();
                return Boolean.valueOf(enabled);
            case 12:
                configList = zzfy.a;
                return ((zzahf) zzahe.b.a.a).zzb();
            case 15:
                configList = zzfy.a;
                return zzags.b.get().b();
            case 17:
                configList = zzfy.a;
                return zzags.b.get().O();
            case 18:
                configList = zzfy.a;
                return zzags.b.get().N();
            case 19:
                configList = zzfy.a;
                long val = zzags.b.get().V();
                // The long values for tags 19 and 28 are narrowed by cast to their low 32 bits and
                // boxed as Integer, so 4294967301L becomes 5.
                return (int) val;
            case 28:
                configList = zzfy.a;
                long e = zzags.b.get().e();
                return (int) e;
            default:
                configList = zzfy.a;
                return zzags.b.get().S();
        }
    }

    @Override
    public void zza(Object target) {
        // target must be of the type the tag expects, or the cast throws ClassCastException.
        switch (tag) {
            case 20: ((zzddp) target).N(); break;
            case 21: ((zzdfo) target).zzl(); break;
            case 22: ((zzr) target).v2(); break;
            case 23: ((zzdgl) target).Y(); break;
            case 24: ((zzdjg) target).y(); break;
            case 25: ((zzdlb) target).zzh(); break;
            case 26:
                zzdma playerProvider = (zzdma) target;
                // b.a runs only while d is false. Because d is set after the call, a call that
                // throws leaves d false and a later call tries again.
                if (!playerProvider.d) {
                    playerProvider.b.a(playerProvider.a, playerProvider.c);
                    playerProvider.d = true;
                }
                break;
            // Tags outside 20 to 26, such as 27, only call getClass, which throws
            // NullPointerException for a null target.
            default:
                ((VideoController.VideoLifecycleCallbacks) target).getClass();
        }
    }

    @Override
    public zzagh[] zza() {
        int a = zzcku.w;
        zzamp tsOps = new zzamp();
        zzakt rtpDecoder = new zzakt();
        Object nullMatcher = zzamd.N;
        com.google.android.gms.internal.ads.s tsParser = com.google.android.gms.internal.ads.s.e;
        WorkoutConfig flagsConfig = zzanx.F1;
        // Each call builds a new three-element array. The third element is a new zzamd built from
        // zzanx.F1, 32 and s.e.
        return new zzagh[] { tsOps, rtpDecoder, new zzamd(flagsConfig, 32, tsParser) };
    }
}
