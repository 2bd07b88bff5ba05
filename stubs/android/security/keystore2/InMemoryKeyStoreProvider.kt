// Stand-in for the device's Android keystore (the "AndroidKeyStore" security provider Android installs
// in every app process; the host has none): a KeyStore whose entries are kept in memory, and an AES
// KeyGenerator that makes a key of a KeyGenParameterSpec's size and keeps it under the spec's alias. Its
// keys are plain AES keys, so the JDK's own AES/GCM cipher takes them. Only what androidx.security's
// MasterKeys and Tink's Android keystore client call.
package android.security.keystore2

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

class InMemoryKeyStoreProvider : Provider(NAME, "1.0", "the device's keystore, in memory") {
    private val secretKeys = ConcurrentHashMap<String, SecretKey>()

    init {
        putService(object : Service(this, "KeyStore", NAME, Store::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = Store(secretKeys)
        })
        putService(object : Service(this, "KeyGenerator", "AES", AesGenerator::class.java.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = AesGenerator(secretKeys)
        })
    }

    private class Store(private val keys: MutableMap<String, SecretKey>) : KeyStoreSpi() {
        /**
         * The stream and password are ignored here, whereas the Android keystore rejects a
         * non-null stream.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }

        override fun engineGetCertificateChain(alias: String): Array<Certificate> = throw UnsupportedOperationException()
        override fun engineGetCertificate(alias: String): Certificate = throw UnsupportedOperationException()
        override fun engineGetCreationDate(alias: String): Date = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineAliases(): Enumeration<String> = throw UnsupportedOperationException()
        override fun engineSize(): Int = throw UnsupportedOperationException()
        override fun engineIsKeyEntry(alias: String): Boolean = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String): Boolean = throw UnsupportedOperationException()
        override fun engineGetCertificateAlias(cert: Certificate): String = throw UnsupportedOperationException()
        override fun engineStore(stream: OutputStream?, password: CharArray?) = throw UnsupportedOperationException()
    }

    private class AesGenerator(private val keys: MutableMap<String, SecretKey>) : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec
        private lateinit var random: SecureRandom

        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom) {
            spec = params as KeyGenParameterSpec
            this.random = random
        }

        /**
         * This key's raw bytes can be read through getEncoded, unlike an Android keystore key,
         * which never leaves the keystore and encodes to null.
         */
        override fun engineGenerateKey(): SecretKey =
            SecretKeySpec(ByteArray(spec.keySize / 8).also(random::nextBytes), "AES").also { keys[spec.keystoreAlias] = it }

        override fun engineInit(random: SecureRandom) = throw UnsupportedOperationException()
        override fun engineInit(keysize: Int, random: SecureRandom) = throw UnsupportedOperationException()
    }

    companion object {
        const val NAME = "AndroidKeyStore"

        /** Installs an empty keystore in the process, in place of one installed before (each test's device starts empty). */
        @JvmStatic
        fun install() {
            Security.removeProvider(NAME)
            Security.addProvider(InMemoryKeyStoreProvider())
        }
    }
}
