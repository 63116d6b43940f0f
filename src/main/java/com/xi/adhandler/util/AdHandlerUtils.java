/*
 * Fetches a URL's body as text with a blocking HTTP GET and fixed timeouts.
 */
package com.xi.adhandler.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AdHandlerUtils {
    /**
     * Applies to connecting and to each read separately, so a stalled server fails after 15
     * seconds instead of hanging.
     */
    private static final int TIMEOUT_MS = 15 * 1000;

    /**
     * HTTP GET of {@code url}; returns the response body. Throws on a network error or a non-2xx
     * answer.
     */
    public static String fetchHttpUrl(String url) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(TIMEOUT_MS);
        conn.setReadTimeout(TIMEOUT_MS);
        try {
            int code = conn.getResponseCode();
            // Integer division keeps only the status class: 204 gives 2 and passes, 304 gives 3
            // and throws.
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
            // The bytes are gathered first and decoded once, so a UTF-8 character split across two
            // reads is not broken.
            return out.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }
}
