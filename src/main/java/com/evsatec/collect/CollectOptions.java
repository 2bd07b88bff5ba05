/*
 * Holds the SDK's configuration as one process-wide Options object kept in static state. Callers
 * chain setters on a Builder from builder(context), and build() swaps in a fresh default Options
 * before the constructor copies each non-null Builder value into it, clamping batch and cache
 * sizes and settling the two hashing flags. getInstance() and getOptions() then return that same
 * instance and Options, and getOptions() creates defaults if nothing was built. Each build
 * discards settings from an earlier build.
 */
package com.evsatec.collect;

import android.content.Context;

import com.evsatec.collect.utils.EvsatecLog;

import java.util.List;

public class CollectOptions {

    /**
     * Last built instance; replaced by each build(), or created bare by getInstance() when none
     * exists.
     */
    private static CollectOptions instance = null;
    private final Context context;
    /**
     * Static, so every CollectOptions instance reads and writes the same Options; build() swaps in
     * a new object, so code holding the old reference keeps seeing the old values.
     */
    private static Options options;

    /**
     * Reached only through getInstance() when nothing was built, so context stays null in that
     * case.
     */
    private CollectOptions() {
        context = null;
    }

    public static CollectOptions getInstance() {
        if(CollectOptions.instance == null) {
            CollectOptions.instance = new CollectOptions();
        }
        return CollectOptions.instance;
    }

