/*
 * Stand-in (test side): the TLS pieces of the stand-in servers. The app checks that reg.aspx answers an
 * https:// login URL, so the stand-ins speak https. At the first start in a JVM this makes a self-signed
 * certificate for the loopback address (the JDK's keytool into a temporary PKCS12 key store) and makes the
 * JVM trust it: the default SSLContext, HttpsURLConnection's defaults and the javax.net.ssl.trustStore
 * properties (which OkHttp's default trust manager reads), each holding the JDK's own CAs plus this one.
 * The key store's path is kept in a system property, so every class loader of the run (Robolectric
 * sandboxes) reuses the same certificate.
 */
package standin

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.net.InetAddress
import java.security.KeyStore
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

object StandInTls {
    private const val KEY_STORE_PROPERTY = "standin.keystore"
    private const val TRUST_STORE_PROPERTY = "standin.truststore"
    private const val PASSWORD = "standin"
    private const val ALIAS = "standin"

    /** The key store holding the server's key and certificate (made once per JVM). */
    @Synchronized
    fun keyStore(): KeyStore {
        val existing = System.getProperty(KEY_STORE_PROPERTY)?.let(::File)
        val file = if (existing != null && existing.isFile) existing else generate()
        return load(file, "PKCS12")
    }

    /** The server side: an SSLContext presenting the stand-in certificate. */
    fun serverContext(): SSLContext {
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        kmf.init(keyStore(), PASSWORD.toCharArray())
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    /** A trust manager that trusts the JDK's CAs and the stand-in certificate (for OkHttp builders). */
    fun trustManager(): X509TrustManager {
        val tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        tmf.init(trustStore())
        return tmf.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /** A socket factory that trusts the stand-in certificate (with [trustManager] for OkHttp builders). */
    fun socketFactory(): SSLSocketFactory = clientContext().socketFactory

    private fun clientContext(): SSLContext =
        SSLContext.getInstance("TLS").apply { init(null, arrayOf(trustManager()), null) }

    /**
     * Makes the whole JVM trust the stand-in certificate: the default SSLContext, HttpsURLConnection's
     * defaults, and the javax.net.ssl.trustStore properties that default trust managers (OkHttp's) read.
     */
    @Synchronized
    fun trustInJvm() {
        val store = trustStore()
        val file = System.getProperty(TRUST_STORE_PROPERTY)?.let(::File)?.takeIf { it.isFile }
            ?: File.createTempFile("standin-trust", ".p12").also { f ->
                f.deleteOnExit()
                FileOutputStream(f).use { store.store(it, PASSWORD.toCharArray()) }
                System.setProperty(TRUST_STORE_PROPERTY, f.absolutePath)
            }
        System.setProperty("javax.net.ssl.trustStore", file.absolutePath)
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        val context = clientContext()
        SSLContext.setDefault(context)
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
    }

    /** The JDK's own CAs plus the stand-in certificate. */
    private fun trustStore(): KeyStore {
        val store = KeyStore.getInstance("PKCS12").apply { load(null, null) }
        jdkCaStore()?.let { cas ->
            for (alias in cas.aliases()) {
                if (cas.isCertificateEntry(alias)) store.setCertificateEntry(alias, cas.getCertificate(alias))
            }
        }
        store.setCertificateEntry(ALIAS, keyStore().getCertificate(ALIAS) as X509Certificate)
        return store
    }

    private fun jdkCaStore(): KeyStore? {
        val cacerts = File(System.getProperty("java.home"), "lib/security/cacerts")
        if (!cacerts.isFile) return null
        return runCatching { load(cacerts, KeyStore.getDefaultType(), "changeit") }.getOrNull()
    }

    private fun load(file: File, type: String, password: String = PASSWORD): KeyStore =
        KeyStore.getInstance(type).apply { FileInputStream(file).use { load(it, password.toCharArray()) } }

    /** keytool -genkeypair into a new temporary PKCS12 file, for the loopback address and localhost. */
    private fun generate(): File {
        val file = File.createTempFile("standin-key", ".p12")
        file.delete()
        file.deleteOnExit()
        val loopback = InetAddress.getLoopbackAddress().hostAddress
        val keytool = File(System.getProperty("java.home"), "bin/keytool").takeIf { it.isFile }?.path ?: "keytool"
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", ALIAS, "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "3650", "-dname", "CN=localhost", "-ext", "san=ip:$loopback,dns:localhost",
            "-keystore", file.path, "-storetype", "PKCS12",
            "-storepass", PASSWORD, "-keypass", PASSWORD
        ).redirectErrorStream(true).start()
        val output = process.inputStream.bufferedReader().readText()
        check(process.waitFor(60, TimeUnit.SECONDS) && process.exitValue() == 0 && file.isFile) {
            "keytool could not make the stand-in certificate: $output"
        }
        System.setProperty(KEY_STORE_PROPERTY, file.absolutePath)
        return file
    }
}
