/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): one post of a feed,
 * as the app gives it (text, mentions, media, button, counts); two posts are equal when every
 * value is.
 */
package im.getsocial.sdk.activities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class ActivityPost implements Cloneable {
  private final String id;
  private final PostAuthor author;
  private final String text;
  private final long createdAt;
  private List<Mention> mentions = new ArrayList<>();
  private String imageUrl;
  private String videoUrl;
  private String buttonTitle;
  private String buttonAction;
  private int likesCount;
  private int commentsCount;
  private boolean likedByMe;

  /** createdAt is in seconds. */
  public ActivityPost(String id, PostAuthor author, String text, long createdAt) {
    this.id = id;
    this.author = author;
    this.text = text;
    this.createdAt = createdAt;
  }

  public ActivityPost withMentions(Mention... mentions) {
    this.mentions = Arrays.asList(mentions);
    return this;
  }

  public ActivityPost withMedia(String imageUrl, String videoUrl) {
    this.imageUrl = imageUrl;
    this.videoUrl = videoUrl;
    return this;
  }

  public ActivityPost withButton(String title, String action) {
    buttonTitle = title;
    buttonAction = action;
    return this;
  }

  public ActivityPost withCounts(int likes, int comments) {
    likesCount = likes;
    commentsCount = comments;
    return this;
  }

  /** A copy as the service keeps it after the current user likes (or unlikes) it. */
  public ActivityPost withLike(boolean liked) {
    try {
      ActivityPost copy = (ActivityPost) clone();
      copy.likesCount += liked == likedByMe ? 0 : liked ? 1 : -1;
      copy.likedByMe = liked;
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  public String getId() {
    return id;
  }

  public PostAuthor getAuthor() {
    return author;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  public boolean hasText() {
    return text != null && !text.isEmpty();
  }

  public String getText() {
    return text;
  }

  public List<Mention> getMentions() {
    return mentions;
  }

  public boolean hasImage() {
    return imageUrl != null;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public boolean hasVideo() {
    return videoUrl != null;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public boolean hasButton() {
    return buttonTitle != null;
  }

  public String getButtonTitle() {
    return buttonTitle;
  }

  public String getButtonAction() {
    return buttonAction;
  }

  public int getLikesCount() {
    return likesCount;
  }

  public int getCommentsCount() {
    return commentsCount;
  }

  public boolean isLikedByMe() {
    return likedByMe;
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ActivityPost && Arrays.asList(values()).equals(Arrays.asList(((ActivityPost) o).values()));
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values());
  }

  private Object[] values() {
    return new Object[] {id, author, text, createdAt, mentions, imageUrl, videoUrl, buttonTitle, buttonAction, likesCount, commentsCount, likedByMe};
  }
}
