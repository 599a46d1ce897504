/*
 * Converts one Resource into another under the given load Options.
 */
package transcode;

import load.Options;

import engine.Resource;

public interface Transcoder {
  Resource transcode(Resource toTranscode, Options options);
}
