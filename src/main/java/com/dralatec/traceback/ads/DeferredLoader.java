package com.dralatec.traceback.ads;

import android.content.Context;

/**
 * What the connectors load with, once the config store hands itself over.
 */
final class DeferredLoader {
    final Context context;
    final DataLoader loader;
    final KeyBuilder settings;
    ConfigStore store;

    DeferredLoader(Context context, DataLoader loader, KeyBuilder settings) {
        this.context = context;
        this.loader = loader;
        this.settings = settings;
    }
}
