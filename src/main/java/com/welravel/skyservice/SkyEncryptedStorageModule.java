/*
 * Exposes two promise-based reads to React Native JavaScript. One returns every entry of the app's
 * plain preferences file. The other returns every entry of an encrypted preferences file whose
 * name is built from a device tracking id. Each preferences handle is opened lazily and cached in
 * a field, so a module instance opens each file at most once. Both reads convert entries through
 * one shared helper into a WritableMap.
 */
package com.welravel.skyservice;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableMap;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;

public class SkyEncryptedStorageModule extends ReactContextBaseJavaModule {
    private static final String ENCRYPTED_FILENAME_PREFIX = "com.welravel.myskyapp";

    private final String sharedPreferenceFilePrefix;
    private SharedPreferences sharedPreferences;
    private SharedPreferences encryptedSharedPreferences;

    SkyEncryptedStorageModule(ReactApplicationContext context) {
        super(context);
        // The package name gives "<package>_preferences", the same file name Android's
        // PreferenceManager uses for default preferences.
        sharedPreferenceFilePrefix = context.getPackageName();
    }

    @Override
    public String getName() {
        // JavaScript uses this name to look the module up in NativeModules.
        return "SkyEncryptedStorageModule";
    }

    @ReactMethod
    public void getEncryptedPreferenceItems(String deviceTrackingId, Promise promise) {
        try {
            // A null id throws here and is rejected below. Otherwise each match is replaced, so
            // "x/y z" becomes "x-y-z".
            String adjustedTrackingId = adjustTrackingId(deviceTrackingId);
            WritableMap writableMap = Arguments.createMap();
            Map<String, ?> prefsMap =
                    getEncryptedSharedPreferences(adjustedTrackingId).getAll();
            addValuesToWritableMap(writableMap, prefsMap);
            promise.resolve(writableMap);
        } catch (Exception e) {
            Log.d("MySkyApp", "Error accessing encrypted preferences", e);
            // Errors from id adjustment, key creation or file opening all end here, so JavaScript
            // receives a rejection instead of a crash.
            promise.reject("MySkyApp Error", e.toString(), e);
        }
    }

    @ReactMethod
    public void getPreferenceItems(Promise promise) {
        WritableMap writableMap = Arguments.createMap();
        // This read has no try block, so a failure here is not turned into a rejection.
        Map<String, ?> prefsMap = getSharedPreferences().getAll();
        addValuesToWritableMap(writableMap, prefsMap);
        promise.resolve(writableMap);
    }

    public SharedPreferences getSharedPreferences() {
        if (sharedPreferences == null) {
            String sharedPreferencesFile = sharedPreferenceFilePrefix + "_preferences";
            Log.d("MySkyApp","Trying to access shared preference file: " + sharedPreferencesFile);
            sharedPreferences = getReactApplicationContext().getSharedPreferences(sharedPreferencesFile, Context.MODE_PRIVATE);
        }

        return sharedPreferences;
    }

    public SharedPreferences getEncryptedSharedPreferences(String deviceTrackingId) throws GeneralSecurityException, IOException {
        // The cache is not keyed by id, so once a file opens, later calls return it whatever id
        // they pass.
        if (encryptedSharedPreferences == null) {
            // The id follows the prefix with no separator, so "ab-c--d" opens
            // "com.welravel.myskyappab-c--d".
            String encryptedSharedPreferencesFile = ENCRYPTED_FILENAME_PREFIX + deviceTrackingId;
            Log.d("MySkyApp","Trying to access encrypted shared preference file: " + encryptedSharedPreferencesFile);
            // The master key uses AES-256-GCM and is built only when the file is first opened.
            MasterKey masterKey = new MasterKey.Builder(getReactApplicationContext())
                    .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                    .build();

            // If creation throws, the field stays null and the next call tries again.
            encryptedSharedPreferences = EncryptedSharedPreferences.create(
                    getReactApplicationContext(),
                    encryptedSharedPreferencesFile,
                    masterKey,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        }

        return encryptedSharedPreferences;
    }

    // Replaces '/', '=' and spaces with '-' so the id can be used in a file name
    private static String adjustTrackingId(String deviceTrackingId) {
        // The pattern is a regex character class, so every single slash, equals sign or space is
        // replaced on its own.
        return deviceTrackingId.replaceAll("[/= ]",  "-");
    }

    private static void addValuesToWritableMap(WritableMap writableMap,
                                               Map<String, ?>prefsMap) {
        // Keys are unique in the source map, so no entry overwrites another.
        for (Map.Entry<String, ?> pairs : prefsMap.entrySet()) {
            Object value = pairs.getValue();
            if (value instanceof String) {
                writableMap.putString(pairs.getKey(), (String) value);
            } else if (value instanceof Boolean) {
                writableMap.putBoolean(pairs.getKey(), (Boolean) pairs.getValue());
            } else if (value instanceof Integer) {
                writableMap.putInt(pairs.getKey(), (Integer) pairs.getValue());
            } else if (value instanceof Double) {
                // Values of other types, such as Long, Float or string sets, fall through every
                // branch and are left out of the result.
                writableMap.putDouble(pairs.getKey(), (Double) pairs.getValue());
            }
        }
    }
}
