/*
 * Rebuilds objects from a Parcel, picking the concrete type by the kind number fixed at
 * construction, so one creator class serves many Parcelable types. createFromParcel either hands
 * the parcel to a type's own parcel constructor or, for folders, songs, sparse arrays and a badge
 * saved state, reads the fields itself in a fixed order that must match the order they were
 * written in. newArray uses the same kind-to-type mapping to allocate typed arrays. Kinds 0 to 28
 * each map to their own type; any other value, negatives included, falls to BinaryFrame in both
 * methods.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.melnelia.belralor.data.model.Folder;
import com.melnelia.belralor.data.model.Song;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.mp4.MdtaMetadataEntry;
import com.google.android.exoplayer2.metadata.emsg.EventMessage;
import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.flac.VorbisComment;
import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.exoplayer2.metadata.icy.IcyInfo;
import com.google.android.exoplayer2.metadata.id3.ApicFrame;
import com.google.android.exoplayer2.metadata.id3.BinaryFrame;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$Parameters;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector$SelectionOverride;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.material.badge.BadgeDrawable$SavedState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.MediaObject;
import com.sina.weibo.sdk.api.MultiImageObject;
import com.sina.weibo.sdk.api.SuperGroupObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.VideoSourceObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.web.WebData;

import java.util.ArrayList;
import java.util.Date;

public final class ParcelCreator implements Parcelable.Creator {

    /**
     * Chooses the target type; it is final, so one instance always produces the same type.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch must consume exactly the values its matching writer produced, in the same
        // order, or every later read from the same parcel is misaligned.
        switch (kind) {
            case 0:
                // The parcel holds a single int that becomes the requirements value.
                return new Requirements(parcel.readInt());
            case 1:
                {
                    Folder folder = new Folder();
                    folder.songs = new ArrayList<>();
                    folder.id = parcel.readInt();
                    folder.name = parcel.readString();
                    folder.path = parcel.readString();
                    folder.songCount = parcel.readInt();
                    // Elements are rebuilt through Song.CREATOR; this list sits after the song
                    // count and before the date in the stream, matching the writer's order.
                    folder.songs = parcel.createTypedArrayList(Song.CREATOR);
                    // -1 marks a missing date
                    long dateMillis = parcel.readLong();
                    // Example: a stored 5000 gives new Date(5000), while -1 gives a null date, so
                    // an absent date survives the round trip.
                    folder.date = dateMillis == -1L ? null : new Date(dateMillis);
                    return folder;
                }
            case 2:
                {
                    Song song = new Song();
                    song.id = parcel.readInt();
                    song.title = parcel.readString();
                    song.artist = parcel.readString();
                    song.album = parcel.readString();
                    song.path = parcel.readString();
                    song.coverPath = parcel.readString();
                    song.duration = parcel.readInt();
                    song.size = parcel.readInt();
                    // Only the value 1 means true; 0, 2 or any other int gives false.
                    song.favorite = parcel.readInt() == 1;
                    return song;
                }
            case 3:
                return new Format(parcel);
            case 4:
                return new TrackGroup(parcel);
            case 5:
                return new TrackGroupArray(parcel);
            case 6:
                {
                    // Layout is a count, then an int array of keys, then a boolean array of
                    // values; readIntArray and readBooleanArray fill arrays sized to that count
                    // and throw if the stored array length differs.
                    int size = parcel.readInt();
                    SparseBooleanArray array = new ParcelableSparseBooleanArray(size);
                    int[] keys = new int[size];
                    boolean[] values = new boolean[size];
                    parcel.readIntArray(keys);
                    parcel.readBooleanArray(values);
                    // Example: size 2, keys [3, 9] and values [true, false] put true at key 3 and
                    // false at key 9; a size of 0 yields an empty array.
                    for (int i = 0; i < size; i++) {
                        array.put(keys[i], values[i]);
                    }
                    return array;
                }
            case 7:
                {
                    // Same layout as the boolean case, but the values come as a second int array
                    // of the same length.
                    int size = parcel.readInt();
                    SparseIntArray array = new ParcelableSparseIntArray(size);
                    int[] keys = new int[size];
                    int[] values = new int[size];
                    parcel.readIntArray(keys);
                    parcel.readIntArray(values);
                    for (int i = 0; i < size; i++) {
                        array.put(keys[i], values[i]);
                    }
                    return array;
                }
            case 8:
                return new WebData(parcel);
            case 9:
                {
                    BadgeDrawable$SavedState state = new BadgeDrawable$SavedState();
                    state.c = 255;
                    state.d = -1;
                    // Ten ints and one string are read in the order a, b, c, d, e, f, g, i, k, l,
                    // j, with f the string and j the last int.
                    state.a = parcel.readInt();
                    state.b = parcel.readInt();
                    state.c = parcel.readInt();
                    state.d = parcel.readInt();
                    state.e = parcel.readInt();
                    state.f = parcel.readString();
                    state.g = parcel.readInt();
                    state.i = parcel.readInt();
                    state.k = parcel.readInt();
                    state.l = parcel.readInt();
                    // Any nonzero int counts as true here, unlike the song flag, which needs
                    // exactly 1.
                    state.j = parcel.readInt() != 0;
                    return state;
                }
            case 10:
                return new DrmInitData(parcel);
            case 11:
                return new ImageObject(parcel);
            case 12:
                return new MediaObject(parcel);
            case 13:
                return new MultiImageObject(parcel);
            case 14:
                return new SuperGroupObject(parcel);
            case 15:
                return new TextObject(parcel);
            case 16:
                return new VideoSourceObject(parcel);
            case 17:
                return new WebpageObject(parcel);
            case 18:
                return new AuthInfo(parcel);
            case 19:
                return new MdtaMetadataEntry(parcel);
            case 20:
                return new DefaultTrackSelector$Parameters(parcel);
            case 21:
                return new DefaultTrackSelector$SelectionOverride(parcel);
            case 22:
                return new TrackSelectionParameters(parcel);
            case 23:
                return new EventMessage(parcel);
            case 24:
                return new PictureFrame(parcel);
            case 25:
                return new VorbisComment(parcel);
            case 26:
                return new IcyHeaders(parcel);
            case 27:
                return new IcyInfo(parcel);
            case 28:
                return new ApicFrame(parcel);
            // Reached for every kind outside 0 to 28, so an unexpected kind yields a BinaryFrame
            // read from the parcel rather than an error.
            default:
                return new BinaryFrame(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new Requirements[size];
            case 1:
                return new Folder[size];
            case 2:
                return new Song[size];
            case 3:
                return new Format[size];
            case 4:
                return new TrackGroup[size];
            case 5:
                return new TrackGroupArray[size];
            case 6:
                return new ParcelableSparseBooleanArray[size];
            case 7:
                return new ParcelableSparseIntArray[size];
            case 8:
                return new WebData[size];
            case 9:
                return new BadgeDrawable$SavedState[size];
            case 10:
                return new DrmInitData[size];
            case 11:
                return new ImageObject[size];
            case 12:
                return new MediaObject[size];
            case 13:
                return new MultiImageObject[size];
            case 14:
                return new SuperGroupObject[size];
            case 15:
                return new TextObject[size];
            case 16:
                return new VideoSourceObject[size];
            case 17:
                return new WebpageObject[size];
            case 18:
                return new AuthInfo[size];
            case 19:
                return new MdtaMetadataEntry[size];
            case 20:
                return new DefaultTrackSelector$Parameters[size];
            case 21:
                return new DefaultTrackSelector$SelectionOverride[size];
            case 22:
                return new TrackSelectionParameters[size];
            case 23:
                return new EventMessage[size];
            case 24:
                return new PictureFrame[size];
            case 25:
                return new VorbisComment[size];
            case 26:
                return new IcyHeaders[size];
            case 27:
                return new IcyInfo[size];
            case 28:
                return new ApicFrame[size];
            // Matches the default branch of createFromParcel, so both methods agree on every kind.
            default:
                return new BinaryFrame[size];
        }
    }
}
