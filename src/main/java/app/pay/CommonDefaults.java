package app.pay;

import app.controller.ActivityController;

/** The shared login/VIP controller, under the names the screens use. */
public abstract class CommonDefaults {
    public static final ActivityController defaultParams = new ActivityController(26, false);
    public static final ActivityController instance = defaultParams;
    public static final ActivityController controller = defaultParams;
}
