/*
 * Thin static wrappers, each forwarding to a single Android or java.nio.file call and adding fixed
 * arguments where the platform call needs them.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.os.VibrationEffect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.PosixFilePermission;
import java.util.EnumSet;

public final class AndroidApiHelper {
    /**
     * The channel id is a fixed literal, so every call builds a channel for the same id. Only the
     * display name varies, and importance is always low.
     */
    public static NotificationChannel createTransactionChannel(String name) {
        return new NotificationChannel("chucker_transactions", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static JobWorkItem createWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    /**
     * A repeat index of -1 makes the waveform play once instead of looping.
     */
    public static VibrationEffect createWaveformEffect(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1);
    }

    public static void enqueueWorkItem(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void createSymlink(Path link, Path target, FileAttribute<?>[] attributes) throws IOException {
        Files.createSymbolicLink(link, target, attributes);
    }

    public static void setPosixPermissions(Path path, EnumSet<PosixFilePermission> permissions) throws IOException {
        Files.setPosixFilePermissions(path, permissions);
    }
}
