/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): an in-memory
 * service that holds the users, friends and activity feeds that the app gives it, needs a signed-in
 * user for every request, and answers on the main thread. No network.
 */
package im.getsocial.sdk;

import android.os.Handler;
import android.os.Looper;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.activities.ReportingReason;
import im.getsocial.sdk.usermanagement.PublicUser;
import im.getsocial.sdk.usermanagement.UserReference;
import im.getsocial.sdk.usermanagement.UsersQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class GetSocial {
  private static final Map<String, PublicUser> users = new LinkedHashMap<>();
  private static final Map<String, List<ActivityPost>> feeds = new HashMap<>();
  private static final Map<String, ReportingReason> reports = new HashMap<>();
  private static int posted;

  private GetSocial() {
  }

  /** Forgets every user, post and report, and signs out. */
  public static synchronized void reset() {
    users.clear();
    feeds.clear();
    reports.clear();
    User.signIn(null);
  }

  public static synchronized void addUser(PublicUser user) {
    users.put(user.getId(), user);
  }

  /** Puts a post at the top of a feed. */
  public static synchronized void addActivity(String feed, ActivityPost post) {
    feedOf(feed).add(0, post);
  }

  /** Posts text as the signed-in user. */
  public static synchronized void postActivity(String feed, String text, Callback<ActivityPost> callback) {
    PublicUser me = users.get(User.id);
    ActivityPost post = null;
    if (me != null) {
      post = new ActivityPost("post-" + (++posted), new PostAuthor(me.getId(), me.getDisplayName(), null, false), text, System.currentTimeMillis() / 1000);
      addActivity(feed, post);
    }
    answer(callback, post, me == null ? "Unknown user" : null);
  }

  public static synchronized void findUsers(UsersQuery query, Callback<List<PublicUser>> callback) {
    List<PublicUser> found = new ArrayList<>();
    String name = query.getDisplayName().toLowerCase(Locale.ROOT);
    for (PublicUser user : users.values()) {
      if (found.size() < query.getLimit() && user.getDisplayName() != null && user.getDisplayName().toLowerCase(Locale.ROOT).contains(name)) {
        found.add(user);
      }
    }
    answer(callback, found);
  }

  /** Up to limit posts of a feed, newest first, after the post with id after (from the top when null). */
  public static synchronized void getActivities(String feed, String after, int limit, Callback<List<ActivityPost>> callback) {
    List<ActivityPost> posts = feedOf(feed);
    int from = 0;
    while (after != null && from < posts.size() && !posts.get(from++).getId().equals(after)) {
    }
    answer(callback, new ArrayList<>(posts.subList(from, Math.min(posts.size(), from + limit))));
  }

  /** Answers with the post as it is after the like or unlike. */
  public static synchronized void likeActivity(String id, boolean liked, Callback<ActivityPost> callback) {
    for (List<ActivityPost> posts : feeds.values()) {
      for (int i = 0; i < posts.size(); i++) {
        ActivityPost post = posts.get(i);
        if (post.getId().equals(id)) {
          posts.set(i, post.withLike(liked));
          answer(callback, posts.get(i));
          return;
        }
      }
    }
    answer(callback, null, "No such activity");
  }

  public static synchronized void reportActivity(String id, ReportingReason reason, Callback<Void> callback) {
    reports.put(id, reason);
    answer(callback, null);
  }

  public static synchronized ReportingReason getReport(String id) {
    return reports.get(id);
  }

  public static synchronized void removeActivity(String id, Callback<Void> callback) {
    for (List<ActivityPost> posts : feeds.values()) {
      for (ActivityPost post : new ArrayList<>(posts)) {
        if (post.getId().equals(id)) {
          posts.remove(post);
        }
      }
    }
    answer(callback, null);
  }

  private static List<ActivityPost> feedOf(String feed) {
    if (!feeds.containsKey(feed)) {
      feeds.put(feed, new ArrayList<ActivityPost>());
    }
    return feeds.get(feed);
  }

  private static <T> void answer(Callback<T> callback, T result) {
    answer(callback, result, null);
  }

  /** Every request fails while no user is signed in. */
  private static <T> void answer(final Callback<T> callback, final T result, String error) {
    final String failure = User.id == null ? "Not signed in" : error;
    Runnable reply = () -> {
      if (failure != null) {
        callback.onFailure(new GetSocialException(failure));
      } else {
        callback.onSuccess(result);
      }
    };
    if (Looper.myLooper() == Looper.getMainLooper()) {
      reply.run();
    } else {
      new Handler(Looper.getMainLooper()).post(reply);
    }
  }

  public static final class User {
    static String id;
    private static final Set<String> friends = new LinkedHashSet<>();

    private User() {
    }

    /** Signs in as a known user (null signs out); a new user starts with no friends. */
    public static synchronized void signIn(String userId) {
      id = userId;
      friends.clear();
    }

    public static synchronized String getId() {
      return id;
    }

    public static synchronized void addFriend(String userId) {
      friends.add(userId);
    }

    public static void getFriendsReferences(Callback<List<UserReference>> callback) {
      List<UserReference> references = new ArrayList<>();
      synchronized (GetSocial.class) {
        for (String friend : friends) {
          PublicUser user = users.get(friend);
          references.add(new UserReference(friend, user == null ? null : user.getDisplayName()));
        }
      }
      answer(callback, references);
    }
  }
}
