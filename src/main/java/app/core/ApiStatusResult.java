/*
 * Abstract API call base whose failed result is the failure Status itself, which works because
 * Google Play services' Status already implements Result.
 */
package app.core;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public abstract class ApiStatusResult
  extends CommonApiMethodImpl
{
  public ApiStatusResult(GoogleApiClient googleApiClient)
  {
    super(googleApiClient);
  }
  
  @Override
  public final Result createFailedResult(Status status)
  {
    return status;
  }
}
