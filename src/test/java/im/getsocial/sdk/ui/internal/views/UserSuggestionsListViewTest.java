/*
 * Checks that typing into UserSuggestionsListView's query field drives its UserSuggestions
 * presenter. The result shows as an error text when no user is signed in, or as matching names
 * once a user is. The view's children are read by position: 0 is the query, 1 is the error and 2
 * is the list.
 */
package im.getsocial.sdk.ui.internal.views;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;
import android.widget.TextView;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.min.UserSuggestions;
import im.getsocial.sdk.usermanagement.PublicUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UserSuggestionsListViewTest {
  @Test
  public void typedQueryShowsTheNamesOrTheError() {
    GetSocial.reset();
    GetSocial.addUser(new PublicUser("me", "Me"));
    GetSocial.addUser(new PublicUser("ann", "Ann Lee"));
    UserSuggestionsListView view = new UserSuggestionsListView(RuntimeEnvironment.getApplication());
    view.setPresenter(new UserSuggestions(view));
    TextView query = (TextView) view.getChildAt(0);
    TextView error = (TextView) view.getChildAt(1);
    ListView names = (ListView) view.getChildAt(2);

    // setText alone triggers the lookup, with no looper idling. Before sign-in the error reads
    // "Not signed in".
    query.setText("a");
    assertEquals("Not signed in", error.getText().toString());
    assertEquals(TextView.VISIBLE, error.getVisibility());

    GetSocial.User.signIn("me");
    // Once "me" is signed in, "an" lists only "Ann Lee" and hides the error.
    query.setText("an");
    assertEquals(Arrays.asList(1, "Ann Lee"), Arrays.asList(names.getCount(), names.getItemAtPosition(0)));
    assertEquals(TextView.GONE, error.getVisibility());
  }
}
