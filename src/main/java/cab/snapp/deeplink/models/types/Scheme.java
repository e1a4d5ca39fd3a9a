/*
 * Lists five URI schemes with lowercase values; valueOf matches constant names such as HTTPS, not
 * values such as https.
 */
package cab.snapp.deeplink.models.types;

public enum Scheme {
  Baly("baly"),
  BalyDriver("balydriver"),
  BalyBiker("balybiker"),
  HTTPS("https"),
  Geo("geo");

  public final String value;

  Scheme(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
