/*
 * Builds Retrofit service proxies whose HTTP client, converter and call adapter are all set up
 * here. createService pairs a shared Jackson converter and a shared synchronous RxJava 3 adapter
 * with a new OkHttp client on each call. Each client adds a User-Agent header read from
 * MySkyAuthConfig to every request and uses one timeout for both connect and read. When
 * isProduction is false, the client also logs full traffic through the given logger.
 */
package com.welravel.myskyauthlibrary

import com.welravel.kotlinlogger.SkyLogger
import com.welravel.kotlinlogger.SkyNoOpLogger
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object Network {
    private const val TAG = "Network"

    /**
     * Values are in seconds and apply to both connect and read, so longTimeout=true gives 45 s for
     * each.
     */
    private const val TIMEOUT_VALUE = 15L
    private const val LONG_TIMEOUT_VALUE = 45L

    private const val CACHE_DIR_NAME = "http_client_cache"
    private const val CACHE_DIR_SIZE: Long = 50 * 1024 * 1024

    /**
     * Built once when the object is first used, then shared by every service created here.
     */
    private val jacksonFactory: JacksonConverterFactory = JacksonConverterFactory.create(ignoreUnknownObjectMapper())

    /**
     * createSynchronous runs each call on the subscribing thread instead of scheduling it, so
     * callers choose the scheduler.
     */
    private val rxJavaCallAdapterFactory: RxJava3CallAdapterFactory = RxJava3CallAdapterFactory.createSynchronous()

    private fun createCustomUserAgentInterceptor(): Interceptor {
        return Interceptor { chain ->
            val builder = chain.request().newBuilder()

            // The config is read on every request, so a later change to userAgent applies without
            // rebuilding clients. A null value is sent as an empty header, and addHeader appends
            // to any User-Agent already on the request instead of replacing it.
            builder.addHeader("User-Agent", MySkyAuthConfig.userAgent ?: "")

            chain.proceed(builder.build())
        }
    }

    private fun createLoggingInterceptor(logger: SkyLogger): Interceptor {
        // Each line OkHttp produces goes to the logger at debug level under TAG, with a fixed
        // prefix.
        val loggingInterceptor = HttpLoggingInterceptor { logger.d(TAG, "MSA-Network - $it") }
        // BODY logs headers and the full request and response bodies.
        loggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        return loggingInterceptor
    }

    private fun createOkHttpClient(
            longTimeout: Boolean,
            isProduction: Boolean = false,
            logger: SkyLogger = SkyNoOpLogger): OkHttpClient {

        val timeout = if (longTimeout) LONG_TIMEOUT_VALUE else TIMEOUT_VALUE

        val clientBuilder = OkHttpClient.Builder()

        val interceptors = mutableListOf<Interceptor>()
        // Application interceptors run in list order, so the logging interceptor added later sees
        // the request with User-Agent already set.
        interceptors.add(createCustomUserAgentInterceptor())

        clientBuilder.readTimeout(timeout, TimeUnit.SECONDS).connectTimeout(timeout, TimeUnit.SECONDS)

        if (!isProduction) {
            interceptors.add(createLoggingInterceptor(logger))
            val trustManagers: Array<TrustManager> = createTrustManagers()
            if (trustManagers.isNotEmpty() && trustManagers[0] is X509TrustManager) {
                val sslSocketFactory = trustAnythingSocketFactory()
                clientBuilder.sslSocketFactory(sslSocketFactory, trustManagers[0] as X509TrustManager)
            }
        }

        // Interceptors are added after the timeouts and TLS setup, keeping the order user agent
        // first, then logging.
        clientBuilder.interceptors().addAll(interceptors)

        return clientBuilder.build()
    }

    private fun createTrustManagers(): Array<TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        trustManagerFactory.init(null as KeyStore?)
        return trustManagerFactory.trustManagers
    }

    private fun trustAnythingSocketFactory(): SSLSocketFactory {
        val sslContext = SSLContext.getInstance("SSL")
        sslContext.init(null, trustEveryoneManager(), SecureRandom())
        return sslContext.socketFactory
    }

    private fun trustEveryoneManager(): Array<TrustManager> {
        return arrayOf(object : X509TrustManager {
            override fun getAcceptedIssuers(): Array<X509Certificate> {
                return arrayOf()
            }

            override fun checkClientTrusted(chain: Array<X509Certificate>?, authType: String?) {
                // Do not throw an exception.
            }

            override fun checkServerTrusted(chain: Array<X509Certificate>?, authType: String?) {
                // Do not throw an exception.
            }
        })
    }

    /**
     * Every call builds its own OkHttpClient, so services created by separate calls share no
     * connection pool. Retrofit rejects a baseUrl whose path does not end in "/".
     */
    fun <S> createService(
            serviceClass: Class<S>,
            baseUrl: String,
            longTimeout: Boolean = false,
            isProduction: Boolean = false,
            logger: SkyLogger = SkyNoOpLogger): S {

        val retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(jacksonFactory)
                .addCallAdapterFactory(rxJavaCallAdapterFactory)
                .client(createOkHttpClient(longTimeout, isProduction, logger))
                .build()
        return retrofit.create(serviceClass)
    }
}

/**
 * With FAIL_ON_UNKNOWN_PROPERTIES off, JSON fields missing from the target class are skipped
 * instead of making deserialization throw.
 */
fun ignoreUnknownObjectMapper(): ObjectMapper = jacksonObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
