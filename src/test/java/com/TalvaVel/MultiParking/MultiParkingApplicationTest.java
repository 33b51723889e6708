/*
 * Robolectric tests of the application's start-up check, read through the main looper's shadow
 * scheduler rather than real waiting. With the default package info nothing is queued, while a
 * foreign certificate makes onCreate queue a task two to six seconds ahead.
 */
package com.TalvaVel.MultiParking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import com.TalvaVel.MultiParking.resources.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MultiParkingApplicationTest {
    private final MultiParkingApplication app = (MultiParkingApplication) RuntimeEnvironment.getApplication();

    @Test
    public void startsWithoutSigningInfoAndKeepsRunning() {
        assertEquals(R.xml.network_security_config, app.getApplicationInfo().networkSecurityConfigRes);
        // A next scheduled time of zero means the main looper has no pending task.
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void foreignCertificateSchedulesExitInTwoToSixSeconds() {
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[] {new Signature("0badc0de")};
        // onCreate runs again by hand so the check sees the replaced signatures.
        app.onCreate();
        // Scheduled time is absolute uptime, so subtracting now gives the delay: a task at 5000
        // with uptime 1000 means 4000 ms.
        long delay = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
        assertTrue(delay >= 2000 && delay <= 6000);
    }
}
