/*
 * Unchecked exception for rejected SDK options. Every message gets the prefix "SDK options invalid
 * : ", and a default hint is used when no text is given.
 */
package com.evsatec.collect.exceptions;

public class SDKOptionsNotValid extends RuntimeException {

    public SDKOptionsNotValid() {
        super(getMessage("Please provide valid SDK Options"));
    }

    public SDKOptionsNotValid(String str) {
        super(getMessage(str));
    }

    private static String getMessage(String str) {
        return "SDK options invalid : " + str;
    }
}
