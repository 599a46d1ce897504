/*
 * Converts between byte positions and microseconds for a stream at a fixed bitrate in bits per
 * second, using bytes × 8,000,000 / bitrate. The constructor derives dataSize and durationUs from
 * the input length, with -1 marking an unknown length. g maps a time to a block-aligned byte
 * position and, when that lands before the requested time, also to the next block.
 */
package app.selvovio;

import i5.n_2;
import i5.p_2;
import i5.q_2;

import y6.u_2;

public final class ConstantBitrateSelvoVio implements TimedSelvoVio, p_2 {
    public final int bitrate;
    public final long dataEnd;
    public final long dataStart;
    public final long dataSize;
    public final long durationUs;
    public final int blockSize;

    @Override
    public final long getTimeUs(long position) {
        // Example: bitrate 128000 and a position 16000 bytes past dataStart give 16000 × 8,000,000
        // / 128000 = 1,000,000 µs; positions before dataStart give 0.
        return (long)Math.max((long)0, (long)(position - this.dataStart)) * (long)8000000 / (long)this.bitrate;
    }

    @Override
    public final long getPositionOffset() {
        return -1;
    }

    @Override
    public final boolean d() {
        return this.dataSize != (long)-1;
    }

    @Override
    public final n_2 g(long timeUs) {
        long dataStart = this.dataStart;
        if (this.dataSize == (long)-1) {
            q_2 startPoint = new q_2(0L, dataStart);
            return new n_2(startPoint, startPoint);
        } else {
            int bitrate = this.bitrate;
            // Integer division floors to a multiple of blockSize. Bitrate 128000, blockSize 3 and
            // timeUs 1,000,000 give 16000, then 16000 / 3 × 3 = 15999.
            long alignedPosition = (long)bitrate * timeUs / 8000000L / (long)this.blockSize * (long)this.blockSize;
            long sampleIndex = u_2.h(alignedPosition, 0L, dataSize - (long)blockSize);
            long seekPosition = sampleIndex + dataStart;
            long timeAtPosition = (long)Math.max((long)0, (long)(seekPosition - dataStart)) * (long)8000000 / (long)bitrate;
            q_2 seekPoint = new q_2(timeAtPosition, seekPosition);
            // An offset of 15999 bytes maps back to 999,937 µs, which is below 1,000,000. The else
            // branch then pairs it with a q_2 one block later, at 16002, if that lies before
            // dataEnd.
            if (timeAtPosition >= timeUs) {
                return new n_2(seekPoint, seekPoint);
            } else {
            long blockLength = this.blockSize;
            long nextPosition = seekPosition + blockLength;
            return nextPosition < this.dataEnd ? new n_2(seekPoint, new q_2((long)Math.max((long)0, (long)(nextPosition - this.dataStart)) * (long)8000000 / (long)bitrate, nextPosition)) : new n_2(seekPoint, seekPoint);
            }
        }
    }

    @Override
    public final long h() {
        return this.durationUs;
    }

    public ConstantBitrateSelvoVio(long inputLength, long firstFramePosition, int bitrate, int blockSize) {
        this.dataEnd = inputLength;
        this.dataStart = firstFramePosition;
        // A block size of -1 becomes 1, so the alignment in g keeps byte offsets unchanged.
        // bitrate must be nonzero, because the time conversions divide by it.
        this.blockSize = blockSize == -1 ? 1 : blockSize;
        this.bitrate = bitrate;
        if (this.dataEnd == -1) {
            this.dataSize = -1;
            // duration is unknown when the input length is unknown
            this.durationUs = -9223372036854775807L;
        } else {
            this.dataSize = this.dataEnd - this.dataStart;
            this.durationUs = (long)Math.max(0, this.dataSize) * 8000000L / (long)this.bitrate;
        }

    }
}
