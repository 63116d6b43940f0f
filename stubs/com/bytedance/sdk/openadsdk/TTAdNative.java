/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdNative): the ad loaders' listener types.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Declares listener types only, unlike Pangle's TTAdNative, which also declares the ad-loading
 * methods.
 */
public interface TTAdNative {
    interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    interface InteractionAdListener {
        void onError(int code, String message);

        void onInteractionAdLoad(TTInteractionAd ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    interface SplashAdListener {
        void onError(int code, String message);

        void onTimeout();

        void onSplashAdLoad(TTSplashAd ad);
    }
}
