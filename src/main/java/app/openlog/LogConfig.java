package app.openlog;

/** The log settings that AbstractLogger reads. */
public final class LogConfig {
    /** Folder of the log files; empty: none is written. */
    public static String logPath = "";
}
