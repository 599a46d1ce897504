package app.codec;

/**
 * Another name of support.ConfigStorage.
 */
public class ConfigStorage extends support.ConfigStorage {
    public static String bytesToString(byte[] data) {
        return decode(data);
    }
}
