package support;

import java.nio.charset.StandardCharsets;

/**
 * Turns the bytes of an asset or cached file into text. The files are UTF-8 text.
 */
public class ConfigStorage {
    public static String decode(byte[] data) {
        if (data == null) {
            return "";
        }
        return new String(data, StandardCharsets.UTF_8);
    }
}
