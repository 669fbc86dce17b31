/*
 * Tests LoginActivity against WorkOrderServer: its views and application, a successful sign-in
 * that stores the user and moves to Home, local refusal of a too-short email, the server's own
 * error message, and skipping sign-in when a client id is already stored. Robolectric gives each
 * test fresh preferences, and setUp reseeds the server with no one signed in.
 */
package com.fenvarix.workordersystem.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fenvarix.workordersystem.Home.HomeActivity;
import com.fenvarix.workordersystem.MainApplication;
import com.fenvarix.workordersystem.R;
import com.fenvarix.workordersystem.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        StandIn.reset(null);
    }

    /**
     * Returns straight after the click, while the sign-in request may still be running.
     */
    private static LoginActivity signIn(String email, String password, boolean remember) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.email)).setText(email);
        ((EditText) activity.findViewById(R.id.password)).setText(password);
        ((CheckBox) activity.findViewById(R.id.remember)).setChecked(remember);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    @Test
    public void startsThroughMainApplicationWithItsViews() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(activity.getApplication() instanceof MainApplication);
        assertNotNull(activity.findViewById(R.id.email));
        assertNotNull(activity.findViewById(R.id.password));
        assertNotNull(activity.findViewById(R.id.remember));
        assertTrue(activity.findViewById(R.id.login_button) instanceof Button);
    }

    @Test
    public void signInStoresTheUserAndOpensHomeAfterTheAnimation() {
        LoginActivity activity = signIn("jane@example.com", "jane123", true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        // The server answers a matching email, compared ignoring case, and password with the
        // user's id, name and user_type, which are then stored.
        StandIn.await(() -> prefs.getString("client_id", "").equals("1"));
        assertEquals("Jane Doe", prefs.getString("client_name", ""));
        assertEquals("Manager", prefs.getString("client_type", ""));
        // The default "x" shows client_pass is written as an empty string rather than left absent.
        assertEquals("", prefs.getString("client_pass", "x"));
        // Home opens only after a delay on the main looper, so 3 seconds of looper time are run
        // before the started activity is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // "remember" brings the email back on the next start, never the password
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("jane@example.com", ((EditText) again.findViewById(R.id.email)).getText().toString());
        assertEquals("", ((EditText) again.findViewById(R.id.password)).getText().toString());
    }

    @Test
    public void shortEmailOrPasswordGivesTheToastWithoutARequest() {
        // "j" is refused locally: the toast is read at once and no dialog, not even the progress
        // one, was ever created, so no request was sent.
        LoginActivity activity = signIn("j", "jane123", false);
        assertEquals("Invaild email/password", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.login_button).isEnabled());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        signIn("jane@example.com", "wrong", false);
        // the progress dialog shows first; the server's message comes in an alert of its own
        StandIn.await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        // This text is the message of the server's failed-login answer, shown as received.
        assertEquals("Invalid email or password", shadowOf(alert).getMessage().toString());
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getString("client_id", ""));
    }

    @Test
    public void aStoredClientIdSkipsToHome() {
        // With client_id already stored, creating the login screen is enough to start Home and
        // finish, with nothing typed.
        StandIn.reset("1");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
