/*
 * Stand-in for the social service's UI SDK (GetSocial): the app's say on each UI action; it lets
 * the action run by calling pending.proceed().
 */
package im.getsocial.sdk.ui;

public interface UiActionListener {
  void onUiAction(UiAction action, UiAction.Pending pending);
}
