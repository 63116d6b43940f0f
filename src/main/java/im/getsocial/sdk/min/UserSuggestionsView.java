package im.getsocial.sdk.min;

import im.getsocial.sdk.GetSocialException;

import java.util.List;

/**
 * Shows the users that UserSuggestions finds.
 */
public interface UserSuggestionsView {
  void showSuggestions(List<UserItem> suggestions);

  void showSearchError(GetSocialException exception);
}
