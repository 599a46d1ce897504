/*
 * A Transcoder with two behaviours chosen by kind. Kind 0, shared as IDENTITY, passes the resource
 * through unchanged. Any other kind reaches through the resource's ResourceWrapper and
 * BufferHolder to a ByteBuffer and returns its bytes as a BytesResource. TranscoderRegistry hands
 * out IDENTITY when the source class already fits the target.
 */
package transcode;

import bytes.BytesResource;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import gif.BufferHolder;

import gif.ResourceWrapper;

import buffer.ByteArrayView;

import load.Options;

import engine.Resource;

public final class ByteBufferTranscoder implements Transcoder {

  public static final ByteBufferTranscoder IDENTITY =
          new ByteBufferTranscoder(0);

  /** 0: returns the resource unchanged; otherwise copies the underlying buffer into a byte array */
  public final int kind;

  public ByteBufferTranscoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final Resource transcode(
      Resource toTranscode, Options options) {
    switch (this.kind) {
      case 0:
        return toTranscode;
      default:
        {
          // The cast chain requires the resource to hold a ResourceWrapper whose loader is a
          // BufferHolder; anything else throws ClassCastException.
          ByteBuffer byteBuffer = ((BufferHolder) ((ResourceWrapper) toTranscode.get()).state.loader)
                  .decoder.data.asReadOnlyBuffer();
          ByteArrayView view;
          if (!byteBuffer.isReadOnly() && byteBuffer.hasArray()) {
            byte[] array = byteBuffer.array();
            int arrayOffset = byteBuffer.arrayOffset();
            int limit = byteBuffer.limit();
            view = new ByteArrayView(0, 0);
            view.data = array;
            view.offset = arrayOffset;
            view.limit = limit;
          } else {
            view = null;
          }
          byte[] result;
          // the backing array can be used directly only if it covers exactly the buffer's content
          if (view != null && view.offset == 0 && view.limit == view.data.length) {
            result = byteBuffer.array();
          } else {
            // Copies from position 0 to limit whatever the buffer's current position is, so the
            // result holds the whole content: a limit of 100 gives a new 100-byte array.
            ByteBuffer readOnly = byteBuffer.asReadOnlyBuffer();
            result = new byte[readOnly.limit()];
            ((Buffer) readOnly).position(0);
            readOnly.get(result);
          }
          return new BytesResource(result);
        }
    }
  }
}
