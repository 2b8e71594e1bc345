/*
 * Writes a log event into an ObjectEncoderContext as six named fields: timestamp, type, app,
 * device, log and rollouts, always in that order. One shared INSTANCE and static field descriptors
 * are used, and the encoder keeps no state between calls.
 */
package unnamed;

import java.io.IOException;

public final class LogEventEncoder implements ObjectEncoder {
  public static final LogEventEncoder INSTANCE = new LogEventEncoder();
  public static final FieldDescriptor TIMESTAMP_KEY = FieldDescriptor.of("timestamp");
  public static final FieldDescriptor TYPE_KEY = FieldDescriptor.of("type");
  public static final FieldDescriptor APP_KEY = FieldDescriptor.of("app");
  public static final FieldDescriptor DEVICE_KEY = FieldDescriptor.of("device");
  public static final FieldDescriptor LOG_KEY = FieldDescriptor.of("log");
  public static final FieldDescriptor ROLLOUTS_KEY = FieldDescriptor.of("rollouts");

  @Override
  public final void encode(Object logEvent, Object objectEncoderContext)
      throws IOException {
    // Both arguments arrive as Object. The casts to LogEvent and then LogEventImpl fix the
    // concrete types accepted, and any other event type fails with ClassCastException before
    // anything is written.
    LogEvent event = (LogEvent) logEvent;
    ObjectEncoderContext context = (ObjectEncoderContext) objectEncoderContext;
    long timestamp = ((LogEventImpl) event).timestamp;
    context.add(TIMESTAMP_KEY, timestamp);
    LogEventImpl impl = (LogEventImpl) event;
    String type = impl.type;
    context.add(TYPE_KEY, type);
    context.add(APP_KEY, impl.app);
    context.add(DEVICE_KEY, impl.device);
    context.add(LOG_KEY, impl.log);
    context.add(ROLLOUTS_KEY, impl.rollouts);
  }
}
