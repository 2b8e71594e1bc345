/*
 * Declares an empty final class with no fields or methods.
 */
package androidx.core.content.util;

public final class EventSenderKt {
}
