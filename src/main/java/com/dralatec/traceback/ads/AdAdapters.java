package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;
import com.unity3d.ads.adunit.AdUnitActivity;
import com.unity3d.ads2.UnityAds;
import com.unity3d.services.UnityServices;

/** {@link AdNetworkProvider}s for the Unity ads SDK classes. */
public final class AdAdapters {

    /**
     * Adapter for the Unity services SDK class.
     */
    public static final class UnityServicesAdapter implements AdNetworkProvider {
        private static int sBucketSize = 1;
        private static char[] sBucketList = {};
        private static int sUrlPort = 0;

        @Override
        public String getName() {
            sUrlPort = (sBucketSize + 43) % 128;
            String name = decode(new int[]{}, "", true).intern();
            sBucketSize = (sUrlPort + 95) % 128;
            return name;
        }

        @Override
        public String getVersion() {
            sUrlPort = (sBucketSize + 103) % 128;
            String version = decode(new int[]{}, "", false).intern();
            int i = sUrlPort + 13;
            sBucketSize = i % 128;
            if (i % 2 == 0) {
                int fault = 42 / 0;
            }
            return version;
        }

        @Override
        public Class getSdkClass() {
            sBucketSize = (sUrlPort + 37) % 128;
            Class clazz = UnityServices.class;
            int i = sBucketSize + 93;
            sUrlPort = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return clazz;
        }

        @Override
        public CompositeKey.AdapterInfo getInfo() {
            CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decode(new int[]{}, "", false).intern(), decode(new int[]{}, "", true).intern());
            sUrlPort = (sBucketSize + 85) % 128;
            return info;
        }

        @Override
        public SdkBridge createAdapter(IAgent agent) {
            UnityAdsBridge.ServicesBridge servicesBridge = new UnityAdsBridge.ServicesBridge(decode(new int[]{}, "", true).intern(), agent);
            sBucketSize = (sUrlPort + 85) % 128;
            return servicesBridge;
        }

