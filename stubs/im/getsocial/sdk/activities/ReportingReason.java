/*
 * Stand-in for the social service's SDK (GetSocial, a sign-in/social service): why a post is
 * reported.
 */
package im.getsocial.sdk.activities;

public enum ReportingReason {
  SPAM,
  INAPPROPRIATE_CONTENT
}
