/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): a user search by
 * display name, with a limit on the results.
 */
package im.getsocial.sdk.usermanagement;

public final class UsersQuery {
  private final String displayName;
  private int limit = Integer.MAX_VALUE;

  private UsersQuery(String displayName) {
    this.displayName = displayName;
  }

  public static UsersQuery usersByDisplayName(String displayName) {
    return new UsersQuery(displayName);
  }

  public UsersQuery withLimit(int limit) {
    this.limit = limit;
    return this;
  }

  public String getDisplayName() {
    return displayName;
  }

  public int getLimit() {
    return limit;
  }
}
