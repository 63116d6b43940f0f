/*
 * Robolectric tests that bind sample posts into one ActivityContainerView row and check the texts,
 * visibilities, clickable spans and listener callbacks it produces, plus the sizing and video tap
 * of its media child. Most tests call bindPost first and then read child views by resource id
 * through the small helpers below. Taps are recorded in the shared events list. JUnit builds a new
 * instance for each test method, so the row and that list start empty every time.
 */
package im.getsocial.sdk.ui.internal.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class ActivityContainerViewTest {
  private static final String TEXT = "Hi @Ann see https://example.org #weekend";

  /**
   * No activity is attached to the row unless a test attaches one, so only direct child lookups
   * and span reads work here.
   */
  private final ActivityContainerView row = new ActivityContainerView(RuntimeEnvironment.getApplication());
  private final List<String> events = new ArrayList<>();

  /**
   * The age is subtracted from the current time in seconds, so an age of 90 gives a post time 90
   * seconds ago. The tests show that withCounts puts 2 into likes and 3 into comments.
   */
  private static ActivityPost post(String id, boolean verified, long age) {
    return new ActivityPost(id, new PostAuthor("news", "Daily News", null, verified), TEXT, System.currentTimeMillis() / 1000 - age)
        .withMentions(new Mention(3, 7, "user", "ann")).withMedia("file:/none.png", null).withButton("Read", "open").withCounts(2, 3);
  }

  /**
   * Casts the view with the given id to TextView; an id that is not a TextView fails with
   * ClassCastException.
   */
  private String text(int id) {
    return ((TextView) row.findViewById(id)).getText().toString();
  }

  /**
   * URLSpan extends ClickableSpan, so the URL link is counted along with the mention and hashtag
   * spans.
   */
  private ClickableSpan[] links() {
    Spanned text = (Spanned) ((TextView) row.findViewById(R.id.text_view_activity_text)).getText();
    return text.getSpans(0, text.length(), ClickableSpan.class);
  }

  /**
   * URL spans are skipped because URLSpan.onClick fires its own view intent instead of reaching
   * the row's listener; only mention and hashtag spans are tapped.
   */
  private void tapMentionsAndTags() {
    for (ClickableSpan link : links()) {
      if (!(link instanceof URLSpan)) {
        link.onClick(row);
      }
    }
  }

  @Test
  public void bindsAuthorCountsTextAndMedia() {
    row.bindPost(post("p1", true, 0));
    assertEquals("Daily News", text(R.id.text_view_user_name));
    assertEquals("3", text(R.id.text_view_comments_count));
    assertEquals("2", text(R.id.text_view_likes_count));
    assertEquals("Like", text(R.id.button_like));
    assertEquals("Read", text(R.id.button_action));
    assertEquals(View.VISIBLE, row.findViewById(R.id.media_content).getVisibility());
    // The more button is hidden for a verified author; the next test shows it for an unverified
    // one.
    assertEquals(View.GONE, row.findViewById(R.id.button_more).getVisibility());
    assertEquals(1, ((Spanned) ((TextView) row.findViewById(R.id.text_view_activity_text)).getText()).getSpans(0, TEXT.length(), URLSpan.class).length);
    // Three spans in total: the URL, the mention and the hashtag.
    assertEquals(3, links().length);
  }

  @Test
  public void linksOnlyForVerifiedAuthors() {
    row.bindPost(post("p1", false, 0));
    // Without verification the URL gets no span, leaving two: the mention and the hashtag.
    assertEquals(2, links().length);
    assertEquals(View.VISIBLE, row.findViewById(R.id.button_more).getVisibility());
  }

  @Test
  public void relativeTime() {
    long day = 86400;
    // Expected labels traced: 10 s gives "just now", 45 gives "45s", 90 gives "1m" (truncated), 3
    // hours gives "3h", 2 days gives "2d", 10 days gives "1w", and 30 days falls back to a full
    // date.
    long[] ages = {10, 45, 90, 3 * 3600, 2 * day, 10 * day, 30 * day};
    List<String> times = new ArrayList<>();
    for (long age : ages) {
      row.bindPost(post("p" + age, true, age));
      times.add(text(R.id.text_view_posted_time));
    }
    // The expected date is formatted from now minus 30 days in milliseconds, using the default
    // locale and the dd/MM/yy pattern.
    String date = new SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(System.currentTimeMillis() - 30 * day * 1000);
    assertEquals(Arrays.asList("just now", "45s", "1m", "3h", "2d", "1w", date), times);
  }

  @Test
  public void linkTapsBeforeAListenerIsSetDoNothing() {
    row.bindPost(post("p1", true, 0));
    tapMentionsAndTags();
    // Span taps with no listener set must neither throw nor record anything.
    assertTrue(events.isEmpty());
  }

  @Test
  public void tapsReachTheListener() {
    row.bindPost(post("p1", true, 0));
    row.setEventListener(new ActivityContainerView.OnActivityEventListener() {
      @Override
      public void onLikeClicked() {
        events.add("like");
      }

      @Override
      public void onImageClicked() {
        events.add("image");
      }

      @Override
      public void onMentionClicked(String type) {
        events.add("mention " + type);
      }

      @Override
      public void onHashtagClicked(String hashtag) {
        events.add("tag " + hashtag);
      }
    });
    row.findViewById(R.id.button_like).performClick();
    row.findViewById(R.id.media_content).performClick();
    tapMentionsAndTags();
    // The order follows the calls: the button, then the media, then the spans as getSpans returns
    // them. The mention reports "ann", and the hashtag reports "weekend" without its '#'.
    assertEquals(Arrays.asList("like", "image", "mention ann", "tag weekend"), events);
  }

  @Test
  public void longHashtagIsNotHighlighted() {
    StringBuilder tag = new StringBuilder("#");
    // Builds '#' followed by 81 letters, which is 82 characters. Only "#short" becomes a link.
    for (int i = 0; i < 81; i++) {
      tag.append('a');
    }
    row.bindPost(new ActivityPost("p1", new PostAuthor("bob", "Bob", null, false), tag + " #short", 0));
    assertEquals(1, links().length);
  }

  @Test
  public void longTextIsCutToItsFirstLine() {
    row.bindPost(new ActivityPost("p1", new PostAuthor("bob", "Bob", null, false), "first line\nsecond line\nthird line", 0));
    // Attaching the row to a started activity and idling the main looper lets layout run; the cut
    // to the first line is only checked after that.
    Robolectric.buildActivity(Activity.class).setup().get().setContentView(row);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("first line", text(R.id.text_view_activity_text));
  }

  @Test
  public void mediaFollowsTheAspectRatioAndPlaysVideoOnTap() {
    List<String> clicks = new ArrayList<>();
    MediaContentView media = row.findViewById(R.id.media_content);
    media.setVideo("file:/poster.png", "file:/clip.mp4", v -> clicks.add("video"));
    // The width is fixed at 300 and the height is left unspecified, so the height follows from the
    // ratio: 300 × 2 / 3 = 200.
    media.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    assertEquals(Arrays.asList(300, 200), Arrays.asList(media.getMeasuredWidth(), media.getMeasuredHeight()));

    // A tap on the overlay runs the callback, puts an AspectRatioVideoView at child 0 and hides
    // the overlay.
    media.findViewById(R.id.video_overlay).performClick();
    assertEquals(Arrays.asList("video"), clicks);
    assertTrue(media.getChildAt(0) instanceof AspectRatioVideoView);
    assertEquals(View.GONE, media.findViewById(R.id.video_overlay).getVisibility());
  }
}
