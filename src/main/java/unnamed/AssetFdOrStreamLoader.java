/*
 * Loads an asset either as a ParcelFileDescriptor through openFd or as an InputStream through
 * open, chosen by kind. loadResource, getDataClass and close all switch on the same kind, so the
 * type that is opened, the type that is reported and the type that is closed always match.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.AssetPathFetcher;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFdOrStreamLoader extends AssetPathFetcher implements AssetFetcher {

  /**
   * Selects the data type: 0 for a ParcelFileDescriptor, any other value for an InputStream.
   */
  public final int kind;

  public AssetFdOrStreamLoader(AssetManager assetManager, String path, int kind) {
    super(assetManager, path);
    this.kind = kind;
  }

  @Override
  protected void close(Object obj) throws IOException {
    switch (this.kind) {
      case 0:
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        parcelFileDescriptor.close();
        break;
      default:
        InputStream inputStream = (InputStream) obj;
        inputStream.close();
    }
  }

  @Override
  public Class getDataClass() {
    switch (this.kind) {
      case 0:
        return ParcelFileDescriptor.class;
      default:
        return InputStream.class;
    }
  }

  @Override
  protected Object loadResource(AssetManager assetManager, String str) throws IOException {
    switch (this.kind) {
      case 0:
        // openFd needs an asset stored uncompressed in the package, and the descriptor is taken
        // out of the AssetFileDescriptor wrapper.
        AssetFileDescriptor assetFileDescriptor = assetManager.openFd(str);
        return assetFileDescriptor.getParcelFileDescriptor();
      default:
        InputStream inputStream = assetManager.open(str);
        return inputStream;
    }
  }
}
