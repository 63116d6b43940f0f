/*
 * Stand-in for the social service's UI SDK (GetSocial): the actions a user takes in its screens;
 * an action runs when its Pending step is told to proceed.
 */
package im.getsocial.sdk.ui;

public enum UiAction {
  POST_ACTIVITY,
  LIKE_ACTIVITY,
  OPEN_COMMENTS;

  public interface Pending {
    void proceed();
  }
}
