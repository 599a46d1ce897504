package app.earnings.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnelia.belralor.R;
import e6.TextUtil;
import fb.AddressUtil;
import j.FileStore;
import ub.TextBuffer;
import xa.UriEncoding;

import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Shared holder: as a two-choice dialog (kind 0) its fields hold views and listeners,
 * as a URI builder (kind 1) they hold the URI components.
 */
public final class ChoiceDialog
{
    /**
     * In kind 0, fragment is the dialog and scheme is the root view. authority and
     * schemeSpecificPart hold the agree and notagree icons, rawUserInfo and userInfo the notuse
     * and use tabs, host and rawPath the title and message, pathSegments the confirm button, and
     * rawQuery and queryParams the two option rows. port holds the choice (-1 none, 0 no, 1 yes),
     * and decodedFragment and charset hold the no and yes listeners.
     */
    public Object fragment;
    public Object scheme;
    public Object authority;
    public Object schemeSpecificPart;
    public int port;
    public Object rawUserInfo;
    public Object userInfo;
    public Object host;
    public Object rawPath;
    public Object pathSegments;
    public Object rawQuery;
    public Object queryParams;
    public Object charset;
    /**
     * Set to 0 by the Context constructor and to 1 by the URI constructor. toString builds a URI
     * only for kind 1.
     */
    public final int kind;

    /**
     * Only valid in kind 0. In kind 1 these fields hold strings, and the ImageView casts throw
     * ClassCastException. Yes shows the agree and use icons; no shows notagree and notuse.
     */
    public void select(boolean isYes) {
        this.port = isYes ? 1 : 0;
        ImageView selectedView = (ImageView) this.userInfo;
        ImageView unselectedView = (ImageView) this.rawUserInfo;
        ImageView unselectedView0 = (ImageView) this.schemeSpecificPart;
        ImageView selectedView0 = (ImageView) this.authority;

        if (isYes) {

            selectedView0.setVisibility(View.VISIBLE);
            unselectedView0.setVisibility(View.GONE);
            unselectedView.setVisibility(View.GONE);
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView0.setVisibility(View.GONE);
            unselectedView0.setVisibility(View.VISIBLE);
            unselectedView.setVisibility(View.VISIBLE);
            selectedView.setVisibility(View.GONE);
        }
    }

