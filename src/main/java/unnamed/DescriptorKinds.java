package unnamed;

import kotlinx.serialization.descriptors.SerialKind;

/** The descriptor kind CommonUtils.validateDescriptorKind compares with (a contextual element). */
public final class DescriptorKinds {
    public static final SerialKind checkedKind = SerialKind.CONTEXTUAL.INSTANCE;

    private DescriptorKinds() {
    }
}
