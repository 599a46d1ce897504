package app.activity;

import com.melnelia.belralor.MainApplication;

import java.util.LinkedList;

/**
 * The open activities, oldest first, as tracking.ActivityTracker keeps them in
 * MainApplication.activities. refresh() takes the list again, since MainApplication creates it in
 * onCreate.
 */
public final class ActivityStack {
    public static LinkedList activities = MainApplication.activities;

    public static void refresh() {
        activities = MainApplication.activities;
    }
}
