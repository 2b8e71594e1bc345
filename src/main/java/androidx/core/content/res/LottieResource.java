/*
 * Describes the lottie resource of one action, version and variant, where man picks men or women
 * and white picks white or black. All locations share actionId/lottie/gender_color/version: the
 * bundled asset folder and the data file inside it, the local data file and archive, and the
 * remote data.zip URL. assetsCheckFile points at the bundled data file, so Resource.assetsExist
 * tests that single file. getKey yields lottie_gender_color for the stored version. Paths embed
 * the version current at call time, which canDownloadOrUpdate may raise.
 */
package androidx.core.content.res;

import android.app.Application;

import androidx.core.content.ResConfig;
import androidx.core.content.util.ActionDownloadFileUtils;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LottieResource extends Resource {
   private final boolean man;
   private final boolean white;

   public LottieResource(int actionId, int version, boolean man, boolean white) {
      // Mask 4 makes fromAssets start as false.
      super(actionId, version, false, 4, (DefaultConstructorMarker)null);
      this.man = man;
      this.white = white;
   }

   /**
    * Whether the lottie assets count as bundled depends on the data file, not merely on the folder
    * from assetsDataPath.
    */
   public String assetsCheckFile() {
      return this.assetsFile();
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
      builder.append("/lottie/");
      builder.append(gender);
      builder.append("_");
      builder.append(color);
      builder.append("/");
      builder.append(this.getVersion());
      builder.append("/data");
      // For action 9, version 1, man false, white true: assets actions path, separator, then
      // 9/lottie/women_white/1/data.
      return builder.toString();
   }

   /**
    * Rebuilds the same prefix as assetsDataPath and adds /data/data, naming the file data inside
    * the extracted data folder; for the example above it ends in 9/lottie/women_white/1/data/data.
    * The two methods must stay in step if the layout changes.
    */
   public final String assetsFile() {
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
      builder.append("/lottie/");
      builder.append(gender);
      builder.append("_");
      builder.append(color);
      builder.append("/");
      builder.append(this.getVersion());
      builder.append("/data/data");
      return builder.toString();
   }

   public final File dataFile() {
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
      path.append("/lottie/");
      path.append(gender);
      path.append("_");
      path.append(color);
      path.append("/");
      path.append(this.getVersion());
      // Points at the data file inside the local extract folder rather than the folder itself,
      // mirroring assetsFile.
      return utils.getFile(context, path.toString(), "/data/data");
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
      path.append("/lottie/");
      path.append(gender);
      path.append("_");
      path.append(color);
      path.append("/");
      path.append(this.getVersion());
      // The archive is data.zip under the same relative segment, 9/lottie/women_white/1 in the
      // example.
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

      StringBuilder builder = new StringBuilder();
      // The base URL gets no separator before the action id; for the example this appends
      // 9/lottie/women_white/1/data.zip.
      builder.append(this.getBaseUrl());
      builder.append(this.getActionId());
      builder.append("/lottie/");
      builder.append(gender);
      builder.append("_");
      builder.append(color);
      builder.append("/");
      builder.append(this.getVersion());
      builder.append("/data.zip");
      return builder.toString();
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
      key.append("lottie_");
      key.append(suffix);
      // Returns lottie_women_white for the example; Resource keys the downloaded version by it.
      return key.toString();
   }

   public final boolean getMan() {
      return this.man;
   }

   public final boolean getWhite() {
      return this.white;
   }
}
