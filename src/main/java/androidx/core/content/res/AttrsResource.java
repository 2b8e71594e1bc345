/*
 * Describes the attrs resource of one action and version, which has no gender or color variant. It
 * builds the bundled asset path, the local data file, the local archive file and the remote
 * archive URL, all from the same actionId/attrs/version segment. It reports the fixed key attrs,
 * under which Resource stores its downloaded version.
 */
package androidx.core.content.res;

import android.app.Application;

import androidx.core.content.ResConfig;
import androidx.core.content.util.ActionDownloadFileUtils;

import java.io.File;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AttrsResource extends Resource {
   public AttrsResource(int actionId, int version) {
      // Mask 4 tells the Resource default-argument constructor that fromAssets was omitted, so it
      // starts as false.
      super(actionId, version, false, 4, (DefaultConstructorMarker)null);
   }

   /**
    * Resource.assetsExist checks this path, so bundled attrs count as present only when the data
    * file itself exists.
    */
   public String assetsCheckFile() {
      return this.assetsFile();
   }

   public String assetsDataPath() {
      StringBuilder builder = new StringBuilder();
      builder.append(ResConfig.INSTANCE.getAssetsActionsPath());
      builder.append(File.separator);
      builder.append(this.getActionId());
      builder.append("/attrs/");
      builder.append(this.getVersion());
      builder.append("/data");
      return builder.toString();
   }

   public final String assetsFile() {
      StringBuilder builder = new StringBuilder();
      builder.append(ResConfig.INSTANCE.getAssetsActionsPath());
      builder.append(File.separator);
      builder.append(this.getActionId());
      builder.append("/attrs/");
      builder.append(this.getVersion());
      // The extracted folder is named data and the file inside it is also named data; for action
      // 12, version 3 the path ends in 12/attrs/3/data/data.
      builder.append("/data/data");
      return builder.toString();
   }

   public final File dataFile() {
      ActionDownloadFileUtils utils = ActionDownloadFileUtils.INSTANCE;
      Application context = this.getContext();
      StringBuilder path = new StringBuilder();
      path.append(this.getActionId());
      path.append("/attrs/");
      path.append(this.getVersion());
      // The local counterpart of assetsFile: the relative segment 12/attrs/3 plus /data/data,
      // pointing at the file rather than its folder.
      return utils.getFile(context, path.toString(), "/data/data");
   }

   public File downloadFile() {
      ActionDownloadFileUtils utils = ActionDownloadFileUtils.INSTANCE;
      Application context = this.getContext();
      StringBuilder path = new StringBuilder();
      path.append(this.getActionId());
      path.append("/attrs/");
      path.append(this.getVersion());
      return utils.getDownloadFile(context, path.toString(), "data.zip");
   }

   public String downloadUrl() {
      StringBuilder builder = new StringBuilder();
      // No separator is added after the base URL, so for action 12, version 3 the URL is the base
      // followed directly by 12/attrs/3/data.zip.
      builder.append(this.getBaseUrl());
      builder.append(this.getActionId());
      builder.append("/attrs/");
      builder.append(this.getVersion());
      builder.append("/data.zip");
      return builder.toString();
   }

   public String getKey() {
      return "attrs";
   }
}
