/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): a mention in a
 * post's text, from start to end index; type "user" mentions the user with userId.
 */
package im.getsocial.sdk.activities;

public final class Mention {
  private final int startIndex;
  private final int endIndex;
  private final String type;
  private final String userId;

  public Mention(int startIndex, int endIndex, String type, String userId) {
    this.startIndex = startIndex;
    this.endIndex = endIndex;
    this.type = type;
    this.userId = userId;
  }

  public int getStartIndex() {
    return startIndex;
  }

  public int getEndIndex() {
    return endIndex;
  }

  public String getType() {
    return type;
  }

  public String getUserId() {
    return userId;
  }
}
