package app.core;

import java.util.List;

/**
 * Receives the outcome of a permission request.
 */
public interface PermissionResultListener {
    /**
     * Called with the result of the permission request.
     *
     * @param isGranted whether the permission has been granted
     */
    void onPermissionResult(boolean isGranted);

    /**
     * Called with the permissions that should be explained to the user.
     *
     * @param permissions list of permissions to explain to the user
     */
    void onExplanationNeeded(List<String> permissions);
}
