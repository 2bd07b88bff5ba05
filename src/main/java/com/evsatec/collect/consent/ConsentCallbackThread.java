/*
 * Re-reads consent away from the caller's thread. After a pause of about 100 ms, it asks the
 * listener's reader to resolve consent and passes the result to the listener's callback.
 */
package com.evsatec.collect.consent;

import com.evsatec.collect.utils.EvsatecLog;

public final class ConsentCallbackThread extends Thread {
    public final TcfPreferenceListener listener;

    public ConsentCallbackThread(TcfPreferenceListener consentListener) {
        this.listener = consentListener;
    }

    @Override
    public final void run() {
        try {
            // An interrupted sleep is only logged, and the consent read still runs.
            Thread.sleep(100L);
        } catch (Exception e) {
            EvsatecLog.logWarning(e.getMessage());
        }

        EvsatecLog.logInfo("resolveTCFV2Consent callback on BG Thread");
        listener.reader.resolveConsent(this.listener.callback);
    }
}
