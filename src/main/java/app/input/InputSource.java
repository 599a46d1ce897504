package app.input;

import java.io.IOException;

/** A source of bytes for the EBML readers. */
public interface InputSource {

    /**
     * Reads length bytes into buffer at offset. With allowEndOfInput, end of input before the first byte answers
     * false; any other short read throws.
     */
    boolean readBytes(byte[] buffer, int offset, int length, boolean allowEndOfInput) throws IOException, InterruptedException;
}
