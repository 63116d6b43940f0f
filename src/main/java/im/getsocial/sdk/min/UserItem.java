package im.getsocial.sdk.min;

import im.getsocial.sdk.usermanagement.PublicUser;

/**
 * A user among the suggestions; the same user is one item, whether it came as a friend (a
 * UserReference) or from a search.
 */
public final class UserItem {
  private final String id;
  private final String displayName;

  public UserItem(PublicUser user) {
    id = user.getId();
    displayName = user.getDisplayName();
  }

  public String getId() {
    return id;
  }

  public String getDisplayName() {
    return displayName;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof UserItem && id.equals(((UserItem) o).id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }
}
