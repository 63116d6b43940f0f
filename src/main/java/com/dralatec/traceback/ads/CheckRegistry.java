package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CheckRegistry {

    private static char[] encodedChars;

    private static long xorKey;

    private static Map<String, List<? extends AdNetworkProvider>> checksByName;
    private static int branchCounter = 1;
    private static int branchState = 0;

    static {
        CheckRegistry.initDecoder(); // Initialize static fields

        Map<String, List<? extends AdNetworkProvider>> map = new LinkedHashMap<>();
        map.put(decode(0, '\u706D', 8).intern(), Arrays.asList(
            new AdColonyProvider()));
        map.put(decode(8, '\u7DBF', 8).intern(), null);
        map.put(decode(16, '\uFA69', 5).intern(), Arrays.asList(
            new AdMobProvider()));
        map.put(decode(21, '\u81DE', 7).intern(), Arrays.asList(
            new AerServProvider()));
        map.put(decode(28, '\u0572', 9).intern(), Arrays.asList(
            new AmazonNames()));
        map.put(decode(37, '\u0000', 8).intern(), Arrays.asList(
            new AppLovinProviders.AppLovinNames(), new AppLovinProviders.MediationNames()));
        map.put(decode(45, '\uBE6E', 7).intern(), null);
        map.put(decode(52, '\u014A', 8).intern(), null);
        map.put(decode(60, '\u0000', 9).intern(), Arrays.asList(
            new PangleProvider()));
        map.put(decode(69, '\u0000', 10).intern(), Arrays.asList(
            new ChartboostProvider()));
        map.put(decode(79, '\u0000', 10).intern(), null);
        map.put(decode(89, '\uD82D', 12).intern(), null);
        map.put(decode(101, '\u38C6', 11).intern(), null);
        map.put(decode(112, '\uC9C9', 8).intern(), Arrays.asList(
            new FacebookNames()));
        map.put(decode(120, '\u0000', 6).intern(), Arrays.asList(
            new FlurryProvider()));
        map.put(decode(126, '\u8089', 5).intern(), Arrays.asList(
            new FyberAdapter()));
        map.put(decode(131, '\uFD44', 4).intern(), Arrays.asList(
            new FuseAdapter()));
        map.put(decode(135, '\u70DF', 6).intern(), Arrays.asList(
            new HeyzapProviders.HeyzapProvider()));
        map.put(decode(141, '\u0000', 6).intern(), Arrays.asList(
            new AdProviders.OfferProvider(), new AdProviders.PlacementTypeProvider()));
        map.put(decode(147, '\u0000', 6).intern(), Arrays.asList(
            new InMobiInfo()));
        map.put(decode(153, '\u4557', 11).intern(), Arrays.asList(
            new InneractiveAdapters.InneractiveApiAdapter(), new InneractiveAdapters.FyberInneractiveAdapter()));
        map.put(decode(164, '\u0000', 10).intern(), Arrays.asList(
            new IronSourceInfo()));
        map.put(decode(174, '\uD774', 4).intern(), null);
        map.put(decode(178, '\u3B23', 8).intern(), Arrays.asList(
            new AppTrackerInfo()));
        map.put(decode(186, '\uB445', 10).intern(), Arrays.asList(
            new LifeStreetInfo()));
        map.put(decode(196, '\u0000', 6).intern(), null);
        map.put(decode(202, '\uA68B', 9).intern(), Arrays.asList(
            new MediaBrixInfo()));
        map.put(decode(211, '\u69DB', 10).intern(), Arrays.asList(
            new MillennialMediaInfo()));
        map.put(decode(221, '\uA9A2', 9).intern(), Arrays.asList(
            new MintegralInfo()));
        map.put(decode(230, '\uA2A1', 7).intern(), null);
        map.put(decode(237, '\u3703', 6).intern(), Arrays.asList(
            new MobFoxProvider()));
        map.put(decode(243, '\u0000', 10).intern(), null);
        map.put(decode(253, '\u0000', 8).intern(), null);
        map.put(decode(261, '\u0000', 5).intern(), Arrays.asList(
            new MoPubInfo()));
        map.put(decode(266, '\uF06A', 7).intern(), null);
        map.put(decode(273, '\u0000', 5).intern(), Arrays.asList(
            new PresageProvider()));
        map.put(decode(278, '\u0000', 5).intern(), Arrays.asList(
            new OpenXProvider()));
        map.put(decode(283, '\u0000', 9).intern(), null);
        map.put(decode(292, '\u0000', 9).intern(), null);
        map.put(decode(301, '\u0000', 6).intern(), null);
        map.put(decode(307, '\u57E9', 7).intern(), Arrays.asList(
            new AdManagerProvider()));
        map.put(decode(314, '\u0000', 6).intern(), Arrays.asList(
            new ValuesProvider()));
        map.put(decode(320, '\u4EF8', 8).intern(), null);
        map.put(decode(328, '\u0000', 6).intern(), Arrays.asList(
            new TapjoyAdapter()));
        map.put(decode(334, '\u4264', 8).intern(), null);
        map.put(decode(342, '\u761A', 8).intern(), Arrays.asList(
            new AdAdapters.AdUnitActivityAdapter(), new AdAdapters.UnityServicesAdapter(), new AdAdapters.UnityAdsAdapter()));
        map.put(decode(350, '\u317E', 6).intern(), Arrays.asList(
            new VungleAdapters.VunglePubAdapter(), new VungleAdapters.VungleNetworkAdapter(), new VungleAdapters.VungleWarrenAdapter()));
        map.put(decode(356, '\u1FED', 5).intern(), null);
        map.put(decode(361, '\u0000', 6).intern(), null);
        map.put(decode(367, '\u85E4', 8).intern(), Arrays.asList(
            new CloudTechAdapter()));
        map.put(decode(375, '\uD370', 7).intern(), Arrays.asList(
            new YouAppiAdapter()));
        map.put(decode(382, '\u0000', 7).intern(), null);
        checksByName = Collections.unmodifiableMap(map);
        int step = branchCounter + 7;
        branchState = step % 128;
        if (step % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
    }

    static List<String> listNames() {
        int step = branchCounter + 101;
        branchState = step % 128;
        if (step % 2 == 0) {
            return new ArrayList<>(checksByName.keySet());
        }
        ArrayList<String> arrayList = new ArrayList<>(checksByName.keySet());
        Object[] array = null;
        int length = array.length;
        return arrayList;
    }

    static boolean matchesAny(String str) {
        List<? extends AdNetworkProvider> checks = checksByName.get(str);
        boolean fallback = false;
        if (!(checks != null)) {
            return false;
        }
        Iterator<? extends AdNetworkProvider> it = checks.iterator();
        int step = branchState + 111;
        branchCounter = step % 128;
        int parity = step % 2;
        while (it.hasNext()) {
            if (isLoadable(it.next())) {
                int matchStep = branchState + 27;
                branchCounter = matchStep % 128;
                return (matchStep % 2 == 0 ? 78 : 74) == 74 ? true : fallback;
            }
        }
        return false;
    }

    static List<AdNetworkProvider> checksFor(String str) {
        ArrayList arrayList = new ArrayList();
        List<? extends AdNetworkProvider> checks = checksByName.get(str);
        if (checks == null) {
            return arrayList;
        }
        Iterator<? extends AdNetworkProvider> it = checks.iterator();
        int step = branchCounter + 71;
        branchState = step % 128;
        while (it.hasNext()) {
            AdNetworkProvider next = it.next();
            if (isLoadable(next)) {
                int addStep = branchState + 103;
                branchCounter = addStep % 128;
                if (addStep % 2 != 0) {
                    arrayList.add(next);
                } else {
                    arrayList.add(next);
                    int i = 63 / 0;
                }
                int afterStep = branchCounter + 19;
                branchState = afterStep % 128;
            }
        }
        return arrayList;
    }

    /**
     * Walks the networks: each provider whose SDK the app holds gives the agent its info, its
     * version and its bridge. A provider that fails is logged and skipped.
     */
    static void loadNetworks(TracebackAgent agent) {
        for (String network : listNames()) {
            for (AdNetworkProvider provider : checksFor(network)) {
                try {
                    agent.addNetwork(network, provider.getInfo(), provider.getVersion(), provider.createAdapter(agent));
                } catch (Throwable e) {
                    LogUtils.LogError(CheckRegistry.class.getSimpleName(), network, e);
                }
            }
        }
    }

    private static boolean isLoadable(AdNetworkProvider adNetworkProvider) {
        boolean useProvider;
        int step = branchCounter + 97;
        branchState = step % 128;
        if (step % 2 == 0) {
            try {
                useProvider = Prode.isEnabled();
            } catch (Throwable unused) {
                return false;
            }
        } else {
            try {
                useProvider = Prode.isEnabled();
                Object obj = null;
                obj.hashCode();
            } catch (Throwable unused) {
                return false;
            }
        }
        if (!useProvider) {
            try {
                Class.forName(adNetworkProvider.getName());
                return true;
            } catch (Throwable unused) {
                return false;
            }
        } else {
            try {
                adNetworkProvider.getSdkClass();
            } catch (Throwable unused) {
                return false;
            }
            int loadedStep = branchState + 43;
            branchCounter = loadedStep % 128;
            return true;
        }
    }

    private static String decode(int offset, char mask, int length) {
        char[] cArr = new char[length];
        int index = 0;
        while (index < length) {
            cArr[index] = (char) (encodedChars[offset + index] ^ ((index * xorKey) ^ mask));
            index++;
            int step = branchCounter + 125;
            branchState = step % 128;
            int parity = step % 2;
        }
        String str = new String(cArr);
        int endStep = branchState + 15;
        branchCounter = endStep % 128;
        int endParity = endStep % 2;
        return str;
    }

    static void initDecoder() {
        encodedChars = new char[389];
        xorKey = 7799862145259046338L;
    }
}
