/*
 * Reads camera-motion samples from its stream and passes the three floats decoded from each one to
 * a CameraMotionListener. render pulls samples until it has read 100,000 µs past the playback
 * position, decodes three little-endian floats from every 16-byte sample and forwards them with a
 * timestamp relative to the stream offset. Disabling or a position reset clears the last read
 * position and the listener's processing state. The listener arrives through handleMessage and is
 * needed only for forwarding; samples are still consumed without it.
 */
package media.motion;

import com.baidu.mobstat.l0_2;
import com.google.android.exoplayer2.Format;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import parsing.ByteArrayView;

import common.AppInfo;

import scene.CameraMotionListener;

import app.openlog.TaggedHolder;

import decoder.DecoderInputBuffer;

import playback.BaseRenderer;

public final class CameraMotionRenderer extends BaseRenderer {
    public final ByteArrayView byteArray;
    public final TaggedHolder formatHolder;
    public final DecoderInputBuffer inputBuffer;
    /**
     * Set by message type 7; while null, render still reads samples but forwards nothing.
     */
    public CameraMotionListener listener;
    public long lastPositionUs;
    public long streamOffsetUs;

    public CameraMotionRenderer() {
        super(5);
        this.formatHolder = new TaggedHolder(3, false);
        this.inputBuffer = new DecoderInputBuffer(1);
        this.byteArray = new ByteArrayView();
    }

    @Override
    public final void handleMessage(int messageType, Object message) {
        if (messageType == 7) {
            this.listener = (CameraMotionListener) message;
        }
    }

    @Override
    public final boolean isEnded() {
        return hasReadStreamToEnd();
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void onDisabled() {
        resetMotion();
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        resetMotion();
    }

    @Override
    public final void onStreamChanged(Format[] formats, long offsetUs) {
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        float[] parseMotion;
        // Example: at positionUs 2,000,000, reading continues while lastPositionUs is below
        // 2,100,000, stopping early when readSource returns anything but -4 or the buffer carries
        // flag 4.
        while (!hasReadStreamToEnd() && this.lastPositionUs < 100000 + positionUs) {
            DecoderInputBuffer decoderInputBuffer = this.inputBuffer;
            decoderInputBuffer.clear();
            TaggedHolder taggedHolder = this.formatHolder;
            if (readSource(taggedHolder, decoderInputBuffer, false) != -4 || decoderInputBuffer.hasFlag(4)) {
                break;
            }
            ((Buffer) decoderInputBuffer.data).flip();
            this.lastPositionUs = decoderInputBuffer.timeUs;
            if (this.listener != null) {
                ByteBuffer byteBuffer = decoderInputBuffer.data;
                // A sample is parsed only when exactly 16 bytes remain: 4 bytes are skipped, then
                // three 4-byte floats are read; samples of any other size are dropped.
                if (byteBuffer.remaining() != 16) {
                    parseMotion = null;
                } else {
                    byte[] array = byteBuffer.array();
                    int limit = byteBuffer.limit();
                    ByteArrayView byteArrayView = this.byteArray;
                    byteArrayView.reset(limit, array);
                    byteArrayView.setPosition(byteBuffer.arrayOffset() + 4);
                    float[] fArr = new float[3];
                    for (int index = 0; index < 3; index++) {
                        fArr[index] = Float.intBitsToFloat(byteArrayView.readLittleEndianInt());
                    }
                    parseMotion = fArr;
                }
                if (parseMotion != null) {
                    CameraMotionListener cameraMotionListener = this.listener;
                    int versionCode = AppInfo.versionCode;
                    // Example: a sample time of 1,250,000 with a stream offset of 1,000,000 gives
                    // 250,000.
                    long timestampUs = this.lastPositionUs - this.streamOffsetUs;
                    ((l0_2) cameraMotionListener.editor.owner).c(timestampUs, parseMotion);
                }
            }
        }
    }

    @Override
    public final int supportsFormat(Format format) {
        return "application/x-camera-motion".equals(format.i) ? 4 : 0;
    }

    public final void resetMotion() {
        // Zero keeps the read-ahead condition true, so render reads again from the new position.
        this.lastPositionUs = 0L;
        CameraMotionListener cameraMotionListener = this.listener;
        if (cameraMotionListener != null) {
            cameraMotionListener.frameProcessor.g();
            CacheEditor editor = cameraMotionListener.editor;
            ((l0_2) editor.owner).g();
            editor.done = false;
            cameraMotionListener.resetFlag.set(true);
        }
    }
}
