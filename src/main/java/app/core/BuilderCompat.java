/*
 * Static helpers that each apply one setting to a framework builder passed in: JobInfo.Builder
 * gets importance while foreground, prefetch or a required NetworkRequest, and
 * StaticLayout.Builder gets fallback line spacing. Each call changes the given builder in place
 * and returns nothing.
 */
package app.core;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;

public final class BuilderCompat {
    public static void markImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setImportantWhileForeground(true);
    }

    public static void requireNetwork(JobInfo.Builder jobInfoBuilder, NetworkRequest networkRequest) {
        jobInfoBuilder.setRequiredNetwork(networkRequest);
    }

    public static void setLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean enabled) {
        builder.setUseLineSpacingFromFallbacks(enabled);
    }

    public static void markPrefetch(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setPrefetch(true);
    }
}
