/*
 * Unchecked exception for SDK use before setup. Every message is prefixed with "SDK is not
 * initialized : ", and a default hint is used when no text is given.
 */
package com.evsatec.collect.exceptions;

public class SDKNotInitialized extends RuntimeException {

    public SDKNotInitialized() {
        super(getMessage("Please call the initialize method of SDK Manager"));
    }

    public SDKNotInitialized(String str) {
        super(getMessage(str));
    }

    private static String getMessage(String str) {
        return "SDK is not initialized : " + str;
    }
}
