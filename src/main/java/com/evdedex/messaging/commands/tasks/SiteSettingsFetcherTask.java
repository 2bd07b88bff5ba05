/*
 * Downloads the brand's site settings array while connecting, copies the recognised properties
 * into fields, writes them to app level preferences and blocks the connection when the SDK is
 * older than a minimum version found there. execute sends a SiteSettingsRequest to the
 * "acCdnDomain" service URL; its callback clears the stored minimum version, runs
 * parseConfigurationData, caches and checks that version, then reports once to the inherited
 * mCallback. parseConfigurationData is the only writer of the setting fields and preferences, and
 * it writes preferences only after the whole array parses. Certificate failures and a too old SDK
 * report errors; an empty body, a parse failure and other request errors report success.
 */
package com.evdedex.messaging.commands.tasks;

import android.text.TextUtils;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.Infra;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.requests.SiteSettingsRequest;
import com.evdedex.infra.utils.VersionUtils;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.controller.connection.IConnectionParamsCache;
import com.evdedex.messaging.model.AmsConnectionAnalytics;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task execution on brand message init.<br>
 * Responsible for pulling off the site-settings json, storing its values and <br>
 * validating the SDK against it.
 */

public class SiteSettingsFetcherTask extends BaseAmsAccountConnectionTask {
    private static final String TAG = "SiteSettingsFetcherTask";
    public final String SITE_SETTINGS_DATA_MASKING_WINDOW_TIME = "messaging.consumer.unmasked.conversation.after.closed.minutes";
    /**
     * Property ids in the response are matched against these constants with equalsIgnoreCase, so
     * an id in different case still selects its branch.
     */
    public static final String SITE_SETTINGS_MIN_VERSION_ID_VALUE = "messaging.android.sdk.min.version";
    public static final String SITE_SETTINGS_SDK_ANALYTICS_ID_VALUE = "messaging.android.sdk.analytics.enabled";
    public static final String SITE_SETTINGS_EVENT_MANAGER_DOMAIN_ID_VALUE = "messaging.sdk.event.manager.domain";
    /**
     * Each array element must be an object with an "id" string; a recognised id must also carry a
     * "propertyValue" object whose "value" holds the setting.
     */
    public static final String SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE = "propertyValue";
    public static final String SITE_SETTINGS_PROPERTY_NAME_ID = "id";
    public static final String SITE_SETTINGS_PROPERTY_NAME_VALUE = "value";
    public static final String SITE_SETTINGS_CONTROLLER_BOT_ID_VALUE = "le.site.cobrowse.controllerBotPreferredForSystemMessages";
    public static final String SITE_SETTINGS_AUDIO_SHARING_ID_VALUE = "messaging.audio.sharing.enabled";
    public static final String SITE_SETTINGS_PHOTO_SHARING_ID_VALUE = "messaging.file.sharing.enabled";
    public static final String SITE_SETTINGS_FILE_SHARING_BLUR_THUMBNAILS_ID_VALUE = "messaging.file.sharing.blurThumbnails";
    public static final String SITE_SETTINGS_BLOCK_TEXT_INPUT_VALUE = "messaging.web.blockTextInputDefault";
    public static final String SITE_SETTINGS_BLOCK_SC_WHEN_NOT_LAST_MESSAGE = "messaging.web.blockSCWhenNotLastMsgDefault";
    /**
     * Values are compared with these strings ignoring case, so "FALSE" and "False" act like
     * "false".
     */
    public static final String TRUE_STRING = "true";
    public static final String FALSE_STRING = "false";
    private final AccountsController mAccountsController;
    /**
     * Holds the minimum version found by the latest parse; cleared before each parse so a response
     * without the property skips the version check instead of reusing an older value.
     */
    private String mMinSdkVersionFromServer;
    /**
     * Only this flag is reset at the start of each parse; the other setting fields keep what an
     * earlier parse on the same instance set when a later response omits their property.
     */
    private boolean mPhotoSharingEnabled = true;  //should be true by default
    private boolean mVoiceSharingEnabled = true;  //should be true by default
    private boolean mSDKAnalyticsEnabled = true;  //should be true by default
    private String mEventManagerDomain;
    /**
     * Ends up true when the controller bot property is absent or its value is "false" in any case,
     * and false for any other value.
     */
    private boolean enableTranscendentMessages = true;
    private boolean enableThumbnailBlur = false;  //should be false by default
    private boolean blockTextInputEnabled = false;  //should be false by default
    private boolean blockSCEnabled = false;  //should be false by default

    public SiteSettingsFetcherTask(AccountsController accountsController) {
        mAccountsController = accountsController;
    }

