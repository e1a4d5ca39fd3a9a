/*
 * Static wrappers that each pass their arguments straight to one call on a JobInfo.Builder, a
 * channel, Html, a Notification.Builder or a Spliterator, returning that call's result where it
 * has one. The methods keep no state and can be called in any order.
 */
package app.core;

import android.app.Notification;
import android.app.job.JobInfo;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.widget.RemoteViews;

import java.io.IOException;
import java.net.SocketAddress;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SocketChannel;
import java.util.Spliterator;

public final class ApiCompat {
   /**
    * Asks the spliterator whether the characteristic bit with value 16 is set in its
    * characteristics mask.
    */
   public static boolean isOrdered(Spliterator spliterator) {
      return spliterator.hasCharacteristics(16);
   }

   /**
    * Empty body: calling it has no effect.
    */
   public static void doNothing() {
   }

   public static void setContentMaxDelay(JobInfo.Builder builder, long delay) {
      builder.setTriggerContentMaxDelay(delay);
   }

   public static void setContentUpdateDelay(JobInfo.Builder builder, long delay) {
      builder.setTriggerContentUpdateDelay(delay);
   }

   public static void addContentUri(JobInfo.Builder builder, JobInfo.TriggerContentUri uri) {
      builder.addTriggerContentUri(uri);
   }

   public static JobInfo.TriggerContentUri newTriggerContentUri(Uri uri, int flags) {
      return new JobInfo.TriggerContentUri(uri, flags);
   }

   /**
    * The checked IOException from bind is passed on to the caller unchanged.
    */
   public static void bindDatagramChannel(DatagramChannel channel, SocketAddress address) throws IOException {
      channel.bind(address);
   }

   public static void bindSocketChannel(SocketChannel channel, SocketAddress address) throws IOException {
      channel.bind(address);
   }

   public static Spanned fromHtml(String source) {
      // Uses the fixed flags value 63 as the second argument of Html.fromHtml, so callers cannot
      // choose other flags.
      return Html.fromHtml(source, 63);
   }

   public static void applyCustomContentView(Notification.Builder builder, RemoteViews views) {
      builder.setCustomContentView(views);
   }
}
