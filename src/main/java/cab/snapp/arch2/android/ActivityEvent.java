/*
 * Defines the events an activity forwards, each carrying one fixed integer type code. Each nested
 * subclass passes its own code to the base constructor, so getType identifies which subclass an
 * instance is and lets a receiver switch on the code before casting. Event data lives in public
 * mutable fields that also have getters and setters. Only the low memory code has no subclass
 * here; a bare ActivityEvent(ON_LOW_MEMORY) carries no data.
 */
package cab.snapp.arch2.android;

import android.content.Intent;
import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.core.DeepLink;

/**
 * Base type of the activity events; {@link #getType()} holds one of the ON_* codes.
 */
@StabilityInferred(parameters = 0)
public class ActivityEvent {

  public static final int $stable = 0;

  /** Event type codes. **/
  public static final int ON_ACTIVITY_RESULT = 200;
  public static final int ON_LOW_MEMORY = 201;
  public static final int ON_RESTORE_INSTANCE_STATE = 203;
  public static final int ON_PERMISSION_RESULT = 204;
  public static final int ON_NEW_DEEPLINK = 205;

  /**
   * An empty holder whose private constructor leaves this field as the only instance.
   */
  public static final Companion Companion = new Companion();

  /**
   * Assigned once in the constructor and final, so an event's type cannot change after creation,
   * unlike the subclass data fields.
   */
  public final int type;

  public final int getType() {
    return this.type;
  }

  public ActivityEvent(int type) {
    this.type = type;
  }

  @StabilityInferred(parameters = 0)
  public static final class ActivityResultEvent extends ActivityEvent {

    public static final int $stable = 8;

    public int requestCode;
    public int resultCode;
    public Intent data;

    public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
      // The type is fixed to ON_ACTIVITY_RESULT here, so new ActivityResultEvent(1, -1,
      // null).getType() returns 200 whatever codes are passed.
      super(ON_ACTIVITY_RESULT);
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
    }

    public final int getRequestCode() {
      return this.requestCode;
    }

    public final void setRequestCode(int requestCode) {
      this.requestCode = requestCode;
    }

    public final int getResultCode() {
      return this.resultCode;
    }

    public final void setResultCode(int resultCode) {
      this.resultCode = resultCode;
    }

    public final Intent getData() {
      return this.data;
    }

    public final void setData(Intent data) {
      this.data = data;
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class DeepLinkEvent extends ActivityEvent {

    public static final int $stable = 8;
    /**
     * Public and mutable, so a receiver can replace the deep link either directly or through
     * setDeepLink.
     */
    public DeepLink deepLink;

    public final DeepLink getDeepLink() {
      return deepLink;
    }

    public final void setDeepLink(DeepLink deepLink) {
      this.deepLink = deepLink;
    }

    public DeepLinkEvent(DeepLink pDeepLink) {
      // Fixes the type to ON_NEW_DEEPLINK, so getType returns 205 for every instance.
      super(ON_NEW_DEEPLINK);
      deepLink = pDeepLink;
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class PermissionResultEvent extends ActivityEvent {

    public static final int $stable = 8;
    public int requestCode;
    public String[] permissions;
    public int[] grantResults;

    /**
     * The arrays are stored by reference as given, so later changes to the caller's arrays show
     * through this event.
     */
    public PermissionResultEvent(int requestCode, String[] perms, int[] grantResult) {
      super(ON_PERMISSION_RESULT);
      this.requestCode = requestCode;
      this.permissions = perms;
      this.grantResults = grantResult;
    }

    public final int getRequestCode() {
      return this.requestCode;
    }

    public final void setRequestCode(int requestCode) {
      this.requestCode = requestCode;
    }

    public final String[] getPermissions() {
      return this.permissions;
    }

    public final void setPermissions(String[] permissions) {
      this.permissions = permissions;
    }

    public final int[] getGrantResults() {
      return this.grantResults;
    }

    public final void setGrantResults(int[] grantResults) {
      this.grantResults = grantResults;
    }
  }

  @StabilityInferred(parameters = 0)
  public static final class RestoreInstanceStateEvent extends ActivityEvent {

    public static final int $stable = 8;
    public Bundle restoredInstanceState;

    public final Bundle getRestoredInstanceState() {
      return this.restoredInstanceState;
    }

    public final void setRestoredInstanceState(Bundle restoredInstanceState) {
      this.restoredInstanceState = restoredInstanceState;
    }

    public RestoreInstanceStateEvent(Bundle instanceState) {
      // The stored Bundle may be null if the caller passes null; nothing here checks it.
      super(ON_RESTORE_INSTANCE_STATE);
      this.restoredInstanceState = instanceState;
    }
  }

  public static final class Companion {
    private Companion() {
    }
  }
}
