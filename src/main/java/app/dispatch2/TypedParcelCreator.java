/*
 * Rebuilds objects from a Parcel for 30 parcelable classes, with each instance fixed to one class
 * by type. createFromParcel and newArray both branch on type, so one value always stands for one
 * class. Most types pass the parcel to that class's own constructor. The rest read their fields
 * here in a fixed order. Type 4 converts a platform MediaDescription into its compat form and
 * moves a media URI out of the extras. Any type outside 0 to 28 yields PayloadRecord.
 */
package app.dispatch2;

import details.DetailEntry;
import details.DetailRecord;

import widgets.ToggleState;

import checks.Preconditions;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import addons.AddonEntry;
import addons.AddonInfo;
import addons.AddonState;

import codes.CodedMessage;

import info.InfoParcel;

import loader.LoaderAnchor;

import paging.PositionState;

import payloads.PayloadParcel;
import payloads.PayloadRecord;

import records.ParcelRecord;

import results.IntentResult;
import results.SenderRequest;

import savedstate.SavedEntry;
import savedstate.SavedRecord;

import parcelables.EntryParcel;
import parcelables.ItemParcel;
import parcelables.RecordParcel;
import parcelables.StateParcel;

// Creates the parcelable type selected by type.
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Set once at construction; both methods branch on it, so any new value must be added to both
     * with the same class.
     */
    public final int type;

    public TypedParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = type;
        if (i == 0) {
            // Type 0 reads nothing from the parcel.
            return new ParcelableObjectFactory();
        }
        if (i == 1) {
            return new SavedRecord(parcel);
        }
        if (i == 2) {
            return new SavedEntry(parcel);
        }
        if (i == 3) {
            return new MediaBrowserCompat$MediaItem(parcel);
        }
        Object obj = null;
        if (i == 4) {
            // Type 4 reads a platform MediaDescription and rebuilds it as MediaDescriptionCompat;
            // when that read yields null, obj is still null and null is returned.
            MediaDescription mediaDescription = MediaDescription.CREATOR.createFromParcel(parcel);
            if (mediaDescription != null) {
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subtitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap iconBitmap = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                Uri uri = null;
                Bundle bundle = null;
                if (extras != null) {
                    // The class loader is set before any value is read from extras, so the stored
                    // Uri can be unparcelled.
                    extras.setClassLoader(LoaderAnchor.class.getClassLoader());
                    uri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                // A media URI found in extras is moved out of them. When extras hold only that URI
                // and the null-bundle flag (size 2), the compat object gets null extras. Otherwise
                // both keys are removed and the rest are kept, so extras {MEDIA_URI,
                // NULL_BUNDLE_FLAG, k} become {k}.
                if (uri != null) {
                    String nullBundleFlag = "android.support.v4.media.description.NULL_BUNDLE_FLAG";
                    if (extras.containsKey(nullBundleFlag) && extras.size() == 2) {
                        obj = bundle;
                        Uri mediaUri = uri == null ? mediaDescription.getMediaUri() : uri;
                        MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, mediaUri);
                        mediaDescriptionCompat.P = mediaDescription;
                        return mediaDescriptionCompat;
                    }
                    extras.remove("android.support.v4.media.description.MEDIA_URI");
                    extras.remove(nullBundleFlag);
                }
                bundle = extras;
                // Without a URI in extras, the platform description's own media URI is used.
                Uri mediaUri = uri == null ? mediaDescription.getMediaUri() : uri;
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, mediaUri);
                mediaDescriptionCompat.P = mediaDescription;
                return mediaDescriptionCompat;
            }
            return obj;
        }
        if (i == 5) {
            return new MediaMetadataCompat(parcel);
        }
        if (i == 6) {
            // The int is read before the float, yet the constructor takes the float first: reads
            // follow the parcel's order, arguments follow the constructor's.
            int readInt = parcel.readInt();
            float readFloat = parcel.readFloat();
            return new RatingCompat(readFloat, readInt);
        }
        if (i == 7) {
            return new MediaSessionCompat$QueueItem(parcel);
        }
        if (i == 8) {
            MediaSessionCompat$ResultReceiverWrapper wrapper = new MediaSessionCompat$ResultReceiverWrapper();
            wrapper.H = ResultReceiver.CREATOR.createFromParcel(parcel);
            return wrapper;
        }
        if (i == 9) {
            // A null class loader makes readParcelable fall back to the default one.
            Parcelable parcelable = parcel.readParcelable(null);
            return new MediaSessionCompat$Token(parcelable);
        }
        if (i == 10) {
            ParcelableVolumeInfo volumeInfo = new ParcelableVolumeInfo();
            // Five ints are read in a fixed order that must match the order in which they were
            // written.
            volumeInfo.H = parcel.readInt();
            volumeInfo.J = parcel.readInt();
            volumeInfo.K = parcel.readInt();
            volumeInfo.L = parcel.readInt();
            volumeInfo.I = parcel.readInt();
            return volumeInfo;
        }
        if (i == 11) {
            return new PlaybackStateCompat(parcel);
        }
        if (i == 12) {
            return new ParcelRecord(parcel);
        }
        if (i == 13) {
            Preconditions.checkNotNullParameter(parcel, "parcel");
            // Layout is result code, then a presence int: zero means no Intent follows and the
            // result holds null, while any other value means an Intent is read next.
            int resultCode = parcel.readInt();
            if (parcel.readInt() != 0) {
                obj = Intent.CREATOR.createFromParcel(parcel);
            }
            return new IntentResult((Intent) obj, resultCode);
        }
        if (i == 14) {
            Preconditions.checkNotNullParameter(parcel, "inParcel");
            // The IntentSender must be present, while the fill-in Intent may be null; Java
            // evaluates constructor arguments left to right, so the Intent and then the two ints
            // are read in that order after the sender.
            Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
            Preconditions.checkNotNull(readParcelable);
            return new SenderRequest((IntentSender) readParcelable, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
        }
        if (i == 15) {
            ToggleState toggleState = new ToggleState(parcel);
            // The constructor reads the base state first, then one byte where any nonzero value
            // means checked.
            toggleState.checked = parcel.readByte() != 0;
            return toggleState;
        }
        if (i == 16) {
            PositionState positionState = new PositionState(parcel);
            // Same pattern, with one int for the position after the base state.
            positionState.position = parcel.readInt();
            return positionState;
        }
        if (i == 17) {
            return new EntryParcel(parcel);
        }
        if (i == 18) {
            return new ItemParcel(parcel);
        }
        if (i == 19) {
            return new RecordParcel(parcel);
        }
        if (i == 20) {
            return new StateParcel(parcel);
        }
        if (i == 21) {
            return new AddonInfo(parcel);
        }
        if (i == 22) {
            return new AddonEntry(parcel);
        }
        if (i == 23) {
            return new AddonState(parcel);
        }
        if (i == 24) {
            return new DetailRecord(parcel);
        }
        if (i == 25) {
            return new DetailEntry(parcel);
        }
        if (i == 26) {
            String readString = parcel.readString();
            // A null string makes getClass throw NullPointerException; the string comes before the
            // int in the parcel, although the constructor takes the int first.
            readString.getClass();
            return new CodedMessage(parcel.readInt(), readString);
        }
        if (i == 27) {
            return new InfoParcel(parcel);
        }
        if (i == 28) {
            return new PayloadParcel(parcel);
        }
        // Any type not matched above, negative ones included, builds PayloadRecord.
        return new PayloadRecord(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        // Mirrors createFromParcel, giving each type an array of the class it builds; type 4 gives
        // MediaDescriptionCompat, not the platform MediaDescription it reads.
        int kind = type;
        if (kind == 0) {
            return new ParcelableObjectFactory[i];
        }
        if (kind == 1) {
            return new SavedRecord[i];
        }
        if (kind == 2) {
            return new SavedEntry[i];
        }
        if (kind == 3) {
            return new MediaBrowserCompat$MediaItem[i];
        }
        switch (kind) {
            case 4:
                return new MediaDescriptionCompat[i];
            case 5:
                return new MediaMetadataCompat[i];
            case 6:
                return new RatingCompat[i];
            case 7:
                return new MediaSessionCompat$QueueItem[i];
            case 8:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 9:
                return new MediaSessionCompat$Token[i];
            case 10:
                return new ParcelableVolumeInfo[i];
            case 11:
                return new PlaybackStateCompat[i];
            case 12:
                return new ParcelRecord[i];
            case 13:
                return new IntentResult[i];
            case 14:
                return new SenderRequest[i];
            case 15:
                return new ToggleState[i];
            case 16:
                return new PositionState[i];
            case 17:
                return new EntryParcel[i];
            case 18:
                return new ItemParcel[i];
            case 19:
                return new RecordParcel[i];
            case 20:
                return new StateParcel[i];
            case 21:
                return new AddonInfo[i];
            case 22:
                return new AddonEntry[i];
            case 23:
                return new AddonState[i];
            case 24:
                return new DetailRecord[i];
            case 25:
                return new DetailEntry[i];
            case 26:
                return new CodedMessage[i];
            case 27:
                return new InfoParcel[i];
            case 28:
                return new PayloadParcel[i];
            default:
                return new PayloadRecord[i];
        }
    }
}
