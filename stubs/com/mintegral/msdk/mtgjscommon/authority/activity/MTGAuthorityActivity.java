/*
 * Stand-in for the Mintegral SDK (com.mintegral.msdk.mtgjscommon.authority.activity.MTGAuthorityActivity): type only here.
 */
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
