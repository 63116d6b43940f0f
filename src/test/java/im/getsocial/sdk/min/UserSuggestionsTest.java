/*
 * Checks UserSuggestions against a view that records each list of display names shown and each
 * search error message. Before every test, GetSocial holds four users with 'me' signed in and
 * 'ann' as a friend.
 */
package im.getsocial.sdk.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.usermanagement.PublicUser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UserSuggestionsTest {
  private final List<List<String>> shown = new ArrayList<>();
  private final List<String> errors = new ArrayList<>();
  private final UserSuggestions suggestions = new UserSuggestions(new UserSuggestionsView() {
    @Override
    public void showSuggestions(List<UserItem> users) {
      List<String> names = new ArrayList<>();
      for (UserItem user : users) {
        names.add(user.getDisplayName());
      }
      shown.add(names);
    }

    @Override
    public void showSearchError(GetSocialException exception) {
      errors.add(exception.getMessage());
    }
  });

  @Before
  public void setUp() {
    GetSocial.reset();
    // The signed-in user 'Mel Lee' and a user with a blank name are also in the directory, so the
    // results show who is left out.
    for (PublicUser user : new PublicUser[] {new PublicUser("me", "Mel Lee"), new PublicUser("ann", "Ann Lee"), new PublicUser("bob", "Bob Leaf"), new PublicUser("nobody", " ")}) {
      GetSocial.addUser(user);
    }
    GetSocial.User.signIn("me");
    GetSocial.User.addFriend("ann");
  }

  @Test
  public void friendsFirstThenTheDirectory() {
    suggestions.search("le");
    // One search shows three lists in turn: empty, then the matching friend, then the friend plus
    // directory matches; 'Mel Lee' matches 'le' too but is not listed.
    assertEquals(Arrays.asList(Arrays.asList(), Arrays.asList("Ann Lee"), Arrays.asList("Ann Lee", "Bob Leaf")), shown);
  }

  @Test
  public void matchesAPrefixOfTheNameOrOfAnyWord() {
    // Case is ignored, and a match must start the whole name or one of its words, so inner text
    // such as 'nn' or 'ee' fails.
    UserItem ann = new UserItem(new PublicUser("ann", "Ann Lee"));
    assertTrue(suggestions.matches(ann, "ANN L"));
    assertTrue(suggestions.matches(ann, "le"));
    assertFalse(suggestions.matches(ann, "nn"));
    assertFalse(suggestions.matches(ann, "ee"));
  }

  @Test
  public void errorsGoToTheViewAndFriendsAreFetchedAgain() {
    GetSocial.User.signIn(null);
    suggestions.search("a");
    assertEquals(Arrays.asList("Not signed in"), errors);

    GetSocial.User.signIn("me");
    GetSocial.User.addFriend("ann");
    suggestions.search("a");
    assertEquals(Arrays.asList("Ann Lee"), shown.get(shown.size() - 1));

    // A second error after a successful search shows that friends are fetched again for each
    // search rather than kept.
    GetSocial.User.signIn(null);
    suggestions.search("b");
    assertEquals(Arrays.asList("Not signed in", "Not signed in"), errors);
  }
}
