package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The attribution initializer for Tenjin (com.tenjin.android.TenjinSDK). Which of that SDK's calls gives the
 * attribution is not shown anywhere in this tree, so it reports none.
 */
final class AttributionSender implements TrackerInitializer {

    @Override
    public void start(Context context, EventCallback eventCallback) {
    }
}
