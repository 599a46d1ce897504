// Stand-in for the GroMore ad SDK class GMAdSlotBanner (banner request size).
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotBanner {
    public int width;
    public int height;

    public static final class Builder {
        private final GMAdSlotBanner slot = new GMAdSlotBanner();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotBanner build() { return slot; }
    }
}
