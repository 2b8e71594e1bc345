package unnamed;

/** A media track's format as AdManager.isMetadataMimeType reads it (its sample MIME type). */
public final class TrackFormat {
    public String sampleMimeType;
}
