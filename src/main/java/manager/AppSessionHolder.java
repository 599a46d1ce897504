package manager;

/** Holds the one AppSession (session and instance name the same object). */
public final class AppSessionHolder {
    public static final AppSession session = new AppSession();
    public static final AppSession instance = session;

    private AppSessionHolder() {
    }
}
