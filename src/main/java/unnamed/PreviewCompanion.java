package unnamed;

/** The fine-adjust preview's companion as FineAdjustPreviewAction holds it before each click's action (it carries nothing). */
public final class PreviewCompanion {
}
