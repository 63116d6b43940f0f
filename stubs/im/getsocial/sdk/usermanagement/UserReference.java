/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): a short reference
 * to a user, as in a friends list.
 */
package im.getsocial.sdk.usermanagement;

public final class UserReference extends PublicUser {
  public UserReference(String id, String displayName) {
    super(id, displayName);
  }
}
