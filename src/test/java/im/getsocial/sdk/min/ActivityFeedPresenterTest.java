/*
 * Exercises ActivityFeedPresenter against a view built as a dynamic proxy and a UiActionListener
 * that records each action and lets it proceed. The proxy records the arguments of the latest call
 * to each view method and answers dialogs itself. Before each test, GetSocial's shared state is
 * reset and 'me' is signed in. Posts are added to the 'activities' feed before start or a refresh
 * loads them, and the tests read back what the view was told through told and shown().
 */
package im.getsocial.sdk.min;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.ui.UiAction;
import im.getsocial.sdk.usermanagement.PublicUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedPresenterTest {
  private static final PostAuthor BOB = new PostAuthor("bob", "Bob", null, false);
  /**
   * ME's id matches the signed-in user, so posts by ME count as the user's own.
   */
  private static final PostAuthor ME = new PostAuthor("me", "Me", null, false);

  /** What the view was told last, by method name. */
  private final Map<String, List<Object>> told = new HashMap<>();
  private final List<UiAction> actions = new ArrayList<>();
  private boolean canOpenComments = true;
  private ActivityFeedPresenter presenter;

  @Before
  public void setUp() {
    GetSocial.reset();
    GetSocial.addUser(ME);
    GetSocial.User.signIn("me");
    // Only the latest call per method name is kept. showReportDialog picks SPAM and
    // showConfirmation confirms through its second argument at once, so menu flows finish within
    // the click. All other methods get null, which suits void methods but would throw for a view
    // method returning a primitive.
    FeedContract.FeedView view = (FeedContract.FeedView) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {FeedContract.FeedView.class}, (proxy, method, args) -> {
      told.put(method.getName(), args == null ? new ArrayList<>() : Arrays.asList(args));
      if (method.getName().equals("showReportDialog")) {
        ((ActivityContract.ActivityView.ReportReasonListener) args[0]).onReasonSelected(ReportingReason.SPAM);
      } else if (method.getName().equals("showConfirmation")) {
        ((ActivityContract.ActivityView.ConfirmationListener) args[1]).onConfirmed();
      }
      return method.getName().equals("canOpenComments") ? canOpenComments : null;
    });
    presenter = new ActivityFeedPresenter(view, new ActivityFeedController(), false);
    // Every action proceeds, so likes and posts take effect unless a test swaps the listener.
    presenter.setUiActionListener((action, pending) -> {
      actions.add(action);
      pending.proceed();
    });
  }

  @After
  public void tearDown() {
    presenter.stop();
  }

  @SuppressWarnings("unchecked")
  private List<ActivityPost> shown() {
    // Returns the list from the latest setItems call and throws if the view was never given items.
    return (List<ActivityPost>) told.get("setItems").get(0);
  }

  private ActivityPost add(String id, PostAuthor author) {
    // Every post has timestamp 0, and the button target, 'go:' plus the id, is what performAction
    // receives.
    ActivityPost post = new ActivityPost(id, author, "text of " + id, 0).withButton("Go", "go:" + id);
    GetSocial.addActivity("activities", post);
    return post;
  }

  @Test
  public void showsTheFeedAndLikesThroughTheUiActionListener() {
    add("p1", BOB);
    presenter.start();
    assertEquals(Arrays.asList("Activity"), told.get("showTitle"));
    assertTrue(told.containsKey("showList"));

    // A second like on the same post undoes the first, and both clicks pass through the listener
    // as LIKE_ACTIVITY.
    presenter.getActivityPresenter().onLikeClicked(shown().get(0));
    assertTrue(shown().get(0).isLikedByMe());
    assertEquals(1, shown().get(0).getLikesCount());
    presenter.getActivityPresenter().onLikeClicked(shown().get(0));
    assertFalse(shown().get(0).isLikedByMe());
    assertEquals(Arrays.asList(UiAction.LIKE_ACTIVITY, UiAction.LIKE_ACTIVITY), actions);
  }

  @Test
  public void postsOnlyWhenTheListenerProceeds() {
    presenter.start();
    // This listener records the action but never proceeds, so the post is held back and
    // POST_ACTIVITY is the only recorded action; the next listener proceeds without recording.
    presenter.setUiActionListener((action, pending) -> actions.add(action));
    presenter.post("held back");
    assertEquals(0, shown().size());

    presenter.setUiActionListener((action, pending) -> pending.proceed());
    presenter.post("hello");
    assertEquals("hello", shown().get(0).getText());
    assertEquals(Arrays.asList(UiAction.POST_ACTIVITY), actions);
  }

  @Test
  public void emptyFeedAndLoadErrors() {
    presenter.start();
    assertTrue(told.containsKey("showNoActivities"));
    assertFalse(told.containsKey("showList"));

    // Signing out makes the refresh fail; with no posts shown, both a message and the error state
    // appear.
    GetSocial.User.signIn(null);
    presenter.onRefresh();
    assertEquals("Not signed in", told.get("showMessage").get(0));
    assertEquals("Connection lost", told.get("showError").get(0));
  }

  @Test
  public void loadErrorWithPostsShownKeepsThem() {
    add("p1", BOB);
    presenter.start();
    GetSocial.User.signIn(null);
    presenter.onRefresh();
    assertTrue(told.containsKey("showMessage"));
    assertFalse(told.containsKey("showError"));
    assertEquals(1, presenter.getController().getState().getItems().size());
  }

  @Test
  public void loadMoreAppendsTheNextPage() {
    // Loads come 20 at a time, so the second load adds the remaining 5, and p0, added first, ends
    // up last.
    for (int i = 0; i < 25; i++) {
      add("p" + i, BOB);
    }
    presenter.start();
    assertEquals(20, shown().size());
    presenter.onLoadMore();
    assertEquals(25, shown().size());
    assertEquals("p0", shown().get(24).getId());
  }

  @Test
  public void menuReportsOthersPostsAndDeletesOwnOnConfirmation() {
    ActivityPost others = add("p1", BOB);
    ActivityPost own = add("p2", ME);
    presenter.start();

    // Another user's post leads to the report dialog, which the proxy answers with SPAM; the
    // presenter then calls dismissDialog.
    presenter.getActivityPresenter().onActivityMenuClicked(others);
    assertEquals(ReportingReason.SPAM, GetSocial.getReport("p1"));
    assertTrue(told.containsKey("dismissDialog"));

    // The user's own post asks for confirmation, the proxy confirms, and the post leaves the shown
    // items.
    presenter.getActivityPresenter().onActivityMenuClicked(own);
    assertEquals("Delete this post?", told.get("showConfirmation").get(0));
    assertEquals(Arrays.asList(others), shown());
  }

  @Test
  public void commentsOpenOnlyWhenTheViewCan() {
    ActivityPost post = add("p1", BOB);
    // canOpenComments is asked first; with false, nothing is shown and no action reaches the
    // listener.
    canOpenComments = false;
    presenter.getActivityPresenter().onCommentsClicked(post);
    assertFalse(told.containsKey("showComments"));

    canOpenComments = true;
    presenter.getActivityPresenter().onCommentsCountClicked(post);
    assertEquals(Arrays.asList(post), told.get("showComments"));
    assertEquals(Arrays.asList(UiAction.OPEN_COMMENTS), actions);
  }

  @Test
  public void tapsGoToTheView() {
    ActivityPost post = add("p1", BOB);
    ActivityContract.ActivityView.ActivityPresenter rows = presenter.getActivityPresenter();
    // User taps and mention taps both end in showUser with the user id, and told keeps only the
    // latest.
    rows.onUserClicked(new PublicUser("bob", "Bob"));
    assertEquals(Arrays.asList("bob"), told.get("showUser"));
    rows.onMentionClicked("ann");
    assertEquals(Arrays.asList("ann"), told.get("showUser"));
    rows.onTagClicked("news");
    assertEquals(Arrays.asList("news"), told.get("showTag"));
    rows.onActionButtonClicked(post);
    assertEquals(Arrays.asList("go:p1"), told.get("performAction"));
    rows.onShowLikes(post);
    assertEquals(Arrays.asList(post), told.get("showLikes"));
    rows.onActivityClicked(post);
    assertEquals(Arrays.asList(post), told.get("showActivityDetails"));
  }

  @Test
  public void theRefreshThreadEndsWhenTheFeedStopsAndComesBackOnResume() throws InterruptedException {
    // The refresher is the one thread present after start but not before; stop has to end it
    // within the 5 s join, and onResume starts exactly one again.
    Set<Thread> before = Thread.getAllStackTraces().keySet();
    presenter.start();
    Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
    started.removeAll(before);
    assertEquals(1, started.size());
    Thread refresher = started.iterator().next();
    presenter.stop();
    refresher.join(5000);
    assertFalse(refresher.isAlive());
    presenter.onResume();
    started = new HashSet<>(Thread.getAllStackTraces().keySet());
    started.removeAll(before);
    assertEquals(1, started.size());
  }
}
