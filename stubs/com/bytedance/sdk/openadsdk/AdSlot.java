/*
 * Keeps only code id, count and size; the other setters drop their arguments, which the SDK's
 * builder stores.
 */
package com.bytedance.sdk.openadsdk;

/** Stand-in for the ad SDK's request: the slot's code id, how many ads, and the size asked for. */
public class AdSlot {

    String codeId;
    int adCount = 1;
    float width;
    float height;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType loadType) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
