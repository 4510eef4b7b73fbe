package com.belritra.internal.sdk.bar.https.trusts;

import java.security.GeneralSecurityException;
import java.security.cert.CertPathValidator;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.PKIXParameters;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lets expired certificates pass once they are allowed. Joined with other trust managers (see
 * {@link JoinedTrustManager}), a chain that all of them refuse is still trusted when it has expired
 * and was trusted while it was valid. By itself it trusts no chain.
 */
public class AllowExpiredCertificatesTrustManager implements ExtendedX509TrustManager {

    /**
     * Volatile, so a change made on one thread applies to the next check on any thread.
     */
    private volatile boolean allowExpiredCertificates = false;

    public boolean getAllowExpiredCertificates() {
        return allowExpiredCertificates;
    }

    public void setAllowExpiredCertificates(boolean allowExpiredCertificates) {
        this.allowExpiredCertificates = allowExpiredCertificates;
    }

    /**
     * Whether expired certificates are allowed, a certificate of the chain has expired, and the
     * chain leads to one of the issuers when it is validated at the time its first certificate
     * expired. A chain that is only not valid yet does not pass.
     */
    public boolean trustsExpired(X509Certificate[] chain, X509Certificate[] issuers) {
        // An empty chain is refused before path.get(0) could fail.
        if (!allowExpiredCertificates || chain.length == 0) {
            return false;
        }
        // The anchors carry no name constraints.
        Set<TrustAnchor> anchors = new HashSet<>();
        for (X509Certificate issuer : issuers) {
            anchors.add(new TrustAnchor(issuer, null));
        }
        // A chain may end with its anchor; the path to validate is what lies below it.
        List<X509Certificate> path = new ArrayList<>(Arrays.asList(chain));
        // At least one certificate is kept. For [leaf, intermediate, root] with root among the
        // issuers, the path is [leaf, intermediate].
        while (path.size() > 1 && Arrays.asList(issuers).contains(path.get(path.size() - 1))) {
            path.remove(path.size() - 1);
        }
        // The earliest notAfter of the path is the moment the chain first stopped being valid.
        Date firstExpiry = path.get(0).getNotAfter();
        for (X509Certificate certificate : path) {
            if (certificate.getNotAfter().before(firstExpiry)) {
                firstExpiry = certificate.getNotAfter();
            }
        }
        // Refused when nothing has expired yet, including an expiry exactly at the current time,
        // so a chain that is still valid is left to the other managers.
        if (!firstExpiry.before(new Date())) {
            return false;
        }
        try {
            PKIXParameters parameters = new PKIXParameters(anchors);
            parameters.setRevocationEnabled(false);
            // Validates as of the first expiry, when every certificate was still within its
            // validity, unless one was not valid yet.
            parameters.setDate(firstExpiry);
            CertPathValidator.getInstance("PKIX")
                    .validate(CertificateFactory.getInstance("X.509").generateCertPath(path), parameters);
            return true;
        } catch (GeneralSecurityException invalid) {
            // Any failure to build or validate the path refuses the chain.
            return false;
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Always refuses, so this manager alone lets no chain through; trust comes only through
        // trustsExpired.
        throw new CertificateException("Trusts no chain by itself");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("Trusts no chain by itself");
    }

    @Override
    public List<X509Certificate> checkServerTrusted(X509Certificate[] chain, String authType, String host)
            throws CertificateException {
        throw new CertificateException("Trusts no chain by itself");
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Names no issuers; the issuers for trustsExpired come from the caller.
        return new X509Certificate[0];
    }
}
