/*
 * Maps the view IDs whose names start with supportTicket to integer IDs for finding those views.
 * They cover a root view, content, category title, date, time and arrow, plus answered, unread and
 * waiting badges and their container.
 */
package cab.snapp.driver.support;

public final class R$id {
  public static int supportTicketBadgeContainer = 0x7f0a051b;

  public static int supportTicketItemAnsweredBadge = 0x7f0a051c;

  public static int supportTicketItemArrow = 0x7f0a051d;

  public static int supportTicketItemCategoryTitle = 0x7f0a051e;

  public static int supportTicketItemContent = 0x7f0a051f;

  public static int supportTicketItemDate = 0x7f0a0520;

  public static int supportTicketItemRootView = 0x7f0a0521;

  public static int supportTicketItemTime = 0x7f0a0522;

  public static int supportTicketItemUnreadBadge = 0x7f0a0523;

  public static int supportTicketItemWaitingBadge = 0x7f0a0524;

  private R$id() {}
}
