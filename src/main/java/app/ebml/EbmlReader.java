/*
 * Decodes fixed-width big-endian integers from an InputSource through an eight-byte scratch
 * buffer. It also carries a VarintReader and element bookkeeping fields for its callers.
 */
package app.ebml;

import app.input.InputSource;
import app.misc.DeviceInfoDelegate;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {

    public DeviceInfoDelegate source;

    public final ArrayDeque pendingElements = new ArrayDeque();

    public final byte[] buffer = new byte[8];
    public int remaining;
    public long elementId;
    public int position;

    public final VarintReader varintReader = new VarintReader();

    // reads a big-endian unsigned integer of the given byte count
    public final long readInt(InputSource input, int size) throws IOException, InterruptedException {
        // Size must be 0 to 8 so the bytes fit the buffer. Each byte is masked with 0xff, so none
        // of them sign-extends. Example: with size 2, bytes 0x01 0x02 give 0x0102 = 258. Size 0
        // returns 0, and size 8 with a high first bit gives a negative long.
        input.readBytes(this.buffer, 0, size, false);
        long l = 0;
        for(int i = 0; i < size; i = i+1) {
            l = l << 8L | this.buffer[i] & 0xffL;
        }
        return l;
    }

}
