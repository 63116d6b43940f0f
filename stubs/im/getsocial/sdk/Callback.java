/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): the answer to a
 * request, success or failure.
 */
package im.getsocial.sdk;

public interface Callback<T> {
  void onSuccess(T result);

  void onFailure(GetSocialException exception);
}
