/*
 * Reads variable-length integers whose byte count is marked by the highest set bit of the first
 * byte. readVarint reads that first byte, sizes the number with findVarintLength, reads the
 * remaining bytes into the shared buffer and assembles the value with decodeVarint. The state
 * field lets a call that threw after the first byte resume without reading that byte again.
 */
package app.ebml;

import app.input.InputSource;

import java.io.IOException;

public final class VarintReader {

    /**
     * masks[n] is the marker bit of an (n+1)-byte varint, from 0x80 for one byte down to 0x01 for
     * eight.
     */
    public static final long[] masks = {0x80L, 0x40L, 0x20L, 0x10L, 0x08L, 0x04L, 0x02L, 0x01L};
    public static long decodeVarint(byte[] buffer, int bytesRead, boolean removeMask) {
        // With removeMask, the marker bit is cleared by ANDing with its complement. Example: two
        // bytes 0x41 0x02 turn 0x41 into 0x01, and then 0x01 << 8 | 0x02 gives 258. Without
        // removeMask the result is 0x4102.
        long vint_value = buffer[0] & 255L;
        if (removeMask) {
            vint_value &= masks[bytesRead - 1] ^ -1L;
        }
        for(int i = 1; i < bytesRead; i = i+1) {
            vint_value = vint_value << 8L | buffer[i] & 255L;
        }
        return vint_value;
    }
    // length is given by the position of the highest set bit of the first byte
    public static int findVarintLength(int leadingBits) {
        // Scans from the top bit down, so 0x40 gives 2 and 0x01 gives 8. A zero byte matches no
        // mask and yields -1.
        for(int i = 0; i < 8; i = i+1) {
            if ((masks[i] & ((long) (leadingBits & 255))) != 0) {
                return i + 1;
            }
        }
        return -1;
    }


    public final byte[] buffer = new byte[8];
    /**
     * 0 means the next call starts with a new first byte. 1 means the first byte is already in
     * buffer and length is set.
     */
    public int state;
    public int length;

    // returns -1 at end of input, -2 if the varint is longer than maxLength
    public final long readVarint(InputSource input, boolean allowEnd, boolean removeMask, int maxLength) throws IOException, InterruptedException {
        int i = this.state;

        // When state is 1, an earlier call already consumed the first byte and then threw while
        // reading the rest, so that byte is not read again.
        if (i == 0) {
            if (!input.readBytes(this.buffer, 0, 1, allowEnd)) {
                return -1L;
            }
            int i3 = findVarintLength(this.buffer[0] & 255);
            // An invalid first byte throws while state is still 0, so the next call starts fresh.
            if (i3 == -1) {
                throw new IllegalStateException("No valid varint length mask found");
            }
            this.length = i3;
            this.state = 1;
        }
        // A varint longer than maxLength resets state and returns -2, leaving its remaining bytes
        // unread. Example: maxLength 4 with first byte 0x08 gives length 5.
        if (this.length > maxLength) {
            this.state = 0;
            return -2L;
        } else {
            if (this.length != 1) {
                input.readBytes(this.buffer, 1, this.length - 1, false);
            }
            this.state = 0;
            // Decoded values are never negative: one byte gives at most 255 and eight bytes fit in
            // 57 bits. So -1 and -2 cannot clash with a real result.
            return decodeVarint(this.buffer, this.length, removeMask);
        }
    }
}