    /**
     * Precedence rules: a raw scheme-specific part replaces the authority, path and query. A raw
     * authority replaces host, user info and port. Each raw form wins over its decoded form, which
     * must be encoded. A null charset falls back to org.apache.http.c.a.
     */
    public String buildUri() {
        StringBuilder builder = new StringBuilder();

        String scheme = (String) this.scheme;
        if (scheme != null) {
            builder.append(scheme).append(':');
        }

        String schemeSpecificPart = (String) this.schemeSpecificPart;
        if (schemeSpecificPart != null) {
            builder.append(schemeSpecificPart);
        } else {
            String authority = (String) this.authority;
            if (authority != null) {
                builder.append("//").append(authority);
            } else if ((String) this.host != null) {
                builder.append("//");
                String userInfo = (String) this.rawUserInfo;
                if (userInfo != null) {
                    builder.append(userInfo).append("@");
                } else {
                    String user = (String) this.userInfo;
                    if (user != null) {
                        Charset charset = (Charset) this.charset;
                        // Only the decoded user info is encoded; the raw form is appended as is.
                        builder.append(UriEncoding.encode(user, charset == null ? org.apache.http.c.a : charset, UriEncoding.userInfoChars, false)).append("@");
                    }
                }

                String hostname = (String) this.host;
                // IPv6 hosts are wrapped in brackets so the port colon stays separate. For
                // example, host ::1 with port 8080 gives //[::1]:8080.
                if (AddressUtil.isIpv6Address(hostname)) {
                    builder.append("[").append(hostname).append("]");
                } else {
                    builder.append(hostname);
                }

                // URI.getPort returns -1 when there is no port, so any negative value omits the
                // port.
                if (this.port >= 0) {
                    builder.append(":").append(this.port);
                }
            }

            String rawPath = (String) this.rawPath;
            if (rawPath != null) {
                // When nothing precedes the path, a relative path stays relative. Otherwise a
                // slash is added, so "a/b" after "//h" becomes "//h/a/b".
                boolean root = builder.length() == 0;
                if (TextUtil.isBlank(rawPath)) {
                    rawPath = "";
                } else if (!root && !rawPath.startsWith("/")) {
                    rawPath = "/" + rawPath;
                }
                builder.append(rawPath);
            } else {
                List<String> segments = (List<String>) this.pathSegments;
                if (segments != null) {
                    Charset charset = (Charset) this.charset;
                    if (charset == null) {
                        charset = org.apache.http.c.a;
                    }
                    BitSet safeChars = UriEncoding.safeChars;
                    StringBuilder path = new StringBuilder();
                    // Every segment gets a leading slash, so ["a","b"] gives "/a/b".
                    // setPathSegments stores null instead of an empty list.
                    for (String segment : segments) {
                        path.append('/').append(UriEncoding.encode(segment, charset, UriEncoding.pathSegmentChars, false));
                    }
                    builder.append(path.toString());
                }
            }

            String rawQuery = (String) this.rawQuery;
            if (rawQuery != null) {
                builder.append("?").append(rawQuery);
            } else {
                List params = (ArrayList) this.queryParams;
                // An empty parameter list adds no '?'.
                if (params != null && !params.isEmpty()) {
                    builder.append("?");
                    Charset charset = (Charset) this.charset;
                    builder.append(UriEncoding.formatParams((ArrayList) this.queryParams, charset == null ? org.apache.http.c.a : charset));
                }
            }
        }

        // The raw fragment wins over the decoded one, which must be encoded.
        String rawFragment = (String) this.fragment;
        if (rawFragment != null) {
            builder.append("#").append(rawFragment);
        } else {
            String fragment = (String) this.decodedFragment;
            if (fragment != null) {
                builder.append("#");
                Charset charset = (Charset) this.charset;
                builder.append(UriEncoding.encode(fragment, charset == null ? org.apache.http.c.a : charset, UriEncoding.fragmentChars, false));
            }
        }

        return builder.toString();
    }

    public Object decodedFragment;

    /**
     * Dialog form (kind 0). port starts at -1, meaning no choice has been made yet.
     */
    public ChoiceDialog(Context context) {
        this.kind = 0;
        this.port = -1;
        Context ctx = context;
        this.fragment = new ThemedDialog(ctx, R.style.CommonDialogStyle);
        this.scheme = ((LayoutInflater)
                (FileStore.getSystemService(ctx,
                        "layout_inflater"))).inflate(R.layout.layout_dialog_twoselect,
                null,
                false);
        ((ThemedDialog) (this.fragment)).addContentView((View) scheme,
                new ViewGroup.LayoutParams(-1, -2));
        this.authority = (ImageView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_iv_check_agree);
        this.schemeSpecificPart = (ImageView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_iv_check_notagree);
        this.rawUserInfo = (ImageView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_iv_tab_notuse);
        this.userInfo = (ImageView) ((View) this.scheme).findViewById(R.id.dialog_content_iv_tab_use);
        this.host = (TextView) ((View) this.scheme).findViewById(R.id.dialog_content_txt_title);
        this.rawPath = (TextView) ((View) this.scheme)
                .findViewById(R.id.dialog_content_txt_message);
        this.pathSegments = (Button) ((View) this.scheme)
                .findViewById(R.id.dialog_content_btn_confirm);
        this.rawQuery = (ViewGroup) ((View) this.scheme)
                .findViewById(R.id.dialog_content_rlayout_agree);
        this.queryParams = (ViewGroup) ((View) this.scheme)
                .findViewById(R.id.dialog_content_rlayout_notuse);
    }

