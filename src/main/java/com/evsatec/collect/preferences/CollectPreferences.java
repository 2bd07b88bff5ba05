/*
 * Lets SDK code hold a SharedPreferences without keeping the caller's context: the constructor
 * resolves the file through the application context and keeps only the resulting instance. String
 * and string-set reads substitute the caller's default themselves, and every other call is passed
 * through unchanged.
 */
package com.evsatec.collect.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * SharedPreferences backed by the app-private file "evsatec_collect_pref"; every call goes straight
 * to the delegate.
 */
public final class CollectPreferences implements SharedPreferences {

    public final SharedPreferences delegate;

    public CollectPreferences(Context context) {
        // getApplicationContext means the Activity or Service that was passed in is not held by
        // this object.
        this.delegate = context.getApplicationContext().getSharedPreferences("evsatec_collect_pref", Context.MODE_PRIVATE);
    }

    @Override
    public boolean contains(String key) {
        return delegate.contains(key);
    }

    @Override
    public Editor edit() {
        // Changes made through this editor only take effect after apply or commit on it.
        return delegate.edit();
    }

    @Override
    public Map<String, ?> getAll() {
        return delegate.getAll();
    }

    @Override
    public boolean getBoolean(String key, boolean def) {
        return delegate.getBoolean(key, def);
    }

    @Override
    public float getFloat(String key, float def) {
        return delegate.getFloat(key, def);
    }

    @Override
    public int getInt(String key, int def) {
        return delegate.getInt(key, def);
    }

    @Override
    public long getLong(String key, long def) {
        return delegate.getLong(key, def);
    }

    @Override
    public String getString(String key, String def) {
        // Asks with a null default and substitutes def afterwards; for a missing key this gives
        // the same result, e.g. an absent key with def "x" returns "x".
        String value = delegate.getString(key, null);
        return value != null ? value : def;
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> def) {
        // Same null-then-default substitution as getString, applied to string sets.
        Set<String> value = delegate.getStringSet(key, null);
        return value != null ? value : def;
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // The platform holds listeners weakly, so the caller must keep a strong reference for
        // callbacks to continue.
        delegate.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
