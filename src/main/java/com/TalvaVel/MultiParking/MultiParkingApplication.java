/*
 * Application subclass that passes itself to SignatureChecker.enforceSignature right after the
 * framework's own onCreate.
 */
package com.TalvaVel.MultiParking;

import android.app.Application;

import com.ralrerix.goxe.SignatureChecker;

public class MultiParkingApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SignatureChecker.enforceSignature(this);
    }
}
