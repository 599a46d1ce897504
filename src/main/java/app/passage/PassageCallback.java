package app.passage;

import callback.Callback;

/**
 * Runs when an online article has been downloaded: parses the saved file into the passage and
 * tells the caller's callback.
 */
public final class PassageCallback {
    public final LoanCalculator calculator;
    public final String name;
    public final Callback callback;

    public PassageCallback(LoanCalculator calculator, String name, Callback callback) {
        this.calculator = calculator;
        this.name = name;
        this.callback = callback;
    }

    public void onDownloaded(String url, String fileName) {
        Passage passage = calculator.findPassage(name);
        if (passage != null) {
            passage.downloading = false;
        }
        calculator.loadPassageFromFile(name);
        if (callback != null) {
            callback.onCallback(name, fileName);
        }
    }
}
