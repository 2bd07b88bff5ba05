// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): a location to prefetch.
package com.adobe.marketing.mobile;

public class TargetPrefetch {
    final String mboxName;
    final TargetParameters targetParameters;

    public TargetPrefetch(String mboxName, TargetParameters targetParameters) {
        this.mboxName = mboxName;
        this.targetParameters = targetParameters;
    }
}
