/*
 * Creates ConfigurationDownloader instances for a given Configuration. Every downloader from one
 * factory shares that factory's HttpConnection, which the no-argument constructor creates itself
 * and the other constructor takes from the caller.
 */
package com.solraren.android.core.features.config.network;

import com.solraren.android.core.features.config.Configuration;
import com.solraren.android.core.features.http.HttpConnection;
import com.solraren.android.core.utils.BuildConfigInstantiable;

public class ConfigDownloaderFactory {
	private final HttpConnection mHttpConnection;

	public ConfigDownloaderFactory() {
		mHttpConnection = new HttpConnection();
	}

	public ConfigurationDownloader produceConfigDownloader(Configuration configuration) {
		// Each call builds a new downloader and a new BuildConfigInstantiable; only the connection
		// is reused.
		return new ConfigurationDownloader(configuration, mHttpConnection, new BuildConfigInstantiable());
	}

	public ConfigDownloaderFactory(final HttpConnection httpConnection) {
		mHttpConnection = httpConnection;
	}
}
