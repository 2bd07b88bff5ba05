/*
 * Plain mutable settings with defaults, filled by CollectOptions from its Builder and read through
 * getOptions(); all fields are public and shared.
 */
package com.evsatec.collect;

import java.util.Collections;
import java.util.List;

public class Options {
    public String apiKey;
    public Boolean logging = false;
    public Boolean optout = false;
    /**
     * Defaults fall within the ranges CollectOptions enforces: batch size 10 to 50, cache size up
     * to 200.
     */
    public Integer batchSize = 30;
    public Integer maxCacheSize = 100;
    public String environment = null;
    public Integer serviceUploadInterval = 90;
    public Boolean useConsent = false;
    public Boolean checkForCMP = false;
    public String userCountry = null;
    public List<Integer> purposesForTracking = Collections.emptyList();
    public List<Integer> purposesForIdentifying = Collections.emptyList();
    public Boolean areIdentitiesHashed = false;
    public Boolean hashIdentities = false;
    public Boolean checkEvsatecVendorConsent = false;
}
