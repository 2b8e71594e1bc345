/*
 * Immutable value describing a binary image by base address, size, name and an optional uuid, with
 * equality and hashing over all four fields.
 */
package unnamed;

public final class BinaryImage extends ImageInfo {
    public final long baseAddress;
    public final long size;
    public final String name;
    public final String uuid;

    public BinaryImage(long baseAddress, long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ImageInfo) {
            // Any ImageInfo is treated as a BinaryImage and compared field by field; name must be
            // non-null on this side.
            BinaryImage binaryImage = (BinaryImage) ((ImageInfo) obj);
            if (this.baseAddress == binaryImage.baseAddress && this.size == binaryImage.size && this.name.equals(binaryImage.name)) {
                String ownUuid = this.uuid;
                String otherUuid = binaryImage.uuid;
                // A null uuid equals only another null uuid.
                if (ownUuid != null) {
                    return ownUuid.equals(otherUuid);
                }
                return otherUuid == null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long address = this.baseAddress;
        long imageSize = this.size;
        // Each long is folded to 32 bits by XORing its halves, and the fields are combined by XOR
        // and multiplication by 1000003; a null uuid adds 0.
        int hashCode = (((((((int) ((address >>> 32) ^ address)) ^ 1000003) * 1000003) ^ ((int) ((imageSize >>> 32) ^ imageSize))) * 1000003) ^ this.name.hashCode()) * 1000003;
        String imageUuid = this.uuid;
        return (imageUuid == null ? 0 : imageUuid.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BinaryImage{baseAddress=");
        sb.append(this.baseAddress);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", uuid=");
        // ViewInflater.buildString appends the uuid and the closing brace.
        return ViewInflater.buildString(sb, this.uuid, "}");
    }
}
