/*
 * Looks up converters in one list of entries. getTranscoder and getTranscodeClasses read it as
 * TranscoderEntry records and getEncoder reads it as EncoderEntry records, so a registry must hold
 * the record type its caller reads. All three lookups synchronize on the registry.
 */
package transcode;

import java.util.ArrayList;

import provider.EncoderEntry;

import load.ResourceEncoder;

public final class TranscoderRegistry {
    public final ArrayList entries;

    /**
     * Every kind creates the same empty list.
     */
    public TranscoderRegistry(int kind) {
        switch (kind) {
            case 1:
                entries = new ArrayList<>();
                return;
            case 2:
                entries = new ArrayList<>();
                return;
            default:
                entries = new ArrayList<>();
                return;
        }
    }

    /**
     * If the source already fits the target, the pass-through IDENTITY is returned. Otherwise the
     * first entry whose from accepts the source and whose to fits the target wins, so registration
     * order settles ties. If nothing matches, IllegalArgumentException is thrown.
     */
    public synchronized Transcoder getTranscoder(Class zClass, Class rClass) {
        if (rClass.isAssignableFrom(zClass)) {
            return ByteBufferTranscoder.IDENTITY;
        }
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) entries) {
            if (entry.from.isAssignableFrom(zClass)
                    && rClass.isAssignableFrom(entry.to)) {
                return entry.transcoder;
            }
        }
        throw new IllegalArgumentException("No transcoder registered to transcode from " + zClass + " to " + rClass);
    }

    /**
     * Returns the first encoder whose resource class accepts cls, or null when none does.
     */
    public synchronized ResourceEncoder getEncoder(Class cls) {
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry entry = (EncoderEntry) entries.get(i);
            if (entry.resourceClass.isAssignableFrom(cls)) {
                return entry.encoder;
            }
        }
        return null;
    }

    public synchronized ArrayList getTranscodeClasses(Class zClass, Class rClass) {
        ArrayList transcodeClasses = new ArrayList<>();
        if (rClass.isAssignableFrom(zClass)) {
            transcodeClasses.add(rClass);
            return transcodeClasses;
        }
        // rClass is added once for each matching entry, so two matching entries give a list of
        // two.
        for (TranscoderEntry entry : (ArrayList<TranscoderEntry>) entries) {
            if (entry.from.isAssignableFrom(zClass)
                    && rClass.isAssignableFrom(entry.to)) {
                transcodeClasses.add(rClass);
            }
        }
        return transcodeClasses;
    }
}
