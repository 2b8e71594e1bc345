/*
 * Describes the gym resource of one action, version and variant. Here man picks men or women and
 * white picks white or black, and every path, URL and key embeds that pair as gender_color. It
 * derives the bundled asset folder and its video, the cover image URL, the local extract folder,
 * video and archive, and the remote archive URL, all under actionId/gym/gender_color/version.
 * Resource drives these through its abstract methods: assetsCheckFile feeds assetsExist, getKey
 * selects the stored version, and downloadUrl and downloadFile give the fetch source and target.
 * canDownloadOrUpdate may change getVersion, so rebuild paths after that call rather than caching
 * them.
 */
package androidx.core.content.res;

import android.app.Application;

import androidx.core.content.ResConfig;
import androidx.core.content.util.ActionDownloadFileUtils;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GymResource extends Resource {
   /**
    * Holds no members; it only gives the class a static companion instance.
    */
   public static final GymResource.Companion Companion = new GymResource.Companion((DefaultConstructorMarker)null);
   /**
    * Archive name used in place of data.zip when use720Video is set; it is static, so one value
    * serves every instance.
    */
   private static String DATA_720_NAME = "data_720.zip";
   private final boolean man;
   /**
    * Unlike man and white this field is mutable, and it starts false, in which case downloadUrl
    * returns the data.zip archive.
    */
   private boolean use720Video;
   private final boolean white;

   public GymResource(int actionId, int version, boolean man, boolean white) {
      super(actionId, version, false, 4, (DefaultConstructorMarker)null);
      this.man = man;
      this.white = white;
   }

   /**
    * The bundled video file alone decides whether assetsExist reports the gym assets as present.
    */
   public String assetsCheckFile() {
      return this.assetsVideoFile();
   }

   public String assetsDataPath() {
      String gender;
      if (this.man) {
         gender = "men";
      } else {
         gender = "women";
      }

      String color;
      if (this.white) {
         color = "white";
      } else {
         color = "black";
      }

      StringBuilder builder = new StringBuilder();
      builder.append(ResConfig.INSTANCE.getAssetsActionsPath());
      builder.append(File.separator);
      builder.append(this.getActionId());
      builder.append("/gym/");
      builder.append(gender);
      builder.append("_");
      builder.append(color);
      builder.append("/");
      builder.append(this.getVersion());
      // For action 12, version 3, man true, white false this yields the assets actions path, a
      // separator, then 12/gym/men_black/3/data.
      builder.append("/data");
      return builder.toString();
   }

   /**
    * Built on assetsDataPath, so it follows the same gender, color and version; the example above
    * gives .../12/gym/men_black/3/data/videos/video.
    */
   public final String assetsVideoFile() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.assetsDataPath());
      builder.append("/videos/video");
      return builder.toString();
   }

   public final String coverUrl() {
      String gender;
      if (this.man) {
         gender = "men";
      } else {
         gender = "women";
      }

      String color;
      if (this.white) {
         color = "white";
      } else {
         color = "black";
      }

      StringBuilder builder = new StringBuilder();
      // The base URL is followed directly by the action id, so it must end with its own separator.
      builder.append(this.getBaseUrl());
      builder.append(this.getActionId());
      builder.append("/gym/");
      builder.append(gender);
      builder.append("_");
      builder.append(color);
      builder.append("/");
      builder.append(this.getVersion());
      builder.append("/images/cover");
      return builder.toString();
   }

   public final File dataFolder() {
      ActionDownloadFileUtils utils = ActionDownloadFileUtils.INSTANCE;
      Application context = this.getContext();
      String gender;
      if (this.man) {
         gender = "men";
      } else {
         gender = "women";
      }

      String color;
      if (this.white) {
         color = "white";
      } else {
         color = "black";
      }

      StringBuilder path = new StringBuilder();
      path.append(this.getActionId());
      path.append("/gym/");
      path.append(gender);
      path.append("_");
      path.append(color);
      path.append("/");
      path.append(this.getVersion());
      // The local folder uses the same relative segment as the download, with /data as the extract
      // folder named by Resource.EXTRACT_FOLDER.
      return utils.getFile(context, path.toString(), "/data");
   }

   public File downloadFile() {
      ActionDownloadFileUtils utils = ActionDownloadFileUtils.INSTANCE;
      Application context = this.getContext();
      String gender;
      if (this.man) {
         gender = "men";
      } else {
         gender = "women";
      }

      String color;
      if (this.white) {
         color = "white";
      } else {
         color = "black";
      }

      StringBuilder path = new StringBuilder();
      path.append(this.getActionId());
      path.append("/gym/");
      path.append(gender);
      path.append("_");
      path.append(color);
      path.append("/");
      path.append(this.getVersion());
      // The local archive keeps the name data.zip even when downloadUrl points at the 720 archive.
      return utils.getDownloadFile(context, path.toString(), "data.zip");
   }

   public String downloadUrl() {
      String gender;
      if (this.man) {
         gender = "men";
      } else {
         gender = "women";
      }

      String color;
      if (this.white) {
         color = "white";
      } else {
         color = "black";
      }

      // Both branches build the same prefix and differ only in the last segment: data_720.zip
      // versus data.zip.
      if (this.use720Video) {
         StringBuilder builder = new StringBuilder();
         builder.append(this.getBaseUrl());
         builder.append(this.getActionId());
         builder.append("/gym/");
         builder.append(gender);
         builder.append("_");
         builder.append(color);
         builder.append("/");
         builder.append(this.getVersion());
         builder.append("/");
         builder.append(DATA_720_NAME);
         return builder.toString();
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append(this.getBaseUrl());
         builder.append(this.getActionId());
         builder.append("/gym/");
         builder.append(gender);
         builder.append("_");
         builder.append(color);
         builder.append("/");
         builder.append(this.getVersion());
         builder.append("/data.zip");
         return builder.toString();
      }
   }

   public String getKey() {
      StringBuilder variant = new StringBuilder();
      String gender;
      if (this.man) {
         gender = "men";
      } else {
         gender = "women";
      }

      variant.append(gender);
      variant.append("_");
      String color;
      if (this.white) {
         color = "white";
      } else {
         color = "black";
      }

      variant.append(color);
      String suffix = variant.toString();
      StringBuilder key = new StringBuilder();
      key.append("gym_");
      key.append(suffix);
      // For man false, white true the key is gym_women_white; Resource reads and writes the
      // downloaded version under it, so each variant tracks its version separately.
      return key.toString();
   }

   public final boolean getMan() {
      return this.man;
   }

   public final boolean getWhite() {
      return this.white;
   }

   /**
    * Resolves the video under the local extract folder, mirroring assetsVideoFile: dataFolder,
    * then a videos subfolder from getDir, then a file named video.
    */
   public final File videoFile() {
      ActionDownloadFileUtils utils = ActionDownloadFileUtils.INSTANCE;
      String absolutePath = this.dataFolder().getAbsolutePath();
      // Kotlin null check on the path; it throws if the value is null.
      Intrinsics.checkNotNullExpressionValue(absolutePath, "dataFolder().absolutePath");
      File dir = utils.getDir(absolutePath, "videos");
      return new File(dir, "video");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
