// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves; ads are not rebuilt:
// the SDK entry, whose load manager is always there.
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    private KsAdSDK() {
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
