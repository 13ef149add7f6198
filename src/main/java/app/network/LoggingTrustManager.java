/*
 * Checks server certificate chains in two stages. Each certificate is first tested for its
 * validity dates and for a signature against its own public key, with date problems only logged.
 * Then the whole chain is handed to the platform's default X509 trust manager, whose exceptions
 * reach the caller.
 */
package app.network;

import android.annotation.SuppressLint;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class LoggingTrustManager implements X509TrustManager {
    public static final String TAG = LoggingTrustManager.class.getSimpleName();

    @Override
    @SuppressLint("使用KGLog打印日志")
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain != null) {
            for (X509Certificate cert : chain) {
                try {
                    // An expired or not-yet-valid date only produces a log line and the loop moves
                    // on. The platform check below then runs on the same chain.
                    cert.checkValidity();
                    // Verifying against the certificate's own key only succeeds for self-signed
                    // certificates. A signature or key failure raised as a
                    // non-CertificateException security exception falls into the last catch and is
                    // logged without stopping.
                    cert.verify(cert.getPublicKey());
                } catch (CertificateExpiredException e) {
                    Log.w(TAG, "checkServerTrusted: CertificateExpiredException:" + e.getLocalizedMessage());
                } catch (CertificateNotYetValidException e) {
                    Log.w(TAG, "checkServerTrusted: CertificateNotYetValidException:" + e.getLocalizedMessage());
                } catch (CertificateException e) {
                    Log.w(TAG, "Throw checkClientTrusted: " + e.getLocalizedMessage());
                    throw e;
                } catch (GeneralSecurityException e) {
                    Log.w(TAG, "checkServerTrusted: GeneralSecurityException:" + e.getLocalizedMessage());
                }
            }
            if (chain.length > 0) {
                // Verify the chain against the platform's trusted CAs
                systemTrustManager().checkServerTrusted(chain, authType);
            }
        }
    }

    /**
     * Builds a new TrustManagerFactory on every call. Passing a null KeyStore to init loads the
     * platform's default CA store, and the first X509TrustManager found is returned. Factory
     * errors are wrapped in CertificateException so checkServerTrusted keeps its declared
     * exception type.
     */
    private static X509TrustManager systemTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No system X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

}
