/*
 * Sends one HTTPS request to a given URL and returns its status code instead of throwing. POST
 * requests carry a JSON body and a Basic authorization header built from the configured API key,
 * while GET requests send only a user agent. Any failure, including a non-success status, is
 * printed and swallowed.
 */
package com.evsatec.collect.httpsurlconnection;

import com.evsatec.collect.CollectOptions;
import com.evsatec.collect.utils.SdkUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public final class HttpsRequestSender {

    // method: 1 = GET, 2 = POST
    public static int sendRequest(URL url, String body, int method) {
        HttpsURLConnection urlConnection = null;
        // Stays 0 if an exception happens before a response code is read, so callers get 0 for
        // connection failures.
        int responseCode = 0;
        try {
            urlConnection = (HttpsURLConnection) url.openConnection();
            // Only method 2 writes a body. Any value other than 1 still selects POST on the next
            // line, but no body is sent.
            if (method == 2) {
                urlConnection.setDoOutput(true);
            }
            urlConnection.setRequestMethod(method == 1 ? "GET" : "POST");
            urlConnection.setRequestProperty("user-agent", System.getProperty("http.agent"));
            if (method == 2) {
                urlConnection.setRequestProperty("content-type", "application/json; charset=UTF-8");
                // The credentials are the fixed prefix w_k: plus the configured API key,
                // base64-encoded for Basic auth.
                urlConnection.setRequestProperty("Authorization", "Basic " + SdkUtils.base64Encode("w_k:" + CollectOptions.getInstance().getOptions().apiKey));
                OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
                out.write(body);
                out.flush();
                out.close();
            }
            responseCode = urlConnection.getResponseCode();
            if (!SdkUtils.isSuccessCode(responseCode)) {
                // Thrown only to reach the catch below. The non-success code is still returned to
                // the caller.
                throw new IOException("Server returned non-OK status: " + responseCode);
            } else {
                // On success the response stream is opened and closed without being read, and then
                // the connection is disconnected.
                new BufferedReader(new InputStreamReader(urlConnection.getInputStream())).close();
                urlConnection.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseCode;
    }
}
