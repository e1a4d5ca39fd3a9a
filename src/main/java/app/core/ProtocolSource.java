/*
 * Supplies the names of protocols as a list of strings.
 */
package app.core;

import java.util.List;

public interface ProtocolSource {
  List<String> protocols();
}
