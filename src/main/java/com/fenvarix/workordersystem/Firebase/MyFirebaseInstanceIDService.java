package com.fenvarix.workordersystem.Firebase;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.injections.standardClass.PreferenceHelper;

import javax.inject.Inject;

/**
 * Service whose onCreate asks the application component to fill the injected PreferenceHelper
 * field, which stores each new push token.
 */
public class MyFirebaseInstanceIDService extends FirebaseMessagingService {


    @Inject
    PreferenceHelper preferenceHelper;


    @Override
    public void onCreate() {
        super.onCreate();

        /// DI
        MainApplication.getComponent(this).inject(this);

    }

    /**
     * Keeps the new push token under "TOKEN", which HomeActivity registers with the server.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        preferenceHelper.putPreferences("TOKEN", token);
    }
}
