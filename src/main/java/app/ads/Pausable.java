package app.ads;

/**
 * Declares one callback, onPause, for objects that react to being paused.
 */
public interface Pausable {
        void onPause();
    }
