/*
 * Keeps a key with the two values that were found for it and builds, but does not throw, an
 * IllegalArgumentException. The exception's message names the key with each of its values.
 */
package unnamed;

public final class DuplicateKeyHolder {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public final IllegalArgumentException duplicateKeyException() {
        Object key = this.key;
        String keyText = String.valueOf(key);
        String firstText = String.valueOf(this.firstValue);
        // The message is built from both values so the caller can see each entry that clashed
        // under the key.
        String message = TextHelper.appendPair(String.valueOf(key), "=", String.valueOf(this.secondValue),
                LongAppender.join("Multiple entries with same key: ", keyText, "=", firstText, " and "));
        return new IllegalArgumentException(message);
    }

    public DuplicateKeyHolder(Object key, Object value1, Object value2) {
        this.key = key;
        this.firstValue = value1;
        this.secondValue = value2;
    }
}
