/*
 * Returns false for any source context, null included.
 */
package app.core;

import androidx.compose.ui.tooling.data.SourceContext;

public final class ToolingSourceCheck {
  public static boolean isEnabled(SourceContext context) { return false; }
}
