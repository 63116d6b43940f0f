/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): the author of a
 * post, a user with an avatar and a verified flag.
 */
package im.getsocial.sdk.activities;

import im.getsocial.sdk.usermanagement.PublicUser;

public final class PostAuthor extends PublicUser {
  private final String avatarUrl;
  private final boolean verified;

  public PostAuthor(String id, String displayName, String avatarUrl, boolean verified) {
    super(id, displayName);
    this.avatarUrl = avatarUrl;
    this.verified = verified;
  }

  public String getAvatarUrl() {
    return avatarUrl;
  }

  public boolean isVerified() {
    return verified;
  }
}
