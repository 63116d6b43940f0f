/*
 * Keeps a searchable set of user suggestions and sends matches to the view. Items added directly
 * are matched by the start of the display name or of any word in it. The first search task fetches
 * the current user's friends, adds them and searches again; once friendsLoaded is set, tasks query
 * the user directory by display name, up to 20 results. The current user is never added by the
 * PublicUser or UserReference overloads.
 */
package im.getsocial.sdk.min;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.PublicUserFilter;
import im.getsocial.sdk.usermanagement.UserReference;
import im.getsocial.sdk.usermanagement.UsersQuery;

import java.util.List;
import java.util.Locale;

public class UserSuggestions extends SearchPresenter {
  /**
   * Set true once the friends list arrives and never set back here; it moves UserSearchTask from
   * the friend fetch to directory lookups.
   */
  boolean friendsLoaded = false;
  final UserSuggestionsView view;

  @Override
  protected final boolean matches(Object item, String query) {
    // Example: with the name "Anna Lee" the query "le" fails the full-name check, but the word
    // "lee" starts with "le", so it matches; "nna" matches neither and gives false.
    String fullName = ((UserItem) item).getDisplayName().toLowerCase(Locale.getDefault());
    String lowerQuery = query.toLowerCase(Locale.getDefault());
    if (fullName.startsWith(lowerQuery)) {
      return true;
    }
    String[] words = fullName.split(" ");
    for (String word : words) {
      if (word.trim().startsWith(lowerQuery)) {
        return true;
      }
    }
    return false;
  }

  public UserSuggestions(UserSuggestionsView view) {
    this.view = view;
  }


  /**
   * A UserItem is added as given, with none of the checks that the other two overloads make.
   */
  public final void addUser(UserItem user) {
    addItem(user);
  }

  public final void addUser(PublicUser user) {
    // Users excluded by PublicUserFilter and the signed-in user are left out.
    if (new PublicUserFilter(user).isExcluded() || user.getId().equals(GetSocial.User.getId())) {
      return;
    }
    addItem(new UserItem(user));
  }

  public final void addReference(UserReference reference) {
    if (reference.getId().equals(GetSocial.User.getId())) {
      return;
    }
    addItem(new UserItem(reference));
  }

  @Override
  protected final SearchTask createSearchTask(String query) {
    return new UserSearchTask(query);
  }

  @Override
  protected final void onResults(List results) {
    view.showSuggestions(results);
  }

  class UserSearchTask extends SearchTask {
    private final String query;

    UserSearchTask(String query) {
      this.query = query;
    }

    UserSuggestions getOwner() {
      return UserSuggestions.this;
    }

    @Override
    public void run() {
      // Friends are loaded first; once they are in, searches go to the user directory
      if (friendsLoaded) {
        // Directory results go to UserSearchCallback along with this task and its query.
        GetSocial.findUsers(UsersQuery.usersByDisplayName(query).withLimit(20), new UserSearchCallback(this, query));
      } else {
        final String query = this.query;
        GetSocial.User.getFriendsReferences(new Callback<List<UserReference>>() {
          @Override
          public void onSuccess(List<UserReference> references) {
            // Set before the follow-up search, so any UserSearchTask run after this goes to the
            // directory instead of fetching friends again.
            friendsLoaded = true;
            for (UserReference ref : references) {
              addReference(ref);
            }
            // Friends are kept even if the task was cancelled; only the follow-up search is
            // skipped.
            if (!isCancelled()) {
              search(query);
            }
          }

          @Override
          public void onFailure(GetSocialException exception) {
            // On failure friendsLoaded stays false, so the next task tries the friend fetch again.
            if (!isCancelled()) {
              view.showSearchError(exception);
            }
          }
        });
      }
    }
  }
}
