/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.R): the id of the interstitial image view.
 */
package com.bytedance.sdk.openadsdk;

public class R {
    public static final class id {
        public static int tt_insert_ad_img = 0x7f080001;
    }
}
