/*
 * Tests TypedParcelCreator, where one integer type selects both the Parcelable read from a parcel
 * and the element class of newArray. The input helper writes each type's fields in the order its
 * creator reads them. The main test then reads each type back and checks that every byte was
 * consumed and that writing the object again reproduces the same bytes. The types that carry
 * binders are checked separately for identity of the binder or sender, and the media description
 * type for how it pulls the URI and extras out of the platform description.
 */
package app.dispatch2;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.IntentSender;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import results.IntentResult;
import results.SenderRequest;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    private static final Uri URI = Uri.parse("media:1");

    private static Object read(int type, Parcel p) {
        // The parcel is rewound first because writing leaves the position at the end.
        p.setDataPosition(0);
        return new TypedParcelCreator(type).createFromParcel(p);
    }

    private static Parcel description(Parcel p, Bundle extras) {
        new MediaDescription.Builder().setMediaId("id").setTitle("t").setMediaUri(URI).setExtras(extras)
                .build().writeToParcel(p, 0);
        return p;
    }

    // The fields of each type in the order its creator reads them; 8 and 14 carry binders.
    private static Parcel input(int type) {
        final Parcel p = Parcel.obtain();
        final Bundle b = new Bundle();
        b.putString("k", "v" + type);
        switch (type) {
            // Types that have no case here, such as 0, read nothing, so an empty parcel must
            // round-trip to an empty one.
            case 1: case 5: case 12: case 19: case 24: p.writeBundle(b); break;
            case 2: case 17: case 18: case 21: case 22: case 25: case 27: p.writeString("s" + type); break;
            case 20: case 23: p.writeInt(type); break;
            case 28: case 29: p.writeByteArray(new byte[] {1, (byte) type}); break;
            // Type 3 reads a leading int before the description.
            case 3: p.writeInt(2); description(p, b); break;
            case 4: description(p, b); break;
            case 6: p.writeInt(3); p.writeFloat(2.5f); break;
            case 7: description(p, null); p.writeLong(9); break;
            case 9: p.writeParcelable(URI, 0); break;
            case 10: for (int i = 1; i <= 5; i++) p.writeInt(i); break;
            case 11: p.writeInt(3); p.writeLong(1500); break;
            // The int 1 after the result code marks an intent to follow; errorPaths writes 0 there
            // and gets null data.
            case 13: p.writeInt(7); p.writeInt(1); new Intent("go").writeToParcel(p, 0); break;
            case 15: new View.BaseSavedState(URI).writeToParcel(p, 0); p.writeByte((byte) 1); break;
            case 16: new View.BaseSavedState(URI).writeToParcel(p, 0); p.writeInt(42); break;
            case 26: p.writeString("msg"); p.writeInt(5); break;
        }
        return p;
    }

    @Test
    public void eachTypeReadsWhatItsClassWritesBack() {
        for (int type = 0; type <= 29; type++) {
            final TypedParcelCreator creator = new TypedParcelCreator(type);
            final Object[] array = creator.newArray(2);
            assertEquals(2, array.length);
            // Binder types are only checked for newArray here, since their round trip depends on
            // binder identity rather than bytes.
            if (type == 8 || type == 14) {
                continue;
            }
            final Parcel in = input(type);
            final Parcelable obj = (Parcelable) read(type, in);
            // A position equal to the size shows the creator read exactly the written fields.
            assertEquals("type " + type, in.dataSize(), in.dataPosition());
            // newArray's element class must match the class the creator actually produces.
            assertSame(obj.getClass(), array.getClass().getComponentType());
            final Parcel out = Parcel.obtain();
            obj.writeToParcel(out, 0);
            assertArrayEquals("type " + type, in.marshall(), out.marshall());
        }
    }

    @Test
    public void mediaDescriptionTakesUriFromExtras() {
        final Bundle extras = new Bundle();
        extras.putParcelable("android.support.v4.media.description.MEDIA_URI", Uri.parse("x:2"));
        extras.putLong("android.support.v4.media.description.NULL_BUNDLE_FLAG", 1);
        MediaDescriptionCompat d = (MediaDescriptionCompat) read(4, description(Parcel.obtain(), extras));
        assertEquals("id", d.mediaId);
        assertEquals(Uri.parse("x:2"), d.mediaUri);
        // When the extras hold only the URI key and the null-bundle flag, both are stripped and
        // extras become null.
        assertNull(d.extras);
        extras.putString("k", "v");
        d = (MediaDescriptionCompat) read(4, description(Parcel.obtain(), extras));
        assertEquals(Uri.parse("x:2"), d.mediaUri);
        // With another key present, the two special keys are still removed, leaving only k.
        assertEquals(1, d.extras.size());
        assertEquals("v", d.extras.getString("k"));
        // Sent on once, it keeps its media URI.
        final Parcel out = Parcel.obtain();
        d.writeToParcel(out, 0);
        assertEquals(Uri.parse("x:2"), ((MediaDescriptionCompat) read(4, out)).mediaUri);
    }

    @Test
    public void binderTypesReachTheOriginal() {
        // The wrapper hands on the original receiver's binder.
        Parcel p = Parcel.obtain();
        new ResultReceiver(null).writeToParcel(p, 0);
        p.setDataPosition(0);
        final IBinder binder = p.readStrongBinder();
        final Parcel out = Parcel.obtain();
        ((Parcelable) read(8, p)).writeToParcel(out, 0);
        out.setDataPosition(0);
        assertSame(binder, out.readStrongBinder());

        final IntentSender sender = new IntentSender(new Binder());
        new SenderRequest(sender, null, 4, 5).writeToParcel(p = Parcel.obtain(), 0);
        // The sender survives the round trip, a null fill-in intent stays null, and the two flag
        // ints keep their order.
        final SenderRequest r = (SenderRequest) read(14, p);
        assertEquals(sender, r.sender);
        assertNull(r.fillIn);
        assertEquals(4, r.flagsMask);
        assertEquals(5, r.flagsValues);
    }

    @Test
    public void errorPaths() {
        // An empty platform description gives an empty one, without a media URI.
        final MediaDescriptionCompat d = (MediaDescriptionCompat) read(4, Parcel.obtain());
        assertNull(d.mediaId);
        assertNull(d.mediaUri);
        Parcel p = Parcel.obtain();
        p.writeInt(7);
        p.writeInt(0);
        final IntentResult result = (IntentResult) read(13, p);
        assertNull(result.data);
        assertEquals(7, result.resultCode);
        p = Parcel.obtain();
        p.writeString(null);
        p.writeInt(5);
        final Parcel nullString = p;
        // A null string for type 26 makes reading throw NullPointerException.
        assertThrows(NullPointerException.class, () -> read(26, nullString));
        final Parcel noSender = Parcel.obtain();
        new SenderRequest(null, null, 0, 0).writeToParcel(noSender, 0);
        // A request written without a sender cannot be read back and throws NullPointerException.
        assertThrows(NullPointerException.class, () -> read(14, noSender));
    }
}
