/*
 * Stand-in for the Millennial Media SDK (com.millennialmedia.BidRequestErrorStatus): type only here.
 */
package com.millennialmedia;

public class BidRequestErrorStatus {
}
