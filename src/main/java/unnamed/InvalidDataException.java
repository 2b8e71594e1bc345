package unnamed;

import java.io.IOException;

/** Input that can't be read as what it should be (ByteArrayReader's limits). */
public class InvalidDataException extends IOException {
    public InvalidDataException(String message) {
        super(message);
    }
}
