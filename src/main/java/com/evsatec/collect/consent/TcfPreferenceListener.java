package com.evsatec.collect.consent;

import android.content.SharedPreferences;

import com.evsatec.collect.models.SDKCallback;

/**
 * Reacts only to TC string changes; every change starts a new thread.
 */
public final class TcfPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final TcfConsentReader reader;
    public final SDKCallback callback;

    public TcfPreferenceListener(TcfConsentReader consentReader, SDKCallback callback) {
        this.reader = consentReader;
        this.callback = callback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sp, String key) {
        // A null key, as some platform versions send when preferences are cleared, is ignored
        // here.
        if ("IABTCF_TCString".equals(key)) {
            new ConsentCallbackThread(this).start();
        }
    }
}
