package app.pay;

/** Reports an exception that a caller catches and goes on from: it is logged. */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable e) {
        if (e != null) {
            e.printStackTrace();
        }
    }
}
