/*
 * Sends fingerprint requests over HTTPS to a host chosen once at construction and blocks each
 * caller until its request finishes. Both public methods submit their work to a one-thread
 * executor and wait on the Future. As a result, requests from any number of threads run one at a
 * time, in submission order. Each method returns the response code from HttpsRequestSender, or 0
 * when building the URL, sending or waiting fails.
 */
package com.evsatec.collect.spl;

import com.google.gson.Gson;
import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.httpsurlconnection.HttpsRequestSender;
import com.evsatec.collect.models.EventsWrapper;
import com.evsatec.collect.utils.StringChecks;

import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class FingerprintClient {

    public final ExecutorService executor;
    public final HttpsRequestSender httpClient;
    /** The upload host: options.environment where it is set (a test's server), else the tracker's. */
    public final String host;

    public FingerprintClient() {
        String environment = CollectOptions.getInstance().getOptions().environment;
        host = environment != null ? environment : "https://spl.tracker.example";

        // One worker thread runs every request; calling either public method from that thread
        // would block forever waiting on itself.
        executor = Executors.newFixedThreadPool(1);

        httpClient = new HttpsRequestSender();
    }

    public int fetchFingerprint(String transactionId) {
        final Future<Integer> future = executor.submit(() -> {
            int responseCode = 0;
            try {
                String urlString = host + "/fp" + (StringChecks.isNotBlank(transactionId) ? ("?" + transactionId) : "");
                URL requestUrl = new URL(urlString);

                // Sends an empty body; if this throws, 0 stays the result.
                responseCode = httpClient.sendRequest(requestUrl, "", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return responseCode;
        });

        try {
            // Waits with no timeout until the worker finishes.
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    public int sendFingerprint(String transactionUUID, EventsWrapper eventsWrapper) {
        // Uses the same URL shape as fetchFingerprint, and the JSON body is built on the worker
        // thread.
        final Future<Integer> future = executor.submit(() -> postFingerprint(transactionUUID, eventsWrapper));

        try {
            return future.get();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    private Integer postFingerprint(String transactionUUID, EventsWrapper eventsWrapper) {
        Integer responseCode = 0;

        try {
            String urlString = host + "/fp" + (StringChecks.isNotBlank(transactionUUID) ? ("?" + transactionUUID) : "");
            URL requestUrl = new URL(urlString);

            // Sent synchronously on the executor thread, without retries
            responseCode = httpClient.sendRequest(
                    requestUrl,
                    new Gson().toJson(eventsWrapper),
                    2
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

        return responseCode;
    }
}
