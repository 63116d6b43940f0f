/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): a failed request.
 */
package im.getsocial.sdk;

public class GetSocialException extends Exception {
  public GetSocialException(String message) {
    super(message);
  }
}
