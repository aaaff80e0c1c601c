/*
 * Runs the app under Robolectric and checks what the package declares and how MainActivity reports
 * to Unity. The first test starts the activity from the launcher intent and drives it through a
 * fixed lifecycle sequence. It then compares every message logged under the Unity tag against the
 * expected callback names, in order. The second test reads the permission, the network security
 * config and the Firebase notification icon from PackageManager and resources.
 */
package com.elterel.archerygo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.lorvivia.club.archero.bowmasters.gogo.Manifest;
import com.lorvivia.club.archero.bowmasters.gogo.resources.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherStartsMainActivityAndRelaysItsLifecycleToUnity() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // Robolectric's restart() runs onRestart and then onStart, which is why the expected list
        // has Restart followed by Start. No resume step comes before newIntent.
        Robolectric.buildActivity(MainActivity.class, launch).setup()
                .pause().stop().restart().newIntent(new Intent()).pause().stop().destroy();

        List<String> heard = new ArrayList<>(), expected = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) heard.add(item.msg);
        // Each step becomes, for example, "ElteRelSdk.AndroidOnStart()", which is the stub's
        // object.method(message) format with an empty message.
        for (String step : "Start Resume Pause Stop Restart Start NewIntent Pause Stop Destroy".split(" "))
            expected.add("ElteRelSdk.AndroidOn" + step + "()");
        // List equality checks order and count, so any extra or missing Unity message fails the
        // test.
        assertEquals(expected, heard);
    }

    @Test
    public void appDeclaresItsPermissionAndResources() throws Exception {
        PackageManager pm = app.getPackageManager();
        String pkg = app.getPackageName();
        // The C2D_MESSAGE permission must be declared with signature protection and must also be
        // requested by the app itself.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                pm.getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).getProtection());
        assertTrue(Arrays.asList(pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS)
                .requestedPermissions).contains(Manifest.permission.C2D_MESSAGE));

        ApplicationInfo info = pm.getApplicationInfo(pkg, PackageManager.GET_META_DATA);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
        // The resource is checked both by id and by its full name, so renaming the XML file fails
        // the test.
        assertEquals(pkg + ":xml/network_security_config",
                app.getResources().getResourceName(R.xml.network_security_config));
        int icon = info.metaData.getInt("com.google.firebase.messaging.default_notification_icon");
        assertEquals(R.drawable.notification_icon, icon);
        // The metadata value must be the icon's resource id, and that id must resolve to a
        // drawable that can be loaded.
        assertNotNull(app.getDrawable(icon));
    }
}
