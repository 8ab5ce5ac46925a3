package com.example.lib_base.oaid

import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate

object CertUtil {

    /**
     * Subject and validity of a PEM certificate, or a note why there is none.
     */
    @JvmStatic
    fun getCertInfo(pem: String): String {
        if (pem.isBlank()) return "no certificate"
        return try {
            val cert = CertificateFactory.getInstance("X.509")
                .generateCertificate(pem.byteInputStream()) as X509Certificate
            "subject=${cert.subjectX500Principal.name}, notBefore=${cert.notBefore}, notAfter=${cert.notAfter}"
        } catch (e: Exception) {
            "invalid certificate: ${e.message}"
        }
    }
}
