/*
 * Immutable description of a request for data: the URI, a method code in flags, an optional body,
 * headers, a base position, an absolute start, a length and a key. The constructor validates the
 * ranges and normalises the body and headers, subrange derives a narrower request, and toBuilder
 * copies every field into a DataSpecBuilder. The class registers "media3.datasource" with
 * LibraryRegistry when it is first loaded.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DataSpec {

  /**
   * Never an empty array: the constructor turns an empty body into null.
   */
  public final byte[] httpBody;
  public final int flags;
  public final long position;
  public final long absolutePosition;
  public final Uri uri;
  public final int httpMethodFlags;
  public final Map httpRequestHeaders;
  /**
   * Either positive or -1; -1 is the only non-positive value the constructor accepts.
   */
  public final long length;
  public final String key;
  public static final int TYPE_UNSET = 0;


  /**
   * Copies all nine instance fields, so a built spec only differs where the caller changes the
   * builder.
   */
  public DataSpecBuilder toBuilder() {
    DataSpecBuilder result = new DataSpecBuilder();
    result.uri = this.uri;
    result.position = this.position;
    result.flags = this.flags;
    result.httpBody = this.httpBody;
    result.httpRequestHeaders = this.httpRequestHeaders;
    result.absolutePosition = this.absolutePosition;
    result.length = this.length;
    result.key = this.key;
    result.httpMethodFlags = this.httpMethodFlags;
    return result;
  }

  public DataSpec subrange(long offset, long length) {
    // Returns the same instance when nothing would change, which avoids an allocation.
    if (offset == 0 && this.length == length) {
      return this;
    } else {
      // Offsets are relative to the current absolute start: with absolutePosition 100,
      // subrange(20, 50) produces start 120 and length 50.
      long newPosition = this.absolutePosition + offset;
      String key = this.key;
      int methodFlags = this.httpMethodFlags;
      return new DataSpec(this.uri, this.position, this.flags, this.httpBody, this.httpRequestHeaders, newPosition, length, key, methodFlags);
    }
  }

  @Override
  public String toString() {
    StringBuilder _builder = new StringBuilder("DataSpec[");
    int _flags = this.flags;
    String _method;
    // Codes 1, 2 and 3 print as GET, POST and HEAD.
    switch (_flags) {
      case 1 -> {
        _method = "GET";
      }
      case 2 -> {
        _method = "POST";
      }
      case 3 -> {
        _method = "HEAD";
      }
      default -> {
        ErrorReporter2.reportUnexpected();
        return null;
      }
    }
    StringBuilder _builder2 = _builder.append(_method);
    _builder2.append(" ");
    _builder2.append(this.uri);
    _builder2.append(", ");
    _builder2.append(this.absolutePosition);
    _builder2.append(", ");
    _builder2.append(this.length);
    _builder2.append(", ");
    _builder2.append(this.key);
    _builder2.append(", ");
    return StringHelper.appendAndFinish(this.httpMethodFlags, "]", _builder2);
  }

  public DataSpec(Uri uri, long position, int flags, byte[] httpBody, Map httpRequestHeaders,
                  long absolutePosition, long length, String key, int httpMethodFlags) {
    // Both checks run together, so position may be negative only as far as absolutePosition
    // offsets it, e.g. position -10 with absolutePosition 10.
    Assertions.checkArgument(position + absolutePosition >= 0L);
    Assertions.checkArgument(absolutePosition >= 0L);
    Assertions.checkArgument(length > 0L || length == -1L);
    uri.getClass();
    this.uri = uri;
    this.position = position;
    this.flags = flags;
    this.httpBody = httpBody != null && httpBody.length != 0 ? httpBody : null;
    // The headers are copied into a new HashMap and wrapped as unmodifiable, so later changes to
    // the caller's map do not reach this spec; passing null throws.
    this.httpRequestHeaders = Collections.unmodifiableMap(new HashMap(httpRequestHeaders));
    this.absolutePosition = absolutePosition;
    this.length = length;
    this.key = key;
    this.httpMethodFlags = httpMethodFlags;
  }

  static {
    LibraryRegistry.register("media3.datasource");
  }
}
