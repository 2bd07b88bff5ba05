/*
 * Each construction replaces the shared static CollectPreferences with one built from the given
 * context.
 */
package com.evsatec.collect.preferences;

import android.content.Context;

public final class PreferencesHolder {

    public static CollectPreferences instance;

    public PreferencesHolder(Context context) {
        instance = new CollectPreferences(context);
    }

}
