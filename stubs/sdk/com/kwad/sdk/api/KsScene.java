// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves; ads are not rebuilt:
// the ad request (slot id and splash options); the values are not kept.
package com.kwad.sdk.api;

import com.kwad.sdk.api.model.SplashAdExtraData;

public class KsScene {

    private KsScene() {
    }

    public static class Builder {

        public Builder(long posId) {
        }

        public Builder setSplashExtraData(SplashAdExtraData extraData) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
