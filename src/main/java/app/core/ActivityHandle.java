package app.core;

import android.content.Intent;
import android.net.Uri;

/**
 * What routers may do with their activity: start activities, ask for permissions, finish or
 * recreate it, and read its state (implemented by ActivityDelegate and RouterActivity).
 */
public interface ActivityHandle {
    boolean isActive();

    boolean isDestroyed();

    boolean shouldShowRequestPermissionRationale(String permission);

    void startActivity(Intent intent);

    void startActivity(Class<?> activityClass);

    void startActivityForResult(Intent intent, int requestCode);

    Intent getIntent();

    Uri getIntentData();

    void finish();

    void recreate();

    void requestPermissions(String[] permissions, int requestCode);
}
