package app.pay;

import app.controller.ActivityController;

public abstract class CommonDefaults {
    public static final ActivityController defaultParams = new ActivityController(26, false);
}
