/*
 * Completes a Task from a status callback. zzb boxes the int result as an Integer and passes it
 * with the Status to TaskUtil.setResultOrApiException. That call sets the result on success or an
 * ApiException otherwise.
 */
package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.auth_api_phone.zzd;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback5 extends zzd {
   public final TaskCompletionSource completionSource;

   public StatusResultCallback5(TaskCompletionSource completionSource) {
      this.completionSource = completionSource;
   }

   @Override
   public final void zzb(Status status, int result) {
      TaskUtil.setResultOrApiException(status, Integer.valueOf(result), this.completionSource);
   }
}
