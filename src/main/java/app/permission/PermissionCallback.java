/*
 * A single no-argument callback with no return value.
 */
package app.permission;

/**
 * Called once every permission asked for through PermissionHelper is granted.
 */
public interface PermissionCallback {
    void onComplete();
}
