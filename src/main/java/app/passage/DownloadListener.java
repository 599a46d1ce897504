package app.passage;

/**
 * The download listener of LoanCalculator; kind 1 hands a saved article to its PassageCallback.
 */
public final class DownloadListener extends download.DownloadListener {
    public final Object target;
    public final int kind;

    public DownloadListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(String url, String name) {
        switch (kind) {
            case 1:
                ((PassageCallback) target).onDownloaded(url, name);
                break;
            default:
                break;
        }
    }
}
