/*
 * Callback that takes a character position and passes the stored URL to onShowHelp only when that
 * position lies in the half-open range from rangeStart to rangeEnd.
 */
package app.core;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HelpUrlTrigger
  implements Function1
{
  public final int rangeEnd;
  public final int rangeStart;
  public final Function1 onShowHelp;
  public final String url;
  
  public HelpUrlTrigger(String url, int start, int end, Function1 onShowHelp)
  {
    rangeStart = start;
    rangeEnd = end;
    this.onShowHelp = onShowHelp;
    this.url = url;
  }
  
  @Override
  public final Object invoke(Object value)
  {
    int position = (Integer)value;
    Function1 callback = onShowHelp;
    Intrinsics.checkNotNullParameter(callback, "$onShowHelp");
    String link = url;
    Intrinsics.checkNotNullParameter(link, "$url");
    // With start 5 and end 12, positions 5 through 11 fire the callback, while 4 and 12 do not.
    if (rangeStart <= position)
    {
      if (position < rangeEnd) {
        callback.invoke(link);
      }
    }
    return Unit.INSTANCE;
  }
}
