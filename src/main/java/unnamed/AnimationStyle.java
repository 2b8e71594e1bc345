/*
 * Three ways of showing an animation: Lottie, live male, live female.
 */
package unnamed;

public enum AnimationStyle {
  LOTTIE,
  LIVE_MALE,
  LIVE_FEMALE
}
