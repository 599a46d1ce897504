package core;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import java.io.IOException;
import java.util.Vector;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import user.UserInfoHolder;

/**
 * The points ranking. The server's ranking file is a setting: system property "belralor.rank.url"
 * (e.g. "http://127.0.0.1:8080/rank.txt"), one user a line, best first: "uid;nick;headImg;score".
 * Unset, nothing is contacted and RankCache.list stays empty.
 */
public class RankManager {

    public static String rankUrl() {
        return System.getProperty("belralor.rank.url", "");
    }

    /** Fetches the ranking in the background; the answer replaces RankCache.list. */
    public void refresh() {
        String url = rankUrl();
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        setRanking(response.body().string());
                    }
                    response.close();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Reads the ranking lines; a line without four parts or with a score that is no number is skipped. */
    public void setRanking(String text) {
        Vector<RankItem> items = new Vector<>();
        for (String line : text.split("\n")) {
            String[] parts = line.trim().split(";");
            if (parts.length < 4) {
                continue;
            }
            RankItem item = new RankItem();
            item.uid = parts[0];
            item.nick = parts[1];
            item.headImg = parts[2];
            try {
                item.score = Integer.parseInt(parts[3].trim());
            } catch (NumberFormatException e) {
                continue;
            }
            items.add(item);
        }
        synchronized (RankCache.list) {
            RankCache.list.clear();
            RankCache.list.addAll(items);
        }
    }

    public RankItem getItem(int position) {
        synchronized (RankCache.list) {
            return position >= 0 && position < RankCache.list.size() ? RankCache.list.get(position) : null;
        }
    }

    /** The signed-in user's 0-based place in the ranking, -1 when signed out or not in it. */
    public int getMyPosition() {
        if (!UserInfoHolder.instance.isLoggedIn()) {
            return -1;
        }
        String uid = UserInfoHolder.instance.uid;
        synchronized (RankCache.list) {
            for (int i = 0; i < RankCache.list.size(); i++) {
                if (RankCache.list.get(i).uid.equals(uid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    public RankItem getMyItem() {
        return getItem(getMyPosition());
    }

    /** The signed-in user's rank (1 = first); Integer.MAX_VALUE when not ranked. */
    public int getMyRank() {
        int position = getMyPosition();
        return position < 0 ? Integer.MAX_VALUE : position + 1;
    }

    /** Shows the user's own rank and points in a dialog over activity. */
    public void openDialogOnDetailMyRankView(Activity activity) {
        RankItem myItem = getMyItem();
        String message = myItem == null ? "您还没有进入排行榜"
                : String.format("您的排名在第%d名，共%d积分", getMyPosition() + 1, myItem.score);
        new AlertDialog.Builder(activity)
                .setTitle("我的排名")
                .setMessage(message)
                .setPositiveButton("知道了", null)
                .show();
    }
}
