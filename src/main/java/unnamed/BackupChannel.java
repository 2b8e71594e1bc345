/*
 * Two fixed backup channels: UNKNOWN and ANDROID_FIREBASE.
 */
package unnamed;

public enum BackupChannel {
    UNKNOWN,
    ANDROID_FIREBASE
}
