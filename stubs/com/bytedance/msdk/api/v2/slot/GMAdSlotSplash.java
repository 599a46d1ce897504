// Stand-in for the GroMore ad SDK class GMAdSlotSplash (splash request size).
package com.bytedance.msdk.api.v2.slot;

public final class GMAdSlotSplash {
    public int width;
    public int height;

    public static final class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public GMAdSlotSplash build() { return slot; }
    }
}
