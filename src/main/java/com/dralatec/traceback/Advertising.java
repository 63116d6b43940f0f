/*
 * Holds the SDK's ad-type and advertiser-id-type enums, each constant paired with a fixed integer
 * code that getValue returns.
 */
package com.dralatec.traceback;

public final class Advertising {

    public enum AdType {
        /**
         * UNKNOWN's -1 keeps it apart from the real type codes 0 to 5.
         */
        UNKNOWN(-1), BANNER(0), INTERSTITIAL(1), REWARDED_VIDEO(2), NATIVE(3), NATIVE_HTML(4), EXTERNAL(5);

        private final int value;

        AdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Linear search over the constants; a code that matches none, for example 7, yields
         * UNKNOWN rather than null or an exception.
         */
        public static AdType fromInt(int value) {
            for (AdType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return UNKNOWN;
        }
    }

    public enum AdvertiserIdType {
        PACKAGE_NAME(0), DOMAIN(1), AMAZON_ID(2);

        private final int value;

        AdvertiserIdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
