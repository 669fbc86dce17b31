/*
 * Holds shared preference key names and small static helpers: email and date checks, toasts, a log
 * wrapper and an OK-only alert dialog. AddDetails, for example, reads the client id through
 * PreferenceHelper using Client_ID.
 */
package com.fenvarix.workordersystem;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class Globals {


    public static final String Client_ID = "client_id";
    public static final String USER_TYPE = "client_type";
    public static final String Client_NAME = "client_name";
    public static final String SELECT_STATE = "SELECT STATE";
    public static final String Client_EMAIL = "client_email";

    /**
     * Same key string as Client_EMAIL, so both names read and write one stored value.
     */
    public static final String USER_EMAIL = "client_email";
    public static final String USER_PASS = "client_pass";
    /**
     * Server base URL; the system property "server" replaces it when set.
     */
    public static final String SERVER = System.getProperty("server", "https://service-host.example/");
    public static final boolean isValidEmail(String email) {
        // Null or empty input returns false before the pattern is tried.
        return (email != null && !TextUtils.isEmpty(email)) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public interface Keys {
        int _100 = 100;
    }

    public static void showToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }
    public static String Reg_id;
    /**
     * Parses MM/dd/yyyy and returns false only when the date is later than now. It returns true
     * when the date is on or before now, and false when parsing fails. Today parses to midnight,
     * which is before the current time, so today returns true.
     */
    public static boolean isValidDate(String targetDate) {
        Globals.log(null,"date : " + targetDate);
        Date date1 = null;
        Date date2 = Calendar.getInstance().getTime();
        try {
            // SimpleDateFormat is lenient by default, so a value such as 13/01/2020 rolls over
            // into January of the next year instead of failing.
            SimpleDateFormat dateformat = new SimpleDateFormat("MM/dd/yyyy");
            date1 = dateformat.parse(targetDate);  // target date
            if (date1 != null && date2 != null) {
                if (date1.compareTo(date2) > 0) {
                    return false;
                }
            }
            Globals.log(null,"date2 is Greater than my date1");
            return true;

        } catch (Exception e1) {
            Globals.log(null,"e1.getMessage() : " + e1.getMessage());

            e1.printStackTrace();
        }
        return false;
    }
    public static void log(Object obj, String str) {
        final StringBuilder sb = new StringBuilder();
        // Example: log(null, "x") writes "x :: null" under tag SKP. An anonymous class also ends
        // in null, because its canonical name is null.
        sb.append(str).append(" :: ").append(obj != null ? obj.getClass().getCanonicalName() : "null");

        Log.i("SKP", sb.toString());
    }

    public static void showAlertDialog(Activity a, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(a);
        builder.setMessage(msg);
        // A null listener means OK simply closes the dialog.
        builder.setPositiveButton("OK", null);
        builder.create().show();
    }
}
