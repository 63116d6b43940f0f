/*
 * Builds its three children in code: a query field, an error line hidden at first, and a list of
 * display names. Typing calls the SearchPresenter's search with the whole text. Results come back
 * through showSuggestions, which replaces the names and hides the error. Failures come through
 * showSearchError, which shows the exception's message.
 */
package im.getsocial.sdk.ui.internal.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.min.SearchPresenter;
import im.getsocial.sdk.min.UserItem;
import im.getsocial.sdk.min.UserSuggestionsView;

import java.util.List;

/**
 * A query field over the display names of the suggested users, with the search error between
 * them. Each change of the query is searched.
 */
public class UserSuggestionsListView extends LinearLayout implements UserSuggestionsView {
  private final EditText query;
  private final TextView error;
  private final ArrayAdapter<String> names;

  public UserSuggestionsListView(Context context) {
    super(context);
    setOrientation(VERTICAL);
    query = new EditText(context);
    error = new TextView(context);
    error.setVisibility(GONE);
    names = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
    ListView list = new ListView(context);
    list.setAdapter(names);
    addView(query);
    addView(error);
    addView(list);
  }

  public final void setPresenter(final SearchPresenter presenter) {
    // Each call adds another watcher, so after two presenters are set, every change runs both
    // searches.
    query.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs after every edit, including clearing the field, which searches for the empty
        // string.
        presenter.search(s.toString());
      }
    });
  }

  @Override
  public void showSuggestions(List<UserItem> suggestions) {
    error.setVisibility(GONE);
    // ArrayAdapter notifies the list on each clear and add, so the list redraws without a separate
    // call.
    names.clear();
    for (UserItem user : suggestions) {
      names.add(user.getDisplayName());
    }
  }

  @Override
  public void showSearchError(GetSocialException exception) {
    error.setText(exception.getMessage());
    error.setVisibility(VISIBLE);
  }
}
