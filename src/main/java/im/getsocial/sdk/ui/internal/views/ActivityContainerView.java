/*
 * Renders one activity post as a feed row. bindPost fills in the author header, a relative
 * timestamp, the counters, the like state, styled text, media and an optional action button from
 * an ActivityPost. Taps on the child views go to one OnActivityEventListener through onClick.
 * Mentions and hashtags in the text become clickable spans that call the same listener. bindPost
 * keeps the last bound post and rewrites only fields that differ from it, so a recycled row can be
 * rebound cheaply. onLayout trims the text to maxLines once the layout shows it wraps further.
 */
package im.getsocial.sdk.ui.internal.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.util.Linkify;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import im.getsocial.sdk.activities.ActivityPost;
import im.getsocial.sdk.activities.Mention;
import im.getsocial.sdk.activities.PostAuthor;
import im.getsocial.sdk.min.ColorResource;
import im.getsocial.sdk.min.Inject;
import im.getsocial.sdk.min.LinkPatterns;
import im.getsocial.sdk.min.LinkTouchListener;
import im.getsocial.sdk.min.UiConfig;
import im.getsocial.sdk.min.ViewHelper;
import im.getsocial.sdk.min.ViewInjector;
import im.getsocial.sdk.min.ViewUtils;
import im.getsocial.sdk.sharedl10n.Localization;
import im.getsocial.sdk.sharedl10n.generated.LanguageStrings;
import im.getsocial.sdk.ui.R;
import im.getsocial.sdk.ui.internal.views.recycling.Recyclable;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;

public class ActivityContainerView extends RelativeLayout implements View.OnClickListener, Recyclable {

  /**
   * Callback base whose methods all do nothing, so a subclass overrides only the events it
   * handles.
   */
  public static class OnActivityEventListener {

    protected OnActivityEventListener() {
    }

    public void onLikeClicked() {

    }

    public void onAvatarClicked() {

    }

    public void onMoreClicked() {

    }

    public void onPostClicked() {

    }

    public void onImageClicked() {

    }

    public void onVideoClicked() {

    }

    public void onMentionClicked(String type) {

    }

    public void onCommentsClicked() {

    }

    public void onLikesClicked() {

    }

    public void onActionClicked() {
    }

    public void onHashtagClicked(String hashtag) {

    }
  }

  /**
   * Last bound post. It is null until the first bindPost, and hasPost() tests it before any field
   * is compared with the previous one.
   */
  private ActivityPost post;
  /**
   * Shared by the TextView's own line limit and by onLayout's manual trim. initViews starts it at
   * 1.
   */
  private int maxLines;
  private ViewHelper viewHelper;

  /**
   * SimpleDateFormat holds mutable state, so each thread gets its own instance. Pattern and
   * default locale are fixed when a thread first uses it.
   */
  private static final ThreadLocal<SimpleDateFormat> dateFormat = new ThreadLocal<SimpleDateFormat>() {
    @Override
    protected SimpleDateFormat initialValue() {
      return new SimpleDateFormat("dd/MM/yy", Locale.getDefault());
    }
  };

  /**
   * Millisecond thresholds for bindPost's relative-time buckets, compared against the elapsed time
   * since creation.
   */
  private static final long secondMillis = TimeUnit.SECONDS.toMillis(1);
  private static final long halfMinuteMillis = TimeUnit.SECONDS.toMillis(30);
  private static final long minuteMillis = TimeUnit.MINUTES.toMillis(1);
  private static final long hourMillis = TimeUnit.HOURS.toMillis(1);
  private static final long dayMillis = TimeUnit.DAYS.toMillis(1);
  private static final long weekMillis = TimeUnit.DAYS.toMillis(7);
  private static final long threeWeeksMillis = TimeUnit.DAYS.toMillis(21);

  /**
   * Set by ViewInjector.inject at the start of initViews. bindPost reads the localized timestamp
   * patterns from it.
   */
  @Inject
  Localization localization;

  TextView activityTextView;
  OnActivityEventListener eventListener;

