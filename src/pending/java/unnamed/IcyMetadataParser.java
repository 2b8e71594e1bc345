/*
 * Turns a raw metadata buffer into a Tracks holding one IcyMetadata. It decodes the bytes as UTF-8
 * and falls back to ISO-8859-1 if that fails. After each attempt it resets the decoder and rewinds
 * the buffer, so the raw bytes can still be copied afterwards. When decoding succeeds, the matches
 * of metadataPattern are scanned and the streamtitle and streamurl values are kept. When both
 * decodings fail, only the raw bytes are stored.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataParser extends MetadataDecoderBase {
	/**
	 * Flag 32 is Pattern.DOTALL, so "." in the pattern also matches line breaks.
	 */
	public static final Pattern metadataPattern = Pattern.compile("", 32);

	/**
	 * Both decoders are instance fields reused across calls, which is why every path resets them
	 * before the method continues.
	 */
	public final CharsetDecoder utf8Decoder = CharsetConstants.UTF_8.newDecoder();

	public final CharsetDecoder latin1Decoder = CharsetConstants.ISO_8859_1.newDecoder();

	@Override
	public final Tracks decodeImageBuffer(MetadataSource buffer, ByteBuffer dataBuffer) {
		// Attempt to decode the contents as UTF-8, then read stream metadata using the pattern.
		String content = null;
		try {
			String decoded;
			try {
				decoded = this.utf8Decoder.decode(dataBuffer).toString();
			} catch (CharacterCodingException exception) {
				// The content isn't valid UTF-8; try Latin-1 from the start of the buffer.
				this.utf8Decoder.reset();
				((Buffer) dataBuffer).rewind();
				try {
					decoded = this.latin1Decoder.decode(dataBuffer).toString();
				} catch (CharacterCodingException ignored) {
					// The content isn't valid Latin-1 either.
					decoded = null;
				} finally {
					this.latin1Decoder.reset();
					((Buffer) dataBuffer).rewind();
				}
			}
			content = decoded;
		} finally {
			this.utf8Decoder.reset();
			((Buffer) dataBuffer).rewind();
		}
		// The buffer was rewound in the finally block, so this copies from position 0 up to the
		// limit; the copy goes into the result in both outcomes.
		byte[] dataProgress = new byte[dataBuffer.limit()];
		dataBuffer.get(dataProgress);

		if (content == null) {
			Tracks metada = new Tracks(new MetadataItem[]{new IcyMetadata(dataProgress, null, null)});
			return metada;
		}

		String bufferItem = null;
		String fieldBase = null;
		Matcher metadataMatcher = metadataPattern.matcher(content);
		int searchStart = 0;

		// Each search restarts where the previous match ended. Keys are compared after
		// TextUtil.normalizeKey; if a key repeats, the last value wins, and null or other keys are
		// skipped.
		while (metadataMatcher.find(searchStart)) {
			String key = metadataMatcher.group(1);
			String value = metadataMatcher.group(2);
			searchStart = metadataMatcher.end();
			if (key != null) {
				switch (TextUtil.normalizeKey(key)) {
					case "streamtitle":
						fieldBase = value;
						continue;
					case "streamurl":
						bufferItem = value;
						continue;
				}
			}
		}

		MetadataItem[] item = new MetadataItem[]{new IcyMetadata(dataProgress, fieldBase, bufferItem)};
		Tracks metada = new Tracks(item);
		return metada;
	}
}
