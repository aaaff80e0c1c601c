/*
 * Tests the Unity bridge plugin inside Robolectric. A MainActivity is set up first so that a Unity
 * activity exists. The test then checks the toast and Unity log that showToast produces, and the
 * vibration length that Vibrate passes to the shadow Vibrator. Finally it clears
 * UnityPlayer.currentActivity and expects a fresh plugin's Vibrate to report failure.
 */
package com.calriren.Vibrator.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Vibrator;
import android.widget.Toast;

import com.elterel.archerygo.MainActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Unity2AndriodVibratorTest {
    @Test
    public void gameCallsToastAndVibrateOnTheUnityActivity() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Unity2AndriodVibrator plugin = new Unity2AndriodVibrator();

        assertTrue(plugin.showToast("Bullseye"));
        assertEquals("Bullseye", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // Setting up the activity logs AndroidOnStart and AndroidOnResume as entries 0 and 1, as
        // the lifecycle test shows, so the reply to the toast is entry 2.
        assertEquals("Main Camera.FromAndroid(hello unity i'm android)",
                ShadowLog.getLogsForTag("Unity").get(2).msg);

        assertTrue(plugin.Vibrate(150));
        // The shadow records the length of the last vibrate request, so 150 here confirms that the
        // plugin passed its argument through unchanged.
        long ms = shadowOf(activity.getSystemService(Vibrator.class)).getMilliseconds();
        System.out.println("toast: " + ShadowToast.getTextOfLatestToast() + ", vibrated " + ms + " ms");
        assertEquals(150, ms);

        // This static field outlives the activity, so clearing it is what makes the next Vibrate
        // call return false.
        UnityPlayer.currentActivity = null;
        assertFalse(new Unity2AndriodVibrator().Vibrate(150));
    }
}