  private ImageView avatarView;
  private TextView commentsView;
  private TextView commentsCount;
  private TextView likesView;
  private TextView likesCount;
  private LinearLayout likesContainer;
  private AssetButton likeButton;
  private View divider;
  private TextView userName;
  private MediaContentView mediaContent;
  private TextView postedTime;
  private AssetButton actionButton;
  private AssetButton moreButton;
  private View extrasContainer;

  public ActivityContainerView(Context context) {
    super(context);
    initViews();
  }

  public ActivityContainerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews();
  }

  public ActivityContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initViews();
  }

  @TargetApi(value = Build.VERSION_CODES.LOLLIPOP)
  public ActivityContainerView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    initViews();
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    Layout textViewLayout = activityTextView.getLayout();
    if (textViewLayout != null && textViewLayout.getLineCount() > maxLines) {
      CharSequence postTextCollapsed = activityTextView.getText().subSequence(0, textViewLayout.getLineEnd(maxLines - 1) - 1);

      post(new Runnable() {
        @Override
        public void run() {
          if (ActivityContainerView.this.hasPost()) {
            activityTextView.setText(postTextCollapsed);
          }
        }
      });
    }
  }

  /**
   * The timestamp and its description are refreshed on every call because elapsed time keeps
   * changing. The other fields are written only on the first bind or when their value differs from
   * the previous post.
   */
  public final void bindPost(ActivityPost post) {
    // getCreatedAt is in seconds, so it is scaled to milliseconds to match currentTimeMillis.
    long duration = System.currentTimeMillis() - post.getCreatedAt() * 1000L;

    String timeText;
    LanguageStrings strings = localization.strings();
    // Picks the first bucket the elapsed time fits. For example, 90,000 ms is not below a minute
    // but is below an hour, so the minutes pattern gets floor(90000 / 60000) = 1.0. Each pattern
    // receives a double, not an integer.
    if (duration < halfMinuteMillis) {
      timeText = strings.TimestampJustNow;
    } else if (duration < minuteMillis) {
      timeText = String.format(strings.TimestampSeconds, Math.floor(duration / (double) secondMillis));
    } else if (duration < hourMillis) {
      timeText = String.format(strings.TimestampMinutes, Math.floor(duration / (double) minuteMillis));
    } else if (duration < dayMillis) {
      timeText = String.format(strings.TimestampHours, Math.floor(duration / (double) hourMillis));
    } else if (duration < weekMillis) {
      timeText = String.format(strings.TimestampDays, Math.floor(duration / (double) dayMillis));
    } else if (duration < threeWeeksMillis) {
      timeText = String.format(strings.TimestampWeeks, Math.floor(duration / (double) weekMillis));
    } else {
      // From 21 days on, an absolute dd/MM/yy date replaces the relative text.
      timeText = dateFormat.get().format(post.getCreatedAt() * 1000L);
    }

    postedTime.setText(timeText);
    // A slash marks the absolute-date branch, which gets "Posted at" instead of "Posted ... ago".
    String formattedTime = timeText.contains("/") ? "Posted at " + timeText : "Posted " + timeText + " ago";
    postedTime.setContentDescription(formattedTime);

    // An equal post needs nothing more, and this.post keeps the earlier instance.
    if (hasPost() && post.equals(this.post)) {
      return;
    }

    // The !hasPost() check short-circuits on the first bind, so this.post is never dereferenced
    // while null.
    if (!hasPost() || post.getCommentsCount() != this.post.getCommentsCount()) {
      viewHelper.setCommentsCount(post.getCommentsCount(), this.commentsCount, this.commentsView);
    }

    if (!hasPost() || post.getLikesCount() != this.post.getLikesCount()) {
      // With zero likes the whole likes row is hidden rather than showing 0.
      if (post.getLikesCount() > 0) {
        likesContainer.setVisibility(VISIBLE);
        viewHelper.setLikesCount(post.getLikesCount(), this.likesCount, this.likesView);
      } else {
        likesContainer.setVisibility(GONE);
      }
    }

    if (!hasPost() || post.isLikedByMe() != this.post.isLikedByMe()) {
      viewHelper.setLikeState(post.isLikedByMe(), likeButton);
    }

    // Author, text, media and action button are rebuilt only when the post id changes. A post with
    // the same id keeps the content drawn earlier.
    if (!hasPost() || !post.getId().equals(this.post.getId())) {
      String userNameLabel;

      PostAuthor author = post.getAuthor();
      userName.setText(author.getDisplayName());
      userNameLabel = author.getDisplayName();
      viewHelper.loadAvatar(author.getAvatarUrl(), avatarView);

      viewHelper.setVerifiedBadge(author.isVerified(), userName);
      // "verified" is appended with no separator between it and the name.
      userNameLabel = author.isVerified() ? userNameLabel + "verified" : userNameLabel;
      userName.setContentDescription(userNameLabel);
      // The more button is shown only for authors who are not verified.
      viewHelper.setVisible(!author.isVerified(), moreButton);

      if (post.hasText()) {
        String contentText = post.getText();
        List<Mention> mentions = post.getMentions();

        // Only verified authors get web URLs linkified. The mask 0 used for everyone else adds no
        // links.
        boolean isTextHighlightEnabled = post.getAuthor().isVerified();

        activityTextView.setVisibility(VISIBLE);

        Spannable textToDisplay = new SpannableString(contentText);

        // Mention and hashtag spans are placed on the SpannableString before setText, so they are
        // part of the displayed text.
        applyMentions(textToDisplay, mentions);
        applyHashtags(textToDisplay);

        ColorResource linkColor = UiConfig.getInstance().getTextStyle(UiConfig.getInstance().getConfig().getElements().getLink().getTextStyle()).getTextColor();

        activityTextView.setLinkTextColor(linkColor.getColor());
        activityTextView.setText(textToDisplay);
        activityTextView.setContentDescription(contentText);

        if (isTextHighlightEnabled) {
          Linkify.addLinks(activityTextView, Linkify.WEB_URLS);
        } else {
          Linkify.addLinks(activityTextView, 0x00);
        }

      } else {
        activityTextView.setVisibility(GONE);
      }

      if (post.hasVideo()) {
        mediaContent.setVisibility(VISIBLE);

        // The video gets the image URL as its poster. A tap on the poster overlay reports
        // onVideoClicked.
        mediaContent.setVideo(post.getImageUrl(), post.getVideoUrl(), new OnClickListener() {
          @Override
          public void onClick(View v) {
            if (ActivityContainerView.this.eventListener != null) {
              ActivityContainerView.this.eventListener.onVideoClicked();
            }
          }
        });
      } else if (post.hasImage()) {
        mediaContent.setVisibility(VISIBLE);
        mediaContent.setImage(post.getImageUrl());
      } else {
        mediaContent.setVisibility(GONE);
        // If the row is off screen, this shows the overlay and stops any video still held by the
        // media view.
        refreshMediaContent();
      }

      if (post.hasButton()) {
        actionButton.setVisibility(VISIBLE);
        actionButton.setTitle(post.getButtonTitle());
        // The button action is kept as the view tag, while onClick reports only onActionClicked.
        actionButton.setTag(post.getButtonAction());
        actionButton.setContentDescription(post.getButtonTitle());
      } else {
        actionButton.setVisibility(GONE);
      }
    }

    // Assigned last, so every comparison above still sees the previous post.
    this.post = post;
  }

  public final void setEventListener(OnActivityEventListener eventListener) {
    // Every interactive child and the row itself route to onClick. Anything that matches no known
    // id is reported as onPostClicked.
    this.eventListener = eventListener;
    likeButton.setOnClickListener(this);
    ViewUtils.setupTouchFeedback(likeButton);
    actionButton.setOnClickListener(this);
    commentsView.setOnClickListener(this);
    commentsCount.setOnClickListener(this);
    likesView.setOnClickListener(this);
    likesCount.setOnClickListener(this);
    avatarView.setOnClickListener(this);
    mediaContent.setOnClickListener(this);
    moreButton.setOnClickListener(this);
    activityTextView.setOnClickListener(this);
    ViewUtils.setupTouchFeedback(moreButton);
    this.setOnClickListener(this);
  }

  public final void hideDivider() {
    viewHelper.setDividerVisible(divider, false);
  }

  public final void hideComments() {
    commentsView.setVisibility(GONE);
  }

  /**
   * Both the TextView limit and onLayout's trim follow this value.
   */
  public final void setMaxLines(int maxLines) {
    this.maxLines = maxLines;
    activityTextView.setMaxLines(maxLines);
  }

  public final void hideLikeButton() {
    likeButton.setVisibility(GONE);
  }

  private void initViews() {
    // Injection comes first so localization is set before use. The layout must be inflated before
    // any findViewById below can find its children.
    ViewInjector.inject(this);

    inflate(getContext(), R.layout.item_activity_post, this);

    viewHelper = ViewHelper.getInstance(getContext());

    avatarView = findViewById(R.id.image_view_user_avatar);
    avatarView.setContentDescription("User avatar");

    userName = findViewById(R.id.text_view_user_name);
    userName.setContentDescription("User name");

    moreButton = findViewById(R.id.button_more);
    moreButton.setContentDescription("More option");

    activityTextView = findViewById(R.id.text_view_activity_text);
    activityTextView.setContentDescription("Text content");

    postedTime = findViewById(R.id.text_view_posted_time);
    postedTime.setContentDescription("Posted at");

    extrasContainer = findViewById(R.id.container_extras);

    mediaContent = findViewById(R.id.media_content);
    mediaContent.setContentDescription("Media content");

    actionButton = findViewById(R.id.button_action);
    actionButton.setContentDescription("Action button");

    commentsView = findViewById(R.id.text_view_comments);
    commentsView.setContentDescription("Comments");

    commentsCount = findViewById(R.id.text_view_comments_count);
    commentsCount.setContentDescription("Comments count");

    likesView = findViewById(R.id.text_view_likes);
    likesView.setContentDescription("Likes");

    likesCount = findViewById(R.id.text_view_likes_count);
    likesCount.setContentDescription("Likes count");

    likeButton = findViewById(R.id.button_like);
    likeButton.setContentDescription("Like");

    divider = findViewById(R.id.divider);

    likesContainer = findViewById(R.id.container_likes);

    viewHelper.setDividerVisible(divider, true);

    viewHelper.styleActionButton(actionButton);

    viewHelper.styleUserName(userName);
    viewHelper.stylePostText(activityTextView);
    viewHelper.stylePostedTime(postedTime);

    mediaContent.setAspectRatio(UiConfig.getInstance().getConfig().getElements().getMedia().getSize().getAspectRatio());
    setMaxLines(1);

    // Adds 10 units of bottom spacing under the extras, converted to pixels by the UI config.
    ViewSpacing.apply(extrasContainer, 0, 0, 0, UiConfig.getInstance().toPixels(10.0F));

    activityTextView.setClickable(true);
    // LinkMovementMethod is what lets the mention and hashtag ClickableSpans receive taps.
    activityTextView.setMovementMethod(LinkMovementMethod.getInstance());

    activityTextView.setOnTouchListener(new LinkTouchListener());
  }

  /**
   * Each valid mention gets three spans over the same range: background highlight, click handler,
   * and link-coloured text.
   */
  private void applyMentions(Spannable text, List<Mention> mentions) {
    ColorResource highlightBackgroundColor = UiConfig.getInstance().getConfig().getElements().getHighlight().getBackgroundColor();

    ColorResource highlightForegroundColor = UiConfig.getInstance().getTextStyle(UiConfig.getInstance().getConfig().getElements().getLink().getTextStyle()).getTextColor();

    for (Mention mention : mentions) {
      // A mention is skipped when its range is empty or reversed, or when it ends past the text.
      // For example, with text length 10 a mention ending at 12 gets no spans.
      boolean shouldHighlight = mention.getEndIndex() > mention.getStartIndex() && text.length() >= mention.getEndIndex();

      if (shouldHighlight) {
        int highlightStart = mention.getStartIndex();
        int highlightEnd = mention.getEndIndex();

        text.setSpan(new BackgroundColorSpan(highlightBackgroundColor.getColor()), highlightStart,
            highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setSpan(new MentionSpan(mention), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setSpan(new ForegroundColorSpan(highlightForegroundColor.getColor()), highlightStart,
            highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
  }

  private void applyHashtags(Spannable text) {
    ColorResource highlightBackgroundColor = UiConfig.getInstance().getConfig().getElements().getHighlight().getBackgroundColor();

    ColorResource highlightForegroundColor = UiConfig.getInstance().getTextStyle(UiConfig.getInstance().getConfig().getElements().getLink().getTextStyle()).getTextColor();

    // Hashtags are found with a shared pattern run over the already mention-spanned text.
    Matcher matcher = LinkPatterns.HASHTAG.matcher(text);

    while (matcher.find()) {
      int highlightStart = matcher.start();
      int highlightEnd = matcher.end();

      // overly long matches are left unhighlighted
      boolean shouldHighlight = highlightEnd - highlightStart <= 81;

      if (shouldHighlight) {
        text.setSpan(new BackgroundColorSpan(highlightBackgroundColor.getColor()), highlightStart,
            highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The span keeps the full matched text, and HashtagSpan drops its first character when
        // reporting the click.
        text.setSpan(new HashtagSpan(matcher.group()), highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        text.setSpan(new ForegroundColorSpan(highlightForegroundColor.getColor()),
            highlightStart, highlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
  }

  private void refreshMediaContent() {
    // isShown is false when this view or any ancestor is hidden or detached. In that case the
    // overlay comes back and any playing video stops.
    if (!isShown()) {
      mediaContent.showOverlay();
    }
  }

  private boolean hasPost() {
    return post != null;
  }

  @Override
  public void onClick(View v) {
    // There is no null check here, so eventListener must be non-null once setEventListener has
    // wired the children.
    if (v.getId() == R.id.button_like) {
      eventListener.onLikeClicked();
    } else if (v.getId() == R.id.button_action) {
      eventListener.onActionClicked();
    } else if (v.getId() == R.id.text_view_comments || v.getId() == R.id.text_view_comments_count) {
      eventListener.onCommentsClicked();
    } else if (v.getId() == R.id.text_view_likes || v.getId() == R.id.text_view_likes_count) {
      eventListener.onLikesClicked();
    } else if (v.getId() == R.id.image_view_user_avatar) {
      eventListener.onAvatarClicked();
    } else if (v.getId() == R.id.media_content) {
      eventListener.onImageClicked();
    } else if (v.getId() == R.id.button_more) {
      eventListener.onMoreClicked();
    } else {
      // Also reached by taps on the text view and on the row itself.
      eventListener.onPostClicked();
    }
  }

  @Override
  public final void recycle() {
    refreshMediaContent();
  }

  /**
   * Drawn without an underline. Clicks report the hashtag minus its first character, and only if a
   * listener is set.
   */
  private class HashtagSpan extends ClickableSpan {
    private final String hashtag;

    HashtagSpan(String hashtag) {
      this.hashtag = hashtag;
    }

    @Override
    public void onClick(View widget) {
      if (eventListener != null) {
        eventListener.onHashtagClicked(hashtag.substring(1));
      }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
    }
  }

  private class MentionSpan extends ClickableSpan {
    private final Mention mention;

    MentionSpan(Mention mention) {
      this.mention = mention;
    }

    @Override
    public void onClick(View widget) {
      String mentionType = mention.getType();

      if (eventListener == null) {
        return;
      }

      // User mentions report the user id, while any other type reports the type string itself.
      if ("user".equals(mentionType)) {
        eventListener.onMentionClicked(mention.getUserId());
      } else {
        eventListener.onMentionClicked(mentionType);
      }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
    }
  }
}
