/*
 * Declares a final subclass of AdEventTracker that adds no members.
 */
package unnamed;

public final class PassThroughAudioProcessor extends AdEventTracker {}
