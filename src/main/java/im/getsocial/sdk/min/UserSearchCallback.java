package im.getsocial.sdk.min;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.usermanagement.PublicUser;

import java.util.List;

/**
 * Adds the users that a directory search found to the suggestions and shows the matches again,
 * unless a newer search has cancelled the task.
 */
final class UserSearchCallback implements Callback<List<PublicUser>> {
  private final UserSuggestions.UserSearchTask task;
  private final String query;

  UserSearchCallback(UserSuggestions.UserSearchTask task, String query) {
    this.task = task;
    this.query = query;
  }

  @Override
  public void onSuccess(List<PublicUser> users) {
    if (!task.isCancelled()) {
      for (PublicUser user : users) {
        task.getOwner().addUser(user);
      }
      task.getOwner().filter(query);
    }
  }

  @Override
  public void onFailure(GetSocialException exception) {
    if (!task.isCancelled()) {
      task.getOwner().view.showSearchError(exception);
    }
  }
}
