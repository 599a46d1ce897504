// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not on Maven Central): one share-board entry.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    /** The label shown on the board ("复制文本" ... for added buttons). */
    public String mShowWord;
}
