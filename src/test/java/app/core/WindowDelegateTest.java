/*
 * Tests WindowDelegate under Robolectric through three separate paths: a power-save broadcast
 * switching the UI mode to night, a popup panel's decor view handling touches and keys, and
 * CodecSupport either building from a codec's capabilities or failing with a message naming the
 * mime type.
 */
package app.core;

import static android.content.res.Configuration.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.*;
import android.os.*;
import android.view.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.MediaCodecInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class WindowDelegateTest {
    final Application app = RuntimeEnvironment.getApplication();
    final WindowDelegate delegate = new WindowDelegate(app);

    @Test
    public void powerSaveBroadcastTurnsNightOn() {
        final Intent save = new Intent(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
        delegate.powerSave.register();
        // register must add exactly one receiver for the power-save action.
        assertEquals(1, shadowOf(app).getReceiversForIntent(save).size());
        shadowOf(app.getSystemService(PowerManager.class)).setIsPowerSaveMode(true);
        app.sendBroadcast(save);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UI_MODE_NIGHT_YES, app.getResources().getConfiguration().uiMode & UI_MODE_NIGHT_MASK);
        delegate.powerSave.unregister();
        // A second unregister must not throw, and no receiver remains afterwards.
        delegate.powerSave.unregister();
        assertEquals(0, shadowOf(app).getReceiversForIntent(save).size());
    }

    @Test
    public void popupPassesKeysAndClosesOnOutsidePress() {
        final PanelState panel = delegate.getPanelState(0);
        delegate.openPanel(panel);
        final PopupDecorView decor = panel.decorView;
        decor.layout(0, 0, 200, 100);
        // With the decor 200 wide, a press at x 205 is not intercepted, while one at 206 is
        // intercepted and closes the panel.
        assertFalse(decor.onInterceptTouchEvent(MotionEvent.obtain(0, 0, 0, 205, 50, 0)));
        assertTrue(decor.onInterceptTouchEvent(MotionEvent.obtain(0, 0, 0, 206, 50, 0)));
        assertFalse(panel.isOpen);
        delegate.openPanel(panel);
        final KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        // The first back release is consumed and closes the panel; the next one is not consumed.
        assertTrue(decor.dispatchKeyEvent(back));
        assertFalse(decor.dispatchKeyEvent(back));
        decor.setBackgroundResource(android.R.drawable.ic_delete);
        assertNotNull(decor.getBackground());
    }

    @Test
    public void codecKeepsCapabilitiesOrFailsNamingTheMime() throws Exception {
        final MediaCodecInfo info = MediaCodecInfoBuilder.newBuilder().setName("aac").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 2)).build()).build();
        assertNotNull(new codec.CodecSupport(info, "audio/mp4a-latm").host);
        try {
            // The codec only describes audio/mp4a-latm, so asking for video/avc must throw
            // CodecQueryException with this exact message.
            new codec.CodecSupport(info, "video/avc");
            fail();
        } catch (codec.CodecQueryException e) {
            assertEquals("Unable to get CodecCapabilities for mime: video/avc", e.getMessage());
        }
    }
}