        /** Decodes a string from the packed table using offset, length, shift and rotation in the layout. */
        private static String decode(int[] layout, String flags, boolean reverse) {
            try {
                byte[] flagBytes = null;
                if (flags != null) {
                    sUrlPort = (sBucketSize + 45) % 128;
                    flagBytes = flags.getBytes("");
                }
                int offset = layout[0];
                int length = layout[1];
                int shift = layout[2];
                int rotation = layout[3];
                char[] source = new char[length];
                System.arraycopy(sBucketList, offset, source, 0, length);
                char[] unpacked;
                if (flagBytes == null) {
                    unpacked = source;
                } else {
                    unpacked = new char[length];
                    char previous = '\0';
                    for (int index = 0; index < length; index++) {
                        if (flagBytes[index] == 1) {
                            int i = sUrlPort + 35;
                            sBucketSize = i % 128;
                            if (i % 2 == 0) {
                                unpacked[index] = (char) ((source[index] << 1) / 1 >>> previous);
                            } else {
                                unpacked[index] = (char) ((source[index] << 1) + 1 - previous);
                            }
                        } else {
                            unpacked[index] = (char) ((source[index] << 1) - previous);
                            sBucketSize = (sUrlPort + 109) % 128;
                        }
                        previous = unpacked[index];
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(unpacked, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, unpacked, split, rotation);
                    System.arraycopy(copy, rotation, unpacked, 0, split);
                }
                char[] result;
                if (reverse) {
                    result = new char[length];
                    for (int index = 0; index < length; index++) {
                        result[index] = unpacked[length - index - 1];
                    }
                    sUrlPort = (sBucketSize + 119) % 128;
                } else {
                    result = unpacked;
                }
                if (shift > 0) {
                    sBucketSize = (sUrlPort + 1) % 128;
                    for (int index = 0; index < length; index++) {
                        result[index] -= layout[2];
                    }
                }
                return new String(result);
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }


    /**
     * The type Unity ads adapter.
     */
    public static final class UnityAdsAdapter implements AdNetworkProvider {
        private static int sBucketSize = 0;
        private static int sUrlPort = 1;
        private static char cKey;
        private static long lKey = -4020535712997995310L;
        private static int iKey;

        @Override
        public String getName() {
            sUrlPort = (sBucketSize + 121) % 128;
            String name = decode("", "", '\0', 1719085825, "").intern();
            sBucketSize = (sUrlPort + 85) % 128;
            return name;
        }

        @Override
        public String getVersion() {
            int i = sUrlPort + 47;
            sBucketSize = i % 128;
            if (i % 2 != 0) {
                ((UnityAdsAdapter) null).superHashCode();
            }
            return null;
        }

        @Override
        public Class getSdkClass() {
            sBucketSize = (sUrlPort + 41) % 128;
            Class clazz = UnityAds.class;
            int i = sUrlPort + 11;
            sBucketSize = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return clazz;
        }

        @Override
        public CompositeKey.AdapterInfo getInfo() {
            int i = sUrlPort + 77;
            sBucketSize = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            sBucketSize = (sUrlPort + 7) % 128;
            return null;
        }

        @Override
        public SdkBridge createAdapter(IAgent agent) {
            sUrlPort = (sBucketSize + 45) % 128;
            int i = sBucketSize + 35;
            sUrlPort = i % 128;
            if (i % 2 == 0) {
                int fault = 82 / 0;
            }
            return null;
        }

        /** Decodes the input by xoring it with a key stream derived from the key and state texts. */
        private static String decode(String stateText, String keyText, char keyMask, int stateOffset, String input) {
            char[] data = null;
            if (input != null) {
                sUrlPort = (sBucketSize + 15) % 128;
                data = input.toCharArray();
            }
            char[] keyChars = null;
            if (keyText != null) {
                int i = sBucketSize + 111;
                sUrlPort = i % 128;
                keyChars = keyText.toCharArray();
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            char[] stateChars = null;
            if (stateText != null) {
                int i = sUrlPort + 3;
                sBucketSize = i % 128;
                stateChars = stateText.toCharArray();
                if (i % 2 != 0) {
                    ((UnityAdsAdapter) null).superHashCode();
                }
            }
            char[] key = keyChars.clone();
            char[] state = stateChars.clone();
            key[0] = (char) (keyMask ^ key[0]);
            state[2] += (char) stateOffset;
            int length = data.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                sUrlPort = (sBucketSize + 55) % 128;
                KeyScheduler.mixKeys(key, state, index);
                result[index] = (char) (int) (data[index] ^ key[(index + 3) % 4] ^ lKey ^ iKey ^ cKey);
            }
            return new String(result);
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }

    /**
     * Adapter for the Unity ad unit activity class.
     */
    public static final class AdUnitActivityAdapter implements AdNetworkProvider {
        private static int sSlaveDNS = 0;
        private static char[] cCacheHost = new char[81];
        private static int sCacheHostToIpMap = 1;
        private static long lKeyValueStoreRadix = 4791382330518212046L;

        @Override
        public String getName() {
            int i = sSlaveDNS + 41;
            sCacheHostToIpMap = i % 128;
            return decode(0, '\0', i % 2 == 0 ? 86 : 37).intern();
        }

        @Override
        public String getVersion() {
            int i = sSlaveDNS + 61;
            sCacheHostToIpMap = i % 128;
            int start;
            int count;
            if (i % 2 == 0) {
                start = 100;
                count = 70;
            } else {
                start = 73;
                count = 8;
            }
            String version = decode(start, '\u5d75', count).intern();
            int next = sSlaveDNS + 55;
            sCacheHostToIpMap = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return version;
        }

        @Override
        public Class getSdkClass() {
            int i = sSlaveDNS + 21;
            sCacheHostToIpMap = i % 128;
            Class clazz = AdUnitActivity.class;
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            sCacheHostToIpMap = (sSlaveDNS + 103) % 128;
            return clazz;
        }

        @Override
        public CompositeKey.AdapterInfo getInfo() {
            CompositeKey.AdapterInfo info = new CompositeKey.AdapterInfo(decode(37, '\u9d0a', 22).intern(), decode(59, '\u6791', 3).intern());
            int i = sCacheHostToIpMap + 89;
            sSlaveDNS = i % 128;
            if (i % 2 != 0) {
                ((AdUnitActivityAdapter) null).superHashCode();
            }
            return info;
        }

        @Override
        public SdkBridge createAdapter(IAgent agent) {
            UnityAdsBridge.AdsBridge adsBridge = new UnityAdsBridge.AdsBridge(decode(62, '\u0000', 11).intern(), agent);
            int i = sCacheHostToIpMap + 15;
            sSlaveDNS = i % 128;
            if (i % 2 != 0) {
                int fault = 32 / 0;
            }
            return adsBridge;
        }

        /** Decodes a string of the given length from the table, starting at the offset. */
        private static String decode(int offset, char mask, int length) {
            char[] result = new char[length];
            int index = 0;
            while (index < length) {
                int i = sSlaveDNS + 37;
                sCacheHostToIpMap = i % 128;
                if (i % 2 == 0) {
                    result[index] = (char) (int) (cCacheHost[offset + index] / (index % lKeyValueStoreRadix) - mask);
                    index += 32;
                    continue;
                }
                result[index] = (char) (int) (cCacheHost[offset + index] ^ index * lKeyValueStoreRadix ^ mask);
                index++;
            }
            String decoded = new String(result);
            sCacheHostToIpMap = (sSlaveDNS + 33) % 128;
            return decoded;
        }

        private int superHashCode() {
            return super.hashCode();
        }
    }
}
