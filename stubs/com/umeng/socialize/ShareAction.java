// Stand-in for the Umeng Share SDK (com.umeng.umsdk:share-core, not on Maven Central). open() shows a plain
// board of the configured platforms and added buttons and hands the tapped one to the board listener; nothing is
// sent: share() reports cancel to the callback.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;

import com.umeng.socialize.shareboard.SnsPlatform;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {
    public final Activity activity;
    public SHARE_MEDIA[] displayList;
    public ShareBoardlistener boardListener;
    public Object media;
    public SHARE_MEDIA platform;
    public UMShareListener callback;
    /** The added buttons' labels, after the platforms on the board. */
    public final java.util.List<String> buttons = new java.util.ArrayList<>();
    public AlertDialog board;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    /**
     * In this stub, keyword and both icons are dropped; the SnsPlatform the board listener
     * receives carries only mShowWord, unlike the Umeng board, which passes the button's keyword
     * on.
     */
    public ShareAction addButton(String showWord, String keyword, String icon, String grayIcon) {
        buttons.add(showWord);
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        this.boardListener = listener;
        return this;
    }

    public void open() {
        int platforms = displayList == null ? 0 : displayList.length;
        String[] labels = new String[platforms + buttons.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = i < platforms ? label(displayList[i]) : buttons.get(i - platforms);
        }
        board = new AlertDialog.Builder(activity).setItems(labels, (dialog, which) -> {
            SnsPlatform platform = new SnsPlatform();
            platform.mShowWord = labels[which];
            if (boardListener != null) {
                boardListener.onclick(platform, which < platforms ? displayList[which] : null);
            }
        }).show();
    }

    /**
     * In this stub the look settings in config are ignored, and the plain list board is shown.
     */
    public void open(ShareBoardConfig config) {
        open();
    }

    public void close() {
        if (board != null) {
            board.dismiss();
        }
    }

    static String label(SHARE_MEDIA media) {
        switch (media) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QZONE:
                return "QQ空间";
            case SINA:
                return "微博";
            case BYTEDANCE:
                return "抖音";
            default:
                return media.name();
        }
    }

    public ShareAction withMedia(UMImage image) {
        this.media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.callback = listener;
        return this;
    }

    public void share() {
        if (callback != null) {
            callback.onCancel(platform);
        }
    }
}
