/*
 * Keeps the user's identity state: a random ZI identifier, a ZS session identifier, an identity
 * map, user properties and an advertising id, each mirrored in PreferencesHolder under keys that
 * SdkUtils builds from the configured apiKey. loadFromStorage() restores them, and the setters
 * update memory and commit each change. Each change to identities or properties rebuilds two
 * payloads: identities renamed through IdentityConstants plus zi, then that result merged with
 * user properties. Options are read once when the object is created, so CollectOptions should be
 * built first or the keys use the default apiKey.
 */
package com.evsatec.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evsatec.collect.preferences.PreferencesHolder;
import com.evsatec.collect.utils.IdentityConstants;
import com.evsatec.collect.utils.StringChecks;
import com.evsatec.collect.utils.SdkUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;

public class IdentityProvider {

    private final PreferencesHolder sharedPreferenceManager;
    private final Context context;
    private String evsatecId = "";
    private String sessionId = "";
    private Map<String, Object> identity = new HashMap<>();
    private Map<String, Object> userProperties = new HashMap<>();
    private String adId = "";
    private Map<String, Object> identitiesPayload = new HashMap<>();   // identities + zi
    private final Map<String, Object> userPayload = new HashMap<>();       // identities + user properties + zi
    private Options options = CollectOptions.getInstance().getOptions();

    private void loadAdIdFromStorage() {
        // The advertising id uses a fixed key rather than one derived from apiKey; if it is blank,
        // loadAdId starts a fetch.
        adId = PreferencesHolder.instance.getString("advertising_id", "");
        loadAdId();
    }

    private void loadIdentityFromStorage() {
        // A missing entry yields an empty map; otherwise the stored JSON is parsed as a generic
        // Map.
        String jsonString = PreferencesHolder.instance.getString(SdkUtils.identityKey(options.apiKey), null);
        identity = jsonString != null ? SdkUtils.gsonInstance().fromJson(jsonString, Map.class) : new HashMap<>();
    }

    private void loadUserPropertiesFromStorage() {
        String jsonString = PreferencesHolder.instance.getString(SdkUtils.userPropertiesKey(options.apiKey), null);
        userProperties = jsonString != null ? SdkUtils.gsonInstance().fromJson(jsonString, Map.class) : new HashMap<>();
    }

    private void loadZIFromStorage() {
        evsatecId = PreferencesHolder.instance.getString(SdkUtils.ziKey(options.apiKey), "");
    }

    private void loadZSFromStorage() {
        sessionId = PreferencesHolder.instance.getString(SdkUtils.zsKey(options.apiKey), "");
    }

    /**
     * Each store method writes with commit(), which saves synchronously, and skips null values,
     * leaving the previous entry in place.
     */
    private void storeAdIdToStorage() {
        if (adId == null) {
            return;
        }
        PreferencesHolder.instance.delegate.edit().putString("advertising_id", adId).commit();
    }

    private void storeIdentityToStorage() {
        if (identity == null) {
            return;
        }
        PreferencesHolder.instance.delegate.edit().putString(SdkUtils.identityKey(options.apiKey), SdkUtils.gsonInstance().toJson(identity)).commit();
    }

    private void storeUserPropertiesToStorage() {
        if (userProperties == null) {
            return;
        }
        PreferencesHolder.instance.delegate.edit().putString(SdkUtils.userPropertiesKey(options.apiKey), SdkUtils.gsonInstance().toJson(userProperties)).commit();
    }

    private void storeZIToStorage() {
        if (evsatecId == null) {
            return;
        }
        PreferencesHolder.instance.delegate.edit().putString(SdkUtils.ziKey(options.apiKey), evsatecId).commit();
    }

    private void storeZSToStorage() {
        if (sessionId == null) {
            return;
        }
        PreferencesHolder.instance.delegate.edit().putString(SdkUtils.zsKey(options.apiKey), sessionId).commit();
    }


    /**
     * Session, identities and properties are emptied and their keys removed, but evsatecId stays
     * in memory. The payload rebuild goes through getOrGenerateZI, which writes that ZI back to
     * storage.
     */
    public void clearAll() {
        sessionId = "";
        identity = new HashMap<>();
        userProperties = new HashMap<>();
        PreferencesHolder.instance.delegate.edit().remove(SdkUtils.ziKey(options.apiKey)).commit();
        PreferencesHolder.instance.delegate.edit().remove(SdkUtils.zsKey(options.apiKey)).commit();
        PreferencesHolder.instance.delegate.edit().remove(SdkUtils.identityKey(options.apiKey)).commit();
        PreferencesHolder.instance.delegate.edit().remove(SdkUtils.userPropertiesKey(options.apiKey)).commit();
        prepareIdentitiesPayload();
        prepareUserPayload();
    }

    /**
     * Creates a UUID only when the ZI is null or empty, and stores it on every call even when it
     * is unchanged.
     */
    public String getOrGenerateZI() {
        if (evsatecId == null || TextUtils.isEmpty(evsatecId)) {
            evsatecId = UUID.randomUUID().toString();
        }
        storeZIToStorage();
        return evsatecId;
    }