    /**
     * Copies Builder values over the current static options, and a null value keeps what is there.
     * It writes into options without creating it, so options must already exist; build() ensures
     * this by going through getInstance(builder).
     */
    public CollectOptions(Builder builder) {
        context = builder.context;
        if (builder.optout != null) {
            options.optout = builder.optout;
        }
        if (builder.apiKey != null) {
            options.apiKey = builder.apiKey;
        }
        if (builder.logging != null) {
            options.logging = builder.logging;
        }
        if (builder.batchSize != null) {
            // Clamped to the range 10 to 50: 5 becomes 10, 80 becomes 50, 30 stays 30.
            options.batchSize = (builder.batchSize < 10) ? 10 : (builder.batchSize > 50) ? 50 : builder.batchSize;
        }

        if (builder.maxCacheSize != null) {
            // Accepted only when it is positive, at least the clamped batch size and at most 200;
            // for example, batch 30 with cache 150 gives 150.
            if (((builder.maxCacheSize > 0) && (options.batchSize <= builder.maxCacheSize) && (builder.maxCacheSize <= 200))) {
               options.maxCacheSize = builder.maxCacheSize;
            } else if (((options.batchSize > 100) || (builder.maxCacheSize > 100))) {
               options.maxCacheSize = 200;
            }
        } else if (options.batchSize > options.maxCacheSize) {
           options.maxCacheSize = 200;
        }
        EvsatecLog.logInfo("set Batch Size to: " + options.batchSize);
        EvsatecLog.logInfo("set Max Cache Size to: " + options.maxCacheSize);
        if (builder.environment != null) {
           options.environment = builder.environment;
        }
        // Zero and negative intervals are ignored, which keeps the default of 90.
        if (builder.serviceUploadInterval != null && builder.serviceUploadInterval > 0) {
           options.serviceUploadInterval = builder.serviceUploadInterval;
        }

        if (builder.useConsent != null) {
            options.useConsent = builder.useConsent;
        }

        if (builder.checkForCMP != null) {
            options.checkForCMP = builder.checkForCMP;
        }

        if (builder.userCountry != null) {
           options.userCountry = builder.userCountry;
        }

        if (builder.purposesForTracking != null) {
           options.purposesForTracking = builder.purposesForTracking;
        }

        if (builder.purposesForIdentifying != null) {
           options.purposesForIdentifying = builder.purposesForIdentifying;
        }

        if (builder.areIdentitiesHashed != null) {
           options.areIdentitiesHashed = builder.areIdentitiesHashed;
        }

        if (builder.hashIdentities != null) {
           options.hashIdentities = builder.hashIdentities;
        }

        if (builder.checkEvsatecVendorConsent != null) {
           options.checkEvsatecVendorConsent = builder.checkEvsatecVendorConsent;
        }

        // Both flags true would mean hashing identities that are already hashed. The error is
        // logged, the data is treated as pre-hashed, and hashIdentities is cleared.
        if (options.areIdentitiesHashed  &&  options.hashIdentities) {
            EvsatecLog.logHashError();
            options.areIdentitiesHashed = true;
            options.hashIdentities = false;
        }
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Order matters: options is reset to defaults before the constructor runs, because the
     * constructor writes into it.
     */
    private static CollectOptions getInstance(Builder builder) {
        CollectOptions.options = new Options();
        CollectOptions.instance = new CollectOptions(builder);
        return CollectOptions.instance;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Returns the shared static Options, creating defaults if no build happened; the object is
     * mutable and shared by all callers.
     */
    public Options getOptions() {
        if(options == null)  {
            options = new Options();
        }
        return options;
    }

    /**
     * Collects optional settings. Each setter returns the builder for chaining, and a value left
     * null keeps the default from Options.
     */
    public static class Builder {
        private final Context context;
        private Boolean logging;
        String apiKey;
        private Integer batchSize;
        private Integer maxCacheSize;
        private Integer serviceUploadInterval;
        private Boolean optout;
        private String environment;
        private Boolean checkForCMP;
        private Boolean useConsent;
        private String userCountry;
        private List<Integer> purposesForTracking;
        private List<Integer> purposesForIdentifying;
        private Boolean areIdentitiesHashed;
        private Boolean hashIdentities;
        private Boolean checkEvsatecVendorConsent;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder enableLogging (Boolean logging) {
            this.logging = logging;
            return this;
        }

        public Builder credential(String apiKey) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder uploadBatchSize(Integer batchSize) {
            this.batchSize = batchSize;
            return this;
        }

        public Builder maxCacheSize(Integer maxCacheSize) {
            this.maxCacheSize = maxCacheSize;
            return this;
        }

        public Builder serviceUploadInterval(Integer serviceUploadInterval) {
            this.serviceUploadInterval = serviceUploadInterval;
            return this;
        }

        public Builder optOut(Boolean optOut) {
            this.optout = optOut;
            return this;
        }

        public Builder environment(String environment) {
            this.environment = environment;
            return this;
        }

        public Builder useConsent(Boolean useConsent) {
            this.useConsent = useConsent;
            return this;
        }

        public Builder checkForCMP(Boolean checkForCMP) {
            this.checkForCMP = checkForCMP;
            return this;
        }

        public Builder userCountry(String userCountry) {
            this.userCountry = userCountry;
            return this;
        }

        public Builder purposesForTracking(List<Integer> purposesForTracking) {
            this.purposesForTracking = purposesForTracking;
            return this;
        }

        public Builder purposesForIdentifying(List<Integer> purposesForIdentifying) {
            this.purposesForIdentifying = purposesForIdentifying;
            return this;
        }

        public Builder areIdentitiesHashed(Boolean areIdentitiesHashed) {
            EvsatecLog.logInfo("CollectOptions - areIdentitiesHashed - " + areIdentitiesHashed);
            this.areIdentitiesHashed = areIdentitiesHashed;
            return this;
        }

        public Builder hashIdentities(Boolean hashIdentities) {
            EvsatecLog.logInfo("CollectOptions - hashIdentities - " + hashIdentities);
            this.hashIdentities = hashIdentities;
            return this;
        }

        public Builder checkEvsatecVendorConsent(Boolean checkEvsatecVendorConsent) {
            EvsatecLog.logInfo("CollectOptions - checkEvsatecVendorConsent - " + checkEvsatecVendorConsent);
            this.checkEvsatecVendorConsent = checkEvsatecVendorConsent;
            return this;
        }

        /**
         * Each call creates a new instance and resets all options, so every setting must be given
         * again in the same chain.
         */
        public CollectOptions build() {
            return CollectOptions.getInstance(this);
        }

    }

}
