package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class AssetFdOrStreamLoader extends AssetLoaderBase {

  public final int kind;

  public AssetFdOrStreamLoader(AssetManager assetManager, String path, int kind) {
    super(0, path, assetManager);
    this.kind = kind;
  }

  @Override
  public void closeData(Object obj) throws IOException {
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
  public Class dataClass() {
    switch (this.kind) {
      case 0:
        return ParcelFileDescriptor.class;
      default:
        return InputStream.class;
    }
  }

  @Override
  public Object openAsset(AssetManager assetManager, String str) throws IOException {
    switch (this.kind) {
      case 0:
        AssetFileDescriptor assetFileDescriptor = assetManager.openFd(str);
        return assetFileDescriptor.getParcelFileDescriptor();
      default:
        InputStream inputStream = assetManager.open(str);
        return inputStream;
    }
  }
}
