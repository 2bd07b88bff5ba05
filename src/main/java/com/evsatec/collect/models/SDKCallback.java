/*
 * Callback interface that receives one untyped value through run.
 */
package com.evsatec.collect.models;

public interface SDKCallback {
    void run(Object value);
}
