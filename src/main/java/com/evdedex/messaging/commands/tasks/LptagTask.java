/*
 * Asks the LPTag service whether the AutoMessages feature is on for the brand and stores the
 * answer in the brand's connection parameter cache. execute resets the retry counter, creates a
 * new dispatch queue and sends one LptagRequest; its callback either sends that same request again
 * after a delay given in the response or ends the task. The counter and the request are fields
 * because the callback, including the delayed retries, reads and reuses them. Unlike the two
 * fetcher tasks, every request error here fails the task.
 */
package com.evdedex.messaging.commands.tasks;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.Infra;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.model.LptagData;
import com.evdedex.infra.network.http.requests.LptagRequest;
import com.evdedex.infra.utils.DispatchQueue;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.controller.connection.IConnectionParamsCache;
import com.evdedex.messaging.model.AmsConnectionAnalytics;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Task execution on brand message init.<br>
 * Responsible for pulling off the AutoMessage feature flag from LPTag
 */

public class LptagTask extends BaseAmsAccountConnectionTask {
    private static final String TAG = "LptagTask";
    // Queue used to post delayed retries of the request
    private DispatchQueue mDispatchQueue;
    private LptagRequest mLptagRequest = null;
    /**
     * Counts the retries scheduled in the current execute run; reset to zero at the start of each
     * run.
     */
    private int mRetryCounter;
    private final AccountsController mAccountsController;


    public LptagTask(AccountsController accountsController) {
        mAccountsController = accountsController;
    }

    @Override
    public void execute() {

        LPLog.INSTANCE.d(TAG, "Running LPTag task...");

        AmsConnectionAnalytics.lptagTaskStart();

        mDispatchQueue = new DispatchQueue("Lptag");
        mRetryCounter = 0;
        List<String> certificatePinningKeys = mAccountsController.getCertificatePinningKeys(mBrandId);
        String lptagUrl = Infra.instance.getLptagEnvironment().getLptagDomain();
        mLptagRequest = new LptagRequest(lptagUrl, mBrandId, certificatePinningKeys, new ICallback<LptagData, Exception>() {
            @Override
            public void onSuccess(LptagData lptagData) {
                // A null response is not treated as an error: it skips the cache update and falls
                // through to report success.
                if (lptagData != null) {
                    // should retry
                    if (lptagData.getMaxRetries() > 0) {
                        // A positive max retries value means the server has no answer yet, and the
                        // flag in such a response is never applied. With maxRetries 3 the counter
                        // goes 0, 1, 2, 3 over three delayed re-sends, and the next such response
                        // finds 3 < 3 false and reports success with the cache untouched.
                        if (mRetryCounter < lptagData.getMaxRetries()) {
                            LPLog.INSTANCE.d(TAG, "onSuccess: Need retry. MaxRetries = " + lptagData.getMaxRetries() +
                                    ", current retry = " + mRetryCounter + ", RetryTimeout = " + lptagData.getRetryTimeout());
                            mRetryCounter++;
                            // The same request and callback run again, so the reply comes back
                            // into this method with the counter already raised.
                            mDispatchQueue.postRunnable(() -> mLptagRequest.execute(), lptagData.getRetryTimeout());
                        } else {
                            LPLog.INSTANCE.d(TAG, "Done all retries but still didn't get reply. AutoMessages is off. Return success");
                            mCallback.onTaskSuccess();
                        }
                        return;
                    }

                    // Reached only when the response asks for no retries, so this is the one path
                    // that records the feature flag.
                    IConnectionParamsCache connectionParams = mAccountsController.getConnectionParamsCache(mBrandId);
                    if (connectionParams != null) {
                        connectionParams.setAutoMessagesFeatureEnabled(lptagData.isAutoMessagesFeatureEnabled());
                    }
                    LPLog.INSTANCE.d(TAG, "onSuccess: Got AutoMessages feature: " + lptagData.isAutoMessagesFeatureEnabled());
                    AmsConnectionAnalytics.lptagTaskEnd();
                    mCallback.onTaskSuccess();
                    return;
                } else {
                    LPLog.INSTANCE.d(TAG, "onSuccess: No AutoMessages feature received from LPTag");
                }

                AmsConnectionAnalytics.lptagTaskEnd();
                mCallback.onTaskSuccess();
            }

            @Override
            public void onError(Exception exp) {
                AmsConnectionAnalytics.lptagTaskEnd();
                if (exp instanceof SSLPeerUnverifiedException) {
                    mCallback.onTaskError(TaskType.INVALID_CERTIFICATE, LpError.INVALID_CERTIFICATE, exp);
                } else {
                    // Any error other than a certificate failure is reported as a CSDS task error
                    // rather than as success.
                    mCallback.onTaskError(TaskType.CSDS, LpError.CSDS, exp);
                }
            }
        });

        mLptagRequest.execute();
    }

    @Override
    public String getName() {
        return TAG;
    }
}
