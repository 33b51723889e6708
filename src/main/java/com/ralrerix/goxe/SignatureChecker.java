/*
 * Reads the app's first signing certificate and, if its string hash differs from a fixed value,
 * ends the process on the main thread a few seconds later.
 */
package com.ralrerix.goxe;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class SignatureChecker {
    public static void enforceSignature(Context context) {
        Signature[] sign = null;
        try {
            // Any lookup failure is swallowed, leaving sign null so no exit is scheduled.
            sign = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        } catch (Exception ignored) {
        }
        if (sign != null && sign[0] != null) {
            String s = sign[0].toCharsString();
            if (s != null) {
                // Signing certificate differs from the expected one
                if (s.hashCode() != Integer.valueOf("1064545897")) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    // nextInt(5) yields 0 to 4, so a draw of 3 gives 5 seconds, or 5000 ms.
                    int time = new Random().nextInt(5) + 2;
                    // Schedule the shutdown Runnable after a random delay of 2 to 6 seconds
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // This ends the whole process, not just one activity.
                            System.exit(0);
                        }
                    }, time * 1000);
                }
            }
        }
    }
}
