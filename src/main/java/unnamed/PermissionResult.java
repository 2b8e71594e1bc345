/*
 * Two-valued result type with just the GRANTED and DENIED constants.
 */
package unnamed;

public enum PermissionResult {
    GRANTED,
    DENIED;

    private PermissionResult() {
    }
    
}
