package com.melnelia.belralor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Base of every test: one sandbox configuration for all (the native stand-in loads into one class loader only),
 * and the main looper idled after each test so ButterKnife's click debouncer is re-armed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class RobolectricTestBase {
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
