// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; ads are not rebuilt:
// the load type of a request.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
