/*
 * Wraps an injected SharedPreferences with typed reads and writes under keys the caller supplies,
 * plus one list of allowed form names stored as JSON. Each write opens its own editor and calls
 * apply, which updates memory at once and saves to disk in the background. The form list is
 * written and read by Gson with the same List<String> type token.
 */
package com.fenvarix.workordersystem.injections.standardClass;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import javax.inject.Inject;

public class PreferenceHelper {

    /**
     * Fixed key that holds the JSON array written by saveListAllowedForms; clearAll, or
     * removePreference with this key, erases it.
     */
    private final String FORMS_ACCESS = "formsAccess";
    private final SharedPreferences sharedPreferences;

    @Inject
    public PreferenceHelper(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void putPreferences(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putPreferences(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putBoolPreferences(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolPreferences(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }


    /**
     * Returns an empty string, not null, when the key is absent.
     */
    public String getPreferences(String key) {
        return sharedPreferences.getString(key, "");
    }

    public String getPreferences(String key, String def) {
        return sharedPreferences.getString(key, def);
    }

    public boolean isKeyAvailable(String key) {
        return sharedPreferences.contains(key);
    }

    public void removePreference(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void clearAll() {
        sharedPreferences.edit().clear().apply();
    }


    public void saveListAllowedForms(List<String> value) {
        Gson gson = new Gson();
        String str = gson.toJson(value, new TypeToken<List<String>>() {
        }.getType());
        putPreferences(FORMS_ACCESS, str);
    }

    public List<String> getListAllowedForms() {
        // If no list was ever saved, this is an empty string, and Gson then returns null rather
        // than an empty list, so callers must handle null.
        String str = getPreferences(FORMS_ACCESS);
        return new Gson().fromJson(
                str, new TypeToken<List<String>>() {
                }.getType());
    }

}
