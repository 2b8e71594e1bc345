package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Refers to libcore.io.Memory so that the class is resolved here
        Class<Memory> memoryClass = Memory.class;
    }
}
