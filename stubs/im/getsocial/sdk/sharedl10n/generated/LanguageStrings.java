/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): the English strings
 * of its screens; the timestamp formats take a floating count.
 */
package im.getsocial.sdk.sharedl10n.generated;

public final class LanguageStrings {
  public String TimestampJustNow = "just now";
  public String TimestampSeconds = "%.0fs";
  public String TimestampMinutes = "%.0fm";
  public String TimestampHours = "%.0fh";
  public String TimestampDays = "%.0fd";
  public String TimestampWeeks = "%.0fw";
  public String ActivityTitle = "Activity";
  public String DeleteActivity = "Delete this post?";
  public String ConnectionLostTitle = "Connection lost";
  public String ConnectionLostMessage = "Check your connection and try again.";
}
