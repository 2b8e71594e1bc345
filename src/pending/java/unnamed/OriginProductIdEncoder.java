/*
 * Encodes an origin-product message as the single field originAssociatedProductId, through one
 * shared INSTANCE.
 */
package unnamed;

import java.io.IOException;

public final class OriginProductIdEncoder implements ObjectEncoder {
  public static final OriginProductIdEncoder INSTANCE = new OriginProductIdEncoder();
  public static final FieldDescriptor ORIGIN_ASSOCIATED_PRODUCT_ID_KEY =
      FieldDescriptor.of("originAssociatedProductId");

  @Override
  public final void encode(Object originProduct, Object objectEncoderContext)
      throws IOException {
    OriginProductMessage message = (OriginProductMessage) originProduct;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    // The message must be an OriginProductMessageImpl. The boxed Integer is passed on unchanged,
    // so a null id reaches the context.
    Integer productId = ((OriginProductMessageImpl) message).originAssociatedProductId;
    context.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
  }
}