    /**
     * Loads run in this order. An exception in one is logged and skips the rest, leaving those
     * fields at their previous values.
     */
    public void loadFromStorage() {
        try  {
            this.loadAdIdFromStorage();
            this.loadZIFromStorage();
            this.loadZSFromStorage();
            this.loadIdentityFromStorage();
            this.loadUserPropertiesFromStorage();
        } catch (Exception e) {
            Log.w("Evsatec", e);
        }
    }

    /**
     * Unlike getOrGenerateZI, this always replaces the ZI, even when one exists.
     */
    public void resetZI() {
        evsatecId = UUID.randomUUID().toString();
        storeZIToStorage();
    }

    /**
     * Generates a new session ID unless the current one is still valid.
     */
    public void setZS() {
        // A non-blank session id is kept. In this class only clearAll() empties it, so a new id is
        // made after that or when none was stored.
        if (isUserSessionValid()) {
            return;
        }
        sessionId = (UUID.randomUUID().toString());
        storeZSToStorage();
    }

    public IdentityProvider(PreferencesHolder manager, Context context) {
        this.sharedPreferenceManager = manager;
        this.context = context;
    }
    /**
     * Fetches asynchronously only when no ad id is known; the callback sets the field but does not
     * store it.
     */
    private void loadAdId() {
        if (StringChecks.isBlank(adId)) {
            SdkUtils.fetchAdvertisingId(context, advertisingId -> adId = String.valueOf(advertisingId));
        }
    }
    private void prepareIdentitiesPayload() {
        Gson gson = new Gson();
        // The JSON round trip makes a copy, so removing keys below leaves identity untouched.
        Map<String, Object> identities = gson.fromJson(gson.toJson(identity), new TypeToken<Map<String, Object>>() {}.getType());
        String ziVal = this.getOrGenerateZI();
        Map<String,Object> result = new HashMap<>();
        // Known keys with non-null values are renamed to their mapped keys. If the map renamed a
        // to x, identity {a:1, b:2} yields {x:1, b:2} before zi is added. Unmapped keys and
        // null-valued known keys pass through unchanged.
        for (Map.Entry identityData : (Set<Map.Entry>) IdentityConstants.identityKeyMap.entrySet()) {
            String identityKey = (String) identityData.getKey();
            String key = (String) identityData.getValue();
            if (identities.get(identityKey) != null) {
                result.put(key, identities.get(identityKey));
                identities.remove(identityKey);
            }
        }
        result.putAll(identities);
        if(!Objects.equals(ziVal, "")) {
            result.put("zi", ziVal);
        }
        identitiesPayload = result;

    }
    private void prepareUserPayload() {
        // The same map object is cleared and refilled, so references from getUserPayload() see the
        // update. User properties go in last and override identity entries that have the same key.
        userPayload.clear();
        userPayload.putAll(identitiesPayload);
        userPayload.putAll(userProperties);
    }

    /**
     * Compares whole maps, so a request holding only part of the stored identities counts as new,
     * even though setIdentities merges.
     */
    public boolean checkIfIdentitiesAreNew(Map<String, Object> requestedIdentities) {
        return !identity.equals(requestedIdentities);
    }

    public String getAdId() {
        return adId;
    }

    public Map<String, Object> getIdentity() {
        return identity;
    }

    public Map<String, Object> getUserPayload() {
        return userPayload;
    }

    public String getZI() {
        return this.evsatecId;
    }

    public boolean isUserSessionValid() {
        return !StringChecks.isBlank(sessionId);
    }

    /**
     * Ensures a ZI exists before building payloads. The identities payload must be built before
     * the user payload, which copies it.
     */
    public void preparePayloads() {
        this.evsatecId = getOrGenerateZI();
        this.prepareIdentitiesPayload();
        this.prepareUserPayload();
    }
    public void setAdID(String devAdId) {
        this.adId = devAdId;
        storeAdIdToStorage();
    }

    /**
     * Merges into existing identities rather than replacing them. A session is started if none is
     * valid, then payloads are rebuilt and the merged map is saved.
     */
    public void setIdentities(Map<String, Object> identities) {
        Objects.toString(identities);
        this.identity.putAll(identities);
        this.setZS();
        this.prepareIdentitiesPayload();
        this.prepareUserPayload();
        this.storeIdentityToStorage();
    }

    /**
     * Merged like identities; only the user payload is rebuilt, since properties are not part of
     * the identities payload.
     */
    public void setUserProperties(Map<String, Object> userProps) {
        Objects.toString(userProps);
        this.userProperties.putAll(userProps);
        this.prepareUserPayload();
        this.storeUserPropertiesToStorage();
    }

    /**
     * Stores the given value as is. A null is kept in memory but not written, and getOrGenerateZI
     * later replaces null or empty values.
     */
    public void setZI(String evsatecId) {
        this.evsatecId = evsatecId;
        this.storeZIToStorage();
    }

    /**
     * Unlike clearAll(), this stores empty maps instead of removing keys, and keeps the session id
     * and ZI.
     */
    public void unsetIdentity() {
        this.identity = new HashMap<>();
        this.userProperties = new HashMap<>();
        this.prepareIdentitiesPayload();
        this.prepareUserPayload();
        this.storeIdentityToStorage();
        this.storeUserPropertiesToStorage();
    }
}
