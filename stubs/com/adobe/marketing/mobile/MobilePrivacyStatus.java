// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): the user's privacy choice.
package com.adobe.marketing.mobile;

public enum MobilePrivacyStatus {
    OPT_IN,
    OPT_OUT,
    UNKNOWN
}
