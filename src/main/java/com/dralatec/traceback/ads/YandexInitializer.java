package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * The attribution initializer for Yandex Metrica (com.yandex.metrica.YandexMetrica). Which of that SDK's calls gives the
 * attribution is not shown anywhere in this tree, so it reports none.
 */
final class YandexInitializer implements TrackerInitializer {

    @Override
    public void start(Context context, EventCallback eventCallback) {
    }
}
