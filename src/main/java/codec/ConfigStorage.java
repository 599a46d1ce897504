package codec;

/**
 * Another name of support.ConfigStorage.
 */
public class ConfigStorage extends support.ConfigStorage {
    public static String toText(byte[] data) {
        return decode(data);
    }
}
