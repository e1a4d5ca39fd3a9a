/*
 * Abstraction for launching an activity from an explicit Intent or from a target class.
 */
package app.core;

import android.content.Intent;

public interface ActivityStarter {

    void startActivity(Intent intent);

    void startActivity(Class<?> clazz);
}
