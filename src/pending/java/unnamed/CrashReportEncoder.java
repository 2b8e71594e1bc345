/*
 * Object encoder, shared through INSTANCE, that writes a crash report's five parts (threads,
 * exception, app exit info, signal and binaries) into the encoder context. Each part goes under
 * its own named FieldDescriptor.
 */
package unnamed;

import java.io.IOException;

public final class CrashReportEncoder implements ObjectEncoder {
  public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();

  public static final FieldDescriptor THREADS_KEY = FieldDescriptor.of("threads");

  public static final FieldDescriptor EXCEPTION_KEY = FieldDescriptor.of("exception");

  public static final FieldDescriptor APP_EXIT_INFO_KEY = FieldDescriptor.of("appExitInfo");

  public static final FieldDescriptor SIGNAL_KEY = FieldDescriptor.of("signal");

  public static final FieldDescriptor BINARIES_KEY = FieldDescriptor.of("binaries");

  @Override
  public final void encode(Object obj, Object context) throws IOException {
    CrashReport crashReport = (CrashReport) obj;
    ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
    // The report must be a CrashReportValue at runtime, or this cast throws ClassCastException.
    CrashReportValue reportValue = (CrashReportValue) crashReport;
    // Fields are added in a fixed order, each under the descriptor whose name matches it.
    encoderContext.add(THREADS_KEY, reportValue.threads);
    encoderContext.add(EXCEPTION_KEY, reportValue.exception);
    encoderContext.add(APP_EXIT_INFO_KEY, reportValue.appExitInfo);
    encoderContext.add(SIGNAL_KEY, reportValue.signal);
    encoderContext.add(BINARIES_KEY, reportValue.binaries);
  }
}
