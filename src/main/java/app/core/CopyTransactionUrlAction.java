/*
 * Zero-argument callback that copies a successful transaction's URL to the clipboard, labelled
 * with a localized share title, and then shows a confirming toast; invoke runs the copy and
 * returns Unit.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.chuckerteam.chucker.R;

import kotlin.Unit;

public final class CopyTransactionUrlAction
  extends LambdaBase
  implements Function0
{
  public final HttpTransactionFragment fragment;
  public final ApiResult transaction;
  
  public CopyTransactionUrlAction(HttpTransactionFragment fragment, ApiResult.Success success)
  {
    super(0);
    this.fragment = fragment;
    // The field is typed ApiResult, but the constructor only accepts a Success, so the cast in
    // copyUrl holds.
    transaction = success;
  }
  
  @Override
  public Object invoke()
  {
    copyUrl();
    return Unit.INSTANCE;
  }
  
  public final void copyUrl()
  {
    Fragment host = fragment;
    ClipboardManager clipboard = ContextCompat.getSystemService(host.requireContext(), ClipboardManager.class);
    ClipData clip = ClipData.newPlainText(host.requireContext().getResources().getString(R.string.chucker_share_transaction_title_nlc), ((ApiResult.Success)transaction).getUrl());
    // If no clipboard service is returned, the copy is skipped, yet the toast below still appears.
    if (clipboard != null) {
      clipboard.setPrimaryClip(clip);
    }
    // The 1 is Toast.LENGTH_LONG.
    Toast.makeText(host.requireContext(), "transaction log url successfully copied to clipboard", 1).show();
  }
}