    @Override
    public void execute() {

        LPLog.INSTANCE.d(TAG, "Running site settings check task...");

        AmsConnectionAnalytics.siteSettingsFetcherTaskStart();

        // The "acCdnDomain" key picks which of the brand's service domains serves the site
        // settings.
        String accountConfigurationUrl = mAccountsController.getServiceUrl(mBrandId, "acCdnDomain");
        List<String> certificatePinningKeys = mAccountsController.getCertificatePinningKeys(mBrandId);

        SiteSettingsRequest siteSettingsRequest = new SiteSettingsRequest(accountConfigurationUrl, mBrandId, certificatePinningKeys, new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String responseSiteSettingsJson) {

                if (!TextUtils.isEmpty(responseSiteSettingsJson)) {
                    mMinSdkVersionFromServer = null;

                    // The version check below runs whatever this returns: if the version property
                    // comes before a malformed element, that version is still checked even though
                    // no preferences were written.
                    boolean foundConfiguration = parseConfigurationData(responseSiteSettingsJson);
                    if (foundConfiguration) {
                        LPLog.INSTANCE.d(TAG, "onSuccess: Got photo sharing enable value from site settings: " + mPhotoSharingEnabled);
                    } else {
                        LPLog.INSTANCE.w(TAG, "onSuccess: Cannot get photo sharing enable value from site settings. Use default (true)");
                    }


                    if (mMinSdkVersionFromServer != null) {
                        LPLog.INSTANCE.d(TAG, "onSuccess: Checking SDK version against version from site-settings");

                        IConnectionParamsCache connectionParams = mAccountsController.getConnectionParamsCache(mBrandId);
                        if (connectionParams != null) {
                            // The version is cached before it is checked, so the cache keeps the
                            // server value even when the task fails below.
                            connectionParams.updateAcCdnVersion(mMinSdkVersionFromServer);
                        } else {
                            String message = "onSuccess: did not get connection cache params for brand with id: " + mBrandId;
                            LPLog.INSTANCE.d(TAG, message);
                        }

                        // Returning here skips the end analytics event and onTaskSuccess, so the
                        // task reports only the version error.
                        if (!VersionUtils.isValidSdkVersion(mMinSdkVersionFromServer)) {
                            String errorMsg = "Current SDK version is smaller than the one from the server (" + mMinSdkVersionFromServer + "). SDK will not connect. Please upgrade SDK. ";
                            mCallback.onTaskError(TaskType.VERSION, LpError.INVALID_SDK_VERSION, new Exception(errorMsg));
                            return;
                        }

                    } else {
                        LPLog.INSTANCE.w(TAG, "onSuccess: did not get min SDK version from site-settings. Ignore and continue as usual");
                    }

                    AmsConnectionAnalytics.siteSettingsFetcherTaskEnd();

                    mCallback.onTaskSuccess();
                } else {
                    // An empty or null body is treated as no settings; the task succeeds without
                    // parsing or the end analytics event.
                    mCallback.onTaskSuccess();
                }
            }

            @Override
            public void onError(Exception exp) {
                // Only a certificate failure stops the connection; any other error lets it continue.
                if (exp instanceof SSLPeerUnverifiedException) {
                    mCallback.onTaskError(TaskType.INVALID_CERTIFICATE, LpError.INVALID_CERTIFICATE, exp);
                } else {
                    mCallback.onTaskSuccess();
                }
            }
        });

        siteSettingsRequest.execute();

    }

    private boolean parseConfigurationData(String responseSiteSettingsJson) {

        // Stored as -1 when the masking property is absent; a value of 30 is stored as 30.
        int dataMaskingTime = -1;

        try {

            mPhotoSharingEnabled = true;

            JSONArray siteSettingProperties = new JSONArray(responseSiteSettingsJson);
            // When an id repeats, the branches that assign directly keep the last value (version,
            // domain, masking time, both block flags), while the photo, analytics and blur
            // branches only ever move their flag one way.
            for (int index = 0; index < siteSettingProperties.length(); index++) {
                JSONObject property = siteSettingProperties.getJSONObject(index);
                String id = property.getString(SITE_SETTINGS_PROPERTY_NAME_ID);
                if (id.equalsIgnoreCase(SITE_SETTINGS_PHOTO_SHARING_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    // Only a value of "false" in any case turns sharing off; any other value, such
                    // as "no", leaves it on.
                    if (value.equalsIgnoreCase(FALSE_STRING)) {
                        mPhotoSharingEnabled = false;
                        LPLog.INSTANCE.d(TAG, "parseConfigurationData: photo sharing is disabled in SiteSettings");
                    }
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_AUDIO_SHARING_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    if (value.equalsIgnoreCase(FALSE_STRING)) {
                        mVoiceSharingEnabled = false;
                    } else if (value.equalsIgnoreCase(TRUE_STRING)) {
                        mVoiceSharingEnabled = true;
                    }
                    LPLog.INSTANCE.d(TAG, "parseConfigurationData: audio sharing is enabled in SiteSettings = " + mVoiceSharingEnabled);
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_MIN_VERSION_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    mMinSdkVersionFromServer = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    LPLog.INSTANCE.d(TAG, "onSuccess: minSdkVersion from site-settings: " + mMinSdkVersionFromServer);
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_SDK_ANALYTICS_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    if (value.equalsIgnoreCase(FALSE_STRING)) {
                        mSDKAnalyticsEnabled = false;
                        LPLog.INSTANCE.d(TAG, "parseConfigurationData: sdk analytics is disabled in SiteSettings");
                    }
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_EVENT_MANAGER_DOMAIN_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    // Stored as given; without the property the field stays null and that null is
                    // what gets written to preferences below.
                    mEventManagerDomain = value;
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_CONTROLLER_BOT_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    enableTranscendentMessages = value.equalsIgnoreCase(FALSE_STRING);
                    LPLog.INSTANCE.d(TAG, "enableTranscendentMessages: " + enableTranscendentMessages);
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_FILE_SHARING_BLUR_THUMBNAILS_ID_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    if (value.equalsIgnoreCase(TRUE_STRING)) {
                        enableThumbnailBlur = true;
                        LPLog.INSTANCE.d(TAG, "parseConfigurationData: File sharing thumbnail blur is enabled in SiteSettings");
                    }
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_DATA_MASKING_WINDOW_TIME)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    // getInt throws JSONException for a value that is not a number, which ends the
                    // whole parse with nothing written.
                    dataMaskingTime = propertyValue.getInt(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_BLOCK_TEXT_INPUT_VALUE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    // parseBoolean yields true only for "true" ignoring case; any other value,
                    // including "yes", gives false.
                    blockTextInputEnabled = Boolean.parseBoolean(value);
                    LPLog.INSTANCE.d(TAG, "parseConfigurationData: BlockTextInput is " + value + " in SiteSettings");
                } else if (id.equalsIgnoreCase(SITE_SETTINGS_BLOCK_SC_WHEN_NOT_LAST_MESSAGE)) {
                    JSONObject propertyValue = property.getJSONObject(SITE_SETTINGS_PROPERTY_NAME_PROPERTY_VALUE);
                    String value = propertyValue.getString(SITE_SETTINGS_PROPERTY_NAME_VALUE);
                    blockSCEnabled = Boolean.parseBoolean(value);
                    LPLog.INSTANCE.d(TAG, "parseConfigurationData: BLock SC when not last message is " + value + " in SiteSettings");
                }
            }

            LPLog.INSTANCE.d(TAG, "onSuccess: site settings enablePhotoSharing is: " + mPhotoSharingEnabled);

        } catch (JSONException e) {
            LPLog.INSTANCE.w(TAG, "parseConfigurationData: error fetching photo sharing enabled from site settings. Use default (true)", e);
            return false;
        }

        // Reached only after every element parsed, so a failed parse never writes partial settings
        // to preferences.
        PreferenceManager.getInstance().setBooleanValue("site_settings_photo_sharing_enabled_preference_key", "appLevelPreferences", mPhotoSharingEnabled);
        PreferenceManager.getInstance().setBooleanValue("site_settings_voice_sharing_enabled_preference_key", "appLevelPreferences", mVoiceSharingEnabled);
        PreferenceManager.getInstance().setBooleanValue("site_settings_sdk_analytics_enabled_preference_key", "appLevelPreferences", mSDKAnalyticsEnabled);
        PreferenceManager.getInstance().setBooleanValue("enable_transcendent_messages_preference_key", "appLevelPreferences", enableTranscendentMessages);
        PreferenceManager.getInstance().setStringValue("site_settings_event_manager_domain_preference_key", "appLevelPreferences", mEventManagerDomain);
        PreferenceManager.getInstance().setBooleanValue("site_settings_thumbnail_blur_enabled_preference_key", "appLevelPreferences", enableThumbnailBlur);
        PreferenceManager.getInstance().setIntValue("SITE_SETTING_DATA_MASKING_PREFERENCE_KEY", "appLevelPreferences", dataMaskingTime);
        PreferenceManager.getInstance().setBooleanValue("site_settings_block_text_input_value_preference_key", "appLevelPreferences", blockTextInputEnabled);
        PreferenceManager.getInstance().setBooleanValue("site_settings_block_sc_when_not_last_message_preference_key", "appLevelPreferences", blockSCEnabled);

        // Besides the stored preference, the analytics flag is pushed at once to the shared
        // analytics service.
        Infra.instance.getAnalyticsService().setIsAnalyticsEnabled(mSDKAnalyticsEnabled);

        return true;
    }

    @Override
    public String getName() {
        return TAG;
    }
}
