package lib.core.base.utils.device;

/** The device's total memory in bytes, read once from /proc/meminfo by its users; 0 until then. */
public final class MemoryInfo {
    public static long totalMemory;

    private MemoryInfo() {
    }
}
