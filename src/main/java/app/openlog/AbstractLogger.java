/*
 * Passes log records to a subclass's writeLog only when logging is enabled and the level fits a
 * bit mask, which starts at 60.
 */
package app.openlog;

public abstract class AbstractLogger {

    public volatile int levelMask;
    public volatile boolean enabled;
    public UiUtils sink;

    public AbstractLogger() {
        UiUtils defaultSink = UiUtils.instance;
        String property = LogConfig.logPath;
        this.levelMask = 60;
        this.enabled = true;
        this.sink = defaultSink;
    }

    public abstract void writeLog(int level, Thread thread, long time, String tag, String msg, Throwable th);

    // Forwards only levels that are enabled in the mask.
    public final void log(int level, Thread thread, long time, String tag, String msg, Throwable th) {
        // A level passes only if all its bits are in the mask: with 60, level 4 passes and level 2
        // fails, since 2 & 60 is 0.
        if (enabled && level == (level & levelMask)) {
            writeLog(level, thread, time, tag, msg, th);
        }
    }

}
