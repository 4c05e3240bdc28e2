// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; ads are not rebuilt:
// the ad request parameters; the values are not kept.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    private AdSlot() {
    }

    public static class Builder {

        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            return this;
        }

        public Builder setImageAcceptedSize(int widthPx, int heightPx) {
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
