/*
 * Base for one downloadable resource of an action: it keeps the action id, a mutable version and a
 * fromAssets flag. It leaves the asset path, check file, download URL, local archive and key to
 * subclasses. canDownloadOrUpdate compares the current version with a passed-in server record and
 * with the downloaded record from ActionDownloadRepository, both looked up by getKey, and may
 * raise the version to the server's. downloadComplete and updateDownloadedVersion then work
 * against that version. Subclass paths embed getVersion, so they change when the version does.
 */
package androidx.core.content.res;

import android.app.Application;

import androidx.core.content.ResConfig;
import androidx.core.content.db.ActionDownload;
import androidx.core.content.db.ActionDownloadRepository;
import androidx.core.content.util.NativeExtensionsKt;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Resource {
   /**
    * Holds no members; the constants below are the path and key segments the subclasses use.
    */
   public static final Resource.Companion Companion = new Resource.Companion((DefaultConstructorMarker)null);
   public static final String ATTRS = "attrs";
   public static final String BLACK = "black";
   public static final String DEFAULT_FILE_NAME = "data.zip";
   public static final String EXTRACT_FOLDER = "data";
   public static final String GYM = "gym";
   public static final String IMAGE = "2d";
   public static final String LIVE = "live";
   public static final String LOTTIE = "lottie";
   public static final String MAN = "men";
   public static final String TEXT = "text";
   public static final String VIDEO = "3d";
   public static final String WHITE = "white";
   public static final String WOMEN = "women";
   private final int actionId;
   private boolean fromAssets;
   private int version;

   public Resource(int actionId, int version, boolean fromAssets) {
      this.actionId = actionId;
      this.version = version;
      this.fromAssets = fromAssets;
   }

   // Default-argument constructor: bit 4 of the mask means fromAssets was omitted.
   public Resource(int actionId, int version, boolean fromAssets, int mask, DefaultConstructorMarker marker) {
      // Each subclass shown passes mask 4, so each starts with fromAssets false.
      this(actionId, version, (mask & 4) != 0 ? false : fromAssets);
   }

   public abstract String assetsCheckFile();

   /**
    * Asks the native helper whether the path from assetsCheckFile exists in the bundled assets;
    * that path embeds the current version.
    */
   public final boolean assetsExist() {
      return NativeExtensionsKt.checkIfAssetsExist(this.assetsCheckFile());
   }

   public abstract String assetsDataPath();

   public final boolean canDownloadOrUpdate(ActionDownload download) {
      int currentVersion = this.version;
      // A negative version marks the resource as unavailable, so nothing is downloaded.
      if (currentVersion < 0) {
         return false;
      } else {
         ActionDownload downloaded = ActionDownloadRepository.getActionDownload(this.actionId);
         int serverVersion;
         if (download != null) {
            // A missing record on either side counts as version -1.
            serverVersion = download.getVersion(this.getKey());
         } else {
            serverVersion = -1;
         }

         int downloadedVersion;
         if (downloaded != null) {
            downloadedVersion = downloaded.getVersion(this.getKey());
         } else {
            downloadedVersion = -1;
         }

         if (downloadedVersion < 0) {
            // Nothing downloaded yet: bundled assets are enough when they are not older than the server's.
            if (serverVersion >= this.version) {
               // Raising the version first makes assetsExist look for the server version's bundled
               // files. Example: with version 2, server 3 and nothing downloaded, the version
               // becomes 3 and the result is false only if assets for version 3 are bundled. With
               // server 1 the result is true at once.
               this.version = serverVersion;
               if (this.assetsExist()) {
                  return false;
               }
            }

            return true;
         }

         // Once something is downloaded the server version is ignored: downloaded 2 against
         // version 3 gives true, downloaded 3 gives false.
         return downloadedVersion < this.version;
      }
   }

   public final boolean downloadComplete() {
      ActionDownload downloaded = ActionDownloadRepository.getActionDownload(this.actionId);
      int downloadedVersion;
      if (downloaded != null) {
         downloadedVersion = downloaded.getVersion(this.getKey());
      } else {
         downloadedVersion = -1;
      }

      boolean complete = false;
      if (downloadedVersion >= 0) {
         // Only an exact match counts, so a downloaded 4 with current version 3 is not complete.
         if (downloadedVersion == this.version) {
            complete = true;
         }
      }

      return complete;
   }

   public abstract File downloadFile();

   public abstract String downloadUrl();

   public final int getActionId() {
      return this.actionId;
   }

   public final String getBaseUrl() {
      return ResConfig.getBaseDownloadUrl();
   }

   public final Application getContext() {
      return ResConfig.INSTANCE.getApp();
   }

   public abstract String getKey();

   public final boolean getFromAssets() {
      return this.fromAssets;
   }

   public final int getVersion() {
      return this.version;
   }

   public final void setFromAssets(boolean fromAssets) {
      this.fromAssets = fromAssets;
   }

   public final void setVersion(int version) {
      this.version = version;
   }

   /**
    * Fields are joined with @, for example 12@text@3@<download url>@<archive path>; it calls
    * downloadUrl and downloadFile, so it depends on the same configuration they do.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.actionId);
      builder.append('@');
      builder.append(this.getKey());
      builder.append("@");
      builder.append(this.version);
      builder.append('@');
      builder.append(this.downloadUrl());
      builder.append('@');
      builder.append(this.downloadFile().getAbsolutePath());
      return builder.toString();
   }

   public final void updateDownloadedVersion() {
      // Records the current version under getKey, which downloadComplete and later
      // canDownloadOrUpdate calls then read.
      ActionDownloadRepository.updateDownloadedVersion(this.actionId, this.getKey(), this.version);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
