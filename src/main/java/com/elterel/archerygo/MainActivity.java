/*
 * Unity host activity that forwards Android lifecycle events into Unity. Each override calls super
 * first and only then sends its message, so Unity hears of an event after the base class has
 * handled it. onCreate forwards nothing.
 */
package com.elterel.archerygo;

import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.MessagingUnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

/**
 * Relays each lifecycle callback to the Unity object ElteRelSdk with an empty payload; object and
 * method names must match the Unity-side receiver.
 */
public class MainActivity extends MessagingUnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No message is sent here, so onStart is the first event Unity receives.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnStart", "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnPause", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnResume", "");
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the event is signalled; the intent's contents are not passed to Unity.
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnNewIntent", "");
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnStop", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnDestroy", "");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // When a stopped activity returns, Android calls onRestart before onStart, so Unity sees
        // AndroidOnRestart followed by AndroidOnStart.
        UnityPlayer.UnitySendMessage("ElteRelSdk", "AndroidOnRestart", "");
    }
}
