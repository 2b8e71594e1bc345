/*
 * Two constants, GOOGLE and FACEBOOK, with no fields or behavior.
 */
package androidx.core.lg;

public enum LoginType {
  GOOGLE,
  FACEBOOK
}
