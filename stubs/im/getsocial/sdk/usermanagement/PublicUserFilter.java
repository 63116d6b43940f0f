/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): tells whether a
 * user may be listed; a user without a display name may not.
 */
package im.getsocial.sdk.usermanagement;

public final class PublicUserFilter {
  private final PublicUser user;

  public PublicUserFilter(PublicUser user) {
    this.user = user;
  }

  public boolean isExcluded() {
    return user.getDisplayName() == null || user.getDisplayName().trim().isEmpty();
  }
}
