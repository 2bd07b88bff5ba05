/*
 * Fetches a remote configuration JSON for the brand while connecting, stores its photo sharing
 * switch and blocks the connection when the SDK is older than the minimum version it carries.
 * execute builds a ConfigurationRequest from the brand's pinning keys and service URL; its
 * callback parses the body, calls getPhotoSharingEnabledConfiguration, caches the version and then
 * reports once to the inherited mCallback. Only a too old SDK or a certificate failure reports an
 * error; an empty body, malformed JSON and other request errors all report success.
 */
package com.evdedex.messaging.commands.tasks;

import android.text.TextUtils;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.requests.ConfigurationRequest;
import com.evdedex.infra.utils.VersionUtils;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.controller.connection.IConnectionParamsCache;
import com.evdedex.messaging.model.AmsConnectionAnalytics;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Task execution on brand message init.<br>
 * Responsible for pulling off the configuration json, storing the photo sharing flag from it and <br>
 * validating the SDK against it.
 */

public class ConfigurationFetcherTask extends BaseAmsAccountConnectionTask {
    private static final String TAG = "ConfigurationFetcherTask";
    private static final String VERSION_ELEMENT = "android_SDK_min_version";
    private static final String PHOTO_SHARING_ENABLED_ELEMENT = "enablePhotoSharing";
    /**
     * Supplies the per-brand pinning keys, service URL and connection parameter cache that execute
     * reads.
     */
    private final AccountsController mAccountsController;


    public ConfigurationFetcherTask(AccountsController accountsController) {
        mAccountsController = accountsController;
    }

    @Override
    public void execute() {

        LPLog.INSTANCE.d(TAG, "Running configuration check task...");

        AmsConnectionAnalytics.configurationFetcherTaskStart();

        List<String> certificatePinningKeys = mAccountsController.getCertificatePinningKeys(mBrandId);
        // The "leCdnDomain" key picks which of the brand's service domains the configuration
        // request is sent to.
        final String serviceUrl = mAccountsController.getServiceUrl(mBrandId, "leCdnDomain");
        ConfigurationRequest configurationRequest = new ConfigurationRequest(serviceUrl, certificatePinningKeys, new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    if (!TextUtils.isEmpty(jsonString)) {

                        JSONObject jsonObject = new JSONObject(jsonString);

                        // Runs before the version lookup, so a body that has the photo flag but no
                        // version element still stores the flag before getString throws and the
                        // catch reports success.
                        getPhotoSharingEnabledConfiguration(jsonObject);

                        String minSdkVersion = jsonObject.getString(VERSION_ELEMENT);
                        LPLog.INSTANCE.d(TAG, "onSuccess: Checking SDK version against version from lp-cdn");

                        IConnectionParamsCache connectionParams = mAccountsController.getConnectionParamsCache(mBrandId);
                        if (connectionParams != null) {
                            // The version is cached before it is checked, so the cache holds the
                            // server value even when the check below fails the task.
                            connectionParams.updateLeCdnVersion(minSdkVersion);
                        }

                        // Returning here skips both the end analytics event and onTaskSuccess, so
                        // the task reports exactly one outcome.
                        if (!VersionUtils.isValidSdkVersion(minSdkVersion)) {
                            String errorMsg = "Current SDK version is smaller than the one from the server (" + minSdkVersion + "). SDK will not connect. Please upgrade SDK. ";
                            mCallback.onTaskError(TaskType.VERSION, LpError.INVALID_SDK_VERSION, new Exception(errorMsg));
                            return;
                        }

                        LPLog.INSTANCE.d(TAG, "Build version is OK");

                        AmsConnectionAnalytics.configurationFetcherTaskEnd();

                        mCallback.onTaskSuccess();
                    } else {
                        // An empty or null body means nothing to check; the task succeeds without
                        // the end analytics event.
                        mCallback.onTaskSuccess();
                    }

                } catch (NullPointerException | JSONException e) {
                    // A missing version element or unparsable JSON lets the connection go on
                    // instead of failing it.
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

        configurationRequest.execute();
    }

    /**
     * Reads the flag and writes it to the app level preferences even when the key is missing, in
     * which case the default true is stored; a body of {} stores true, while
     * {"enablePhotoSharing":false} stores false.
     */
    private void getPhotoSharingEnabledConfiguration(JSONObject jsonObject) {

        boolean photoSharingEnabled = true; //On default, the photo sharing will be enabled.

        try {
            photoSharingEnabled = jsonObject.getBoolean(PHOTO_SHARING_ENABLED_ELEMENT);
            LPLog.INSTANCE.d(TAG, "onSuccess: configuration enablePhotoSharing is: " + photoSharingEnabled);
        } catch (JSONException e) {
            LPLog.INSTANCE.w(TAG, "getPhotoSharingEnabledConfiguration: photo sharing enabled parameter does not exist in configuration json", e);
        }

        PreferenceManager.getInstance().setBooleanValue("kill_switch_photo_sharing_enabled_preference_key", "appLevelPreferences", photoSharingEnabled);
    }

    @Override
    public String getName() {
        return TAG;
    }
}
