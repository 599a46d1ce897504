/*
 * Immutable record pairing a source class and a target class with the Transcoder that
 * TranscoderRegistry matches against them.
 */
package transcode;

public final class TranscoderEntry {
  public final Class from;
  public final Class to;
  public final Transcoder transcoder;

  public TranscoderEntry(Class fromClass, Class toClass, Transcoder transcoder) {
    this.from = fromClass;
    this.to = toClass;
    this.transcoder = transcoder;
  }
}
