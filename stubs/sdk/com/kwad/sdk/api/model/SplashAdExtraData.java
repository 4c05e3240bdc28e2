// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves; ads are not rebuilt:
// splash options; the value is not used.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {

    public void setDisableShakeStatus(boolean disable) {
    }
}
