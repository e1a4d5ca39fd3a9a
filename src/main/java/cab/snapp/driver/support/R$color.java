/*
 * Maps three color names to integer color resource IDs: agent answer links in seen and unseen
 * states, and seen answer text.
 */
package cab.snapp.driver.support;

public final class R$color {
  public static int ticketing_chat_agent_answer_links_seen = 0x7f06046d;

  public static int ticketing_chat_agent_answer_links_unseen = 0x7f06046e;

  public static int ticketing_chat_agent_answer_text_seen = 0x7f06046f;

  private R$color() {}
}
