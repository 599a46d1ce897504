/*
 * Plain holder of per-element parse fields and a ten-byte scratch buffer, with no behavior of its
 * own.
 */
package app.ebml;

public final class ElementState {

    public boolean hasHeader;
    public int level;

    public int elementIdLength;
    public int sizeLength;
    public long value;

    public final byte[] buffer = new byte[10];

}
