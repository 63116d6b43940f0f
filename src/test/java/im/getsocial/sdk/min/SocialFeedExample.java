package im.getsocial.sdk.min;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ListView;

import im.getsocial.sdk.GetSocial;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.usermanagement.PublicUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The social feed UI as an app uses it: mvn -q test -Dtest=SocialFeedExample */
@RunWith(RobolectricTestRunner.class)
public class SocialFeedExample {
  /** A screen that shows the feed through the presenter and prints what the presenter tells it. */
  public static class FeedActivity extends Activity {
    ListView list;
    ActivityFeedPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      list = new ListView(this);
      setContentView(list);
      final ActivityFeedAdapter[] adapter = new ActivityFeedAdapter[1];
      FeedContract.FeedView view = (FeedContract.FeedView) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {FeedContract.FeedView.class}, (proxy, method, args) -> {
        System.out.println("view told: " + method.getName() + (args == null ? "" : " " + describe(Arrays.asList(args))));
        if (method.getName().equals("setItems")) {
          adapter[0].setItems((List<ActivityPost>) args[0]);
        }
        return method.getName().equals("canOpenComments") ? true : null;
      });
      presenter = new ActivityFeedPresenter(view, new ActivityFeedController(), false);
      adapter[0] = new ActivityFeedAdapter(presenter.getActivityPresenter());
      list.setAdapter(adapter[0]);
      presenter.start();
    }

    @Override
    protected void onDestroy() {
      presenter.stop();
      super.onDestroy();
    }
  }

  static String describe(Object value) {
    if (value instanceof ActivityPost) {
      ActivityPost post = (ActivityPost) value;
      return post.getId() + "{" + post.getAuthor().getDisplayName() + ", likes " + post.getLikesCount() + (post.isLikedByMe() ? ", liked" : "") + "}";
    }
    if (value instanceof UserItem) {
      return ((UserItem) value).getDisplayName();
    }
    if (value instanceof List) {
      List<String> items = new ArrayList<>();
      for (Object item : (List<?>) value) {
        items.add(describe(item));
      }
      return items.toString();
    }
    return String.valueOf(value);
  }

  @Test
  public void run() throws Exception {
    File image = File.createTempFile("post", ".png");
    try (FileOutputStream out = new FileOutputStream(image)) {
      Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
      bitmap.eraseColor(0xFF80CBC4);
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    long now = System.currentTimeMillis() / 1000;
    PostAuthor news = new PostAuthor("news", "Daily News", null, true);
    for (PublicUser user : new PublicUser[] {new PublicUser("me", "Me Myself"), new PublicUser("ann", "Ann Lee"), new PublicUser("bob", "Bob Leaf"), news}) {
      GetSocial.addUser(user);
    }
    GetSocial.User.signIn("me");
    GetSocial.User.addFriend("ann");
    GetSocial.addActivity("activities", new ActivityPost("p1", new PostAuthor("bob", "Bob Leaf", null, false), "Lunch at noon?", now - 7200).withCounts(1, 0));
    GetSocial.addActivity("activities", new ActivityPost("p2", news, "Thanks @Ann Lee, more at https://example.org #weekend", now - 90)
        .withMentions(new Mention(7, 15, "user", "ann")).withMedia(image.toURI().toString(), null).withButton("Read", "open:article").withCounts(2, 3));

    FeedActivity activity = Robolectric.buildActivity(FeedActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    System.out.println("rows on screen: " + activity.list.getChildCount());

    activity.list.getChildAt(0).findViewById(R.id.button_like).performClick();
    System.out.println("after the like: " + describe(activity.list.getAdapter().getItem(0)));

    UserSuggestions suggestions = new UserSuggestions(new UserSuggestionsView() {
      @Override
      public void showSuggestions(List<UserItem> users) {
        System.out.println("suggestions: " + describe(users));
      }

      @Override
      public void showSearchError(GetSocialException exception) {
        System.out.println("search error: " + exception.getMessage());
      }
    });
    suggestions.search("le");
  }
}
