package app.pay;

import app.control.DefaultController;

/**
 * Holds the settings tab's shared controller.
 */
public final class CommandExecutorManager {
    public static final DefaultController controller = new DefaultController();
}
