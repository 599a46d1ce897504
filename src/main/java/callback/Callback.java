package callback;

/**
 * Result callback of LoanCalculator.loadPassage: onCallback(name, data) once a downloaded passage
 * is ready. web.Callback (ActivityCallback) implements it.
 */
public interface Callback {
    void onCallback(String message, String data);
}
