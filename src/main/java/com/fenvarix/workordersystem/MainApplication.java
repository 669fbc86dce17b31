package com.fenvarix.workordersystem;

import android.app.Application;
import android.content.Context;

import com.fenvarix.workordersystem.injections.AppComponent;
import com.fenvarix.workordersystem.injections.AppModule;
import com.fenvarix.workordersystem.injections.DaggerAppComponent;

/**
 * Application named by the manifest; builds the Dagger component the screens and services inject
 * from.
 */
public class MainApplication extends Application {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // The component exists only after onCreate has run; getComponent returns null before then.
        component = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    /**
     * Casts the application context, so it throws ClassCastException if the manifest names another
     * Application class.
     */
    public static AppComponent getComponent(Context context) {
        return ((MainApplication) context.getApplicationContext()).component;
    }
}
