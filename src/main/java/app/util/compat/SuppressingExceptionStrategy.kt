/*
 * Attaches the secondary exception to the primary through Throwable.addSuppressed when the SDK
 * level is unknown or at least 19, and otherwise defers to the base handler.
 */
package app.util.compat

import app.util.platform.ExceptionHandlerBase

class SuppressingExceptionStrategy : ExceptionHandlerBase() {
    override fun recordSuppressed(primary: Throwable, secondary: Throwable) {
        val sdk = AndroidVersion.sdkInt
        if (sdk == null || sdk >= 19) {
            primary.addSuppressed(secondary)
        } else {
            super.recordSuppressed(primary, secondary)
        }
    }
}
