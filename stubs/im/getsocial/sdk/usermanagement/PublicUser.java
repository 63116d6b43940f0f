/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): a user as others
 * see it.
 */
package im.getsocial.sdk.usermanagement;

public class PublicUser {
  private final String id;
  private final String displayName;

  public PublicUser(String id, String displayName) {
    this.id = id;
    this.displayName = displayName;
  }

  public String getId() {
    return id;
  }

  public String getDisplayName() {
    return displayName;
  }
}