    /**
     * Starts with the notagree and use icons visible while port stays -1, so confirm still asks
     * for a choice. Neither the back key nor an outside touch closes the dialog.
     */
    public ThemedDialog createDialog() {
        View button = (Button) this.pathSegments;
        if (button != null) {
            button.setOnClickListener(new ChoiceClickListener(this, 0));
        }

        ((ViewGroup) this.rawQuery).setOnClickListener(new ChoiceClickListener(this, 1));
        ((ViewGroup) this.queryParams).setOnClickListener(new ChoiceClickListener(this, 2));
        ((ImageView) this.authority).setVisibility(View.GONE);
        ((ImageView) this.schemeSpecificPart).setVisibility(View.VISIBLE);
        ((ImageView) this.rawUserInfo).setVisibility(View.GONE);
        ((ImageView) this.userInfo).setVisibility(View.VISIBLE);
        ((ThemedDialog) fragment).setContentView((View) scheme);
        ((ThemedDialog) fragment).setCancelable(false);
        ((ThemedDialog) fragment).setCanceledOnTouchOutside(false);
        return (ThemedDialog) fragment;
    }

    /**
     * Returns a copy, never null, so callers cannot change the stored segments.
     */
    public ArrayList getPathSegments() {
        return (ArrayList) (((List) this.pathSegments) != null ? new ArrayList(
                (List) pathSegments) : new ArrayList());
    }

    /**
     * A null or empty list clears the segments. The raw scheme-specific part and raw path are
     * cleared too, so buildUri falls through to the segments.
     */
    public void setPathSegments(List segments) {
        pathSegments = (segments == null || segments.size() <= 0) ? null : new ArrayList(segments);
        schemeSpecificPart = null;
        rawPath = null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return buildUri();
            default:
                return super.toString();
        }
    }

    /**
     * URI form (kind 1). charset is null, so the default charset is used for decoding. Raw and
     * decoded forms are kept side by side.
     */
    public ChoiceDialog(URI uri) {
        this.kind = 1;
        this.charset = null;
        this.scheme = uri.getScheme();
        this.schemeSpecificPart = uri.getRawSchemeSpecificPart();
        this.authority = uri.getRawAuthority();
        this.host = uri.getHost();
        this.port = uri.getPort();
        this.rawUserInfo = uri.getRawUserInfo();
        this.userInfo = uri.getUserInfo();
        this.rawPath = uri.getRawPath();
        List list = null;
        List segments = null;
        String rawPath = uri.getRawPath();
        Object pathCharsetValue = this.charset;
        Charset charset = pathCharsetValue != null ? (Charset) pathCharsetValue : org.apache.http.c.a;
        // An empty path leaves pathSegments null. Otherwise each raw segment is decoded in place.
        if (rawPath != null && !rawPath.isEmpty()) {
            segments = UriEncoding.splitPath(rawPath);
            for (int index = 0; index < segments.size(); ++index) {
                String seg = (String) segments.get(index);
                String decodedSeg = UriEncoding.decode(seg, charset != null ? charset : org.apache.http.c.a, false);
                segments.set(index, decodedSeg);
            }
        }
        this.pathSegments = segments;
        this.rawQuery = uri.getRawQuery();
        String rawQuery = uri.getRawQuery();
        Object queryCharsetValue = this.charset;
        Charset queryCharset = queryCharsetValue != null ? (Charset) queryCharsetValue : org.apache.http.c.a;
        // Both '&' and ';' separate parameters, so "a=1;b=2" yields two entries. An empty query
        // leaves queryParams null.
        if (rawQuery != null && !rawQuery.isEmpty()) {
            BitSet safeChars = UriEncoding.safeChars;
            TextBuffer buf = new TextBuffer(rawQuery.length());
            buf.append(rawQuery);
            list = UriEncoding.parseParams(buf, queryCharset, '&', ';');
        }
        this.queryParams = list;
        this.fragment = uri.getRawFragment();
        this.decodedFragment = uri.getFragment();
    }
}
