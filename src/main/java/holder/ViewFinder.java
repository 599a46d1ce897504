package holder;

import android.app.Activity;
import android.view.View;

/** Finds views of a screen by id; a view the layout lacks comes back null. */
public final class ViewFinder {
    private final View root;

    public ViewFinder(Activity activity) {
        this.root = activity.getWindow().getDecorView();
    }

    public View getView(int id) {
        return root.findViewById(id);
    }
}
