package supplier;

import android.content.Context;

/**
 * A source of the device's OAID (open anonymous device id).
 */
public interface OaidSupplier {
    String getOaid(Context context);
}
