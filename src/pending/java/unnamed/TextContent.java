/*
 * Request or response body built from a string. The string is encoded once, in the constructor,
 * using the content type's charset or a default when that charset is null. The length and bytes
 * are both served from that single cached array.
 */
package unnamed;

import java.nio.charset.Charset;

public final class TextContent extends ContentBase {
   public final String text;
   public final ContentType contentType;
   public final byte[] bytes;

   public TextContent(String text, ContentType contentType) {
      super();
      this.text = text;
      this.contentType = contentType;
      Charset charset = AppUtils.charsetOf(contentType);
      // Encoding once here means getContentLength and bytes() always describe the same array, and
      // bytes() returns that array itself.
      this.bytes = PreferenceProperty.encodeToBytes(text, charset == null ? ChartUtils.DEFAULT_CHARSET : charset);
   }

   @Override
   public final Long getContentLength() {
      return (long)this.bytes.length;
   }

   @Override
   public final ContentType getContentType() {
      return this.contentType;
   }

   @Override
   public final byte[] bytes() {
      return this.bytes;
   }

   @Override
   public final String toString() {
      // Only a shortened form of the text, cut by takeFirst with 30, is printed, so long bodies
      // stay readable in logs.
      return "TextContent[" + this.contentType + "] \"" + StringSplitter.takeFirst(30, this.text) + "\"";
   }
}
