// Stand-in for Adobe Experience Platform Mobile (com.adobe.marketing.mobile is not served; an analytics and targeting service is not rebuilt): a callback with one value.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
    void call(T value);
}
