/*
 * Sends HTTP requests and wraps each reply in an EventRecord holding body, status code, status
 * message and elapsed time. postJson serializes a JSON object, splices an HMAC signature from
 * HmacSigner into the text, gzips it when long and writes it as the request body, while sendGet
 * only sets the method and reads. Both read the body through readResponse, time the exchange with
 * UrlHelper.elapsedRealtime, and return null after logging any caught exception. Method names,
 * header names and values and log text all come from decodeString.
 */
package com.dralatec.traceback.ads;

import com.dralatec.traceback.LogUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpClient {

    private static char[] keyTable = {};
    /**
     * Multiplied by the character index in decodeString, so each position is mixed with a
     * different value.
     */
    private static long keyMask = -2857851617309333196L;

    public static EventRecord postJson(JSONObject json, String url) {
        EventRecord eventRecord = null;
        try {
            URL u = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
            connection.setRequestMethod(decodeString(95, '\u9d9a', 4).intern());
            connection.setRequestProperty(decodeString(99, '\0', 12).intern(), decodeString(111, '\uf807', 31).intern());
            connection.setUseCaches(false);
            connection.setDoInput(true);
            connection.setDoOutput(true);

            connection.setConnectTimeout(60 * 1000);
            connection.setReadTimeout(60 * 1000);

            // The signature is computed over the full serialized text, then the text is cut at its
            // last '}' so the signature, between two decoded fragments, can be appended at that
            // point.
            String signedEvent = json.toString();
            String sig = HmacSigner.hmacBase64(signedEvent);
            signedEvent = signedEvent.substring(0, signedEvent.lastIndexOf('}'));

            signedEvent += decodeString(167, '\ua9a5', 7).intern() + sig + decodeString(174, '\ued5d', 2).intern();
            byte[] data = signedEvent.getBytes(decodeString(70, '\0', 5).intern());
            boolean shouldGzip = false;
            // The threshold counts characters, not bytes of data: a 300-character body is
            // compressed, a 256-character one is sent as is.
            if (signedEvent.length() > 256) {
                shouldGzip = true;
            }
            if (shouldGzip) {
                connection.setRequestProperty(decodeString(75, '\0', 16).intern(), decodeString(91, '\ua40e', 4).intern());
                data = gzip(data);
            }
            // Timing starts before connect, so the duration covers the write, the body read and
            // the status lookup.
            long start = UrlHelper.elapsedRealtime();
            DataOutputStream dos = null;
            try {
                connection.connect();
                dos = new DataOutputStream(connection.getOutputStream());
                dos.write(data);
                dos.flush();
            } finally {
                // Close failures are ignored so they cannot discard a write that already
                // succeeded.
                try {
                    if (dos != null) {
                        dos.close();
                    }
                } catch (Exception e) {
                }
            }
            // The body is read before the status code; when getInputStream throws, readResponse
            // logs and returns null, so the record can carry a null body alongside the code.
            String response = readResponse(connection);
            int respCode = connection.getResponseCode();
            String respMessage = connection.getResponseMessage();
            // Only codes of 400 and above disconnect; lower codes leave the connection as it is.
            boolean isError = respCode >= HttpURLConnection.HTTP_BAD_REQUEST;
            if (isError) {
                connection.disconnect();
            }
            eventRecord = new EventRecord(response, respCode, respMessage, UrlHelper.elapsedRealtime() - start);

        } catch (Exception e) {
            LogUtils.LogError(decodeString(0, '\ud2ae', 15).intern(), decodeString(15, '\udd78', 28).intern() + e.getLocalizedMessage(), e);
        }
        return eventRecord;
    }

    public static EventRecord sendGet(String url) {

        EventRecord eventRecord = null;
        try {
            URL u = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) u.openConnection();
            // No timeouts are set here, unlike postJson, so the connection's defaults apply.
            connection.setRequestMethod(decodeString(142, '\0', 3).intern());
            long start = UrlHelper.elapsedRealtime();
            String response = readResponse(connection);
            int respCode = connection.getResponseCode();
            String respMessage = connection.getResponseMessage();
            boolean isError = respCode >= HttpURLConnection.HTTP_BAD_REQUEST;
            if (isError) {
                connection.disconnect();
            }
            eventRecord = new EventRecord(response, respCode, respMessage, UrlHelper.elapsedRealtime() - start);
        } catch (Exception e) {
            LogUtils.LogError(decodeString(0, '\ud2ae', 15).intern(), decodeString(43, '\u1ae3', 27).intern() + e.getLocalizedMessage(), e);
        }
        return eventRecord;
    }

    /**
     * Lines are joined with a carriage return and original terminators are dropped, so lines "a"
     * and "b" yield "a\rb"; an empty body gives "" and a read failure gives null.
     */
    private static String readResponse(HttpURLConnection connection) {
        InputStream is = null;
        String response = null;
        BufferedReader reader = null;
        try {
            is = connection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(is));
            StringBuffer buffer = new StringBuffer();
            for (String line; (line = reader.readLine()) != null;) {
                if (buffer.length() > 0) {
                    buffer.append('\r');
                }
                buffer.append(line);
            }
            response = buffer.toString();
        } catch (Exception e) {
            LogUtils.LogError(decodeString(0, '\ud2ae', 15).intern(), decodeString(145, '\u574e', 22).intern(), e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (Exception e) {
            }
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Exception e) {
            }
        }
        return response;
    }

    private static byte[] gzip(byte[] data) {
        byte[] byteArray;
        GZIPOutputStream gzipOut = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            // Closing before toByteArray writes the gzip trailer, without which the output would
            // be incomplete; any failure becomes an unchecked exception that postJson's catch
            // handles.
            gzipOut = new GZIPOutputStream(byteOut);
            gzipOut.write(data);
            gzipOut.flush();
            gzipOut.close();
            byteArray = byteOut.toByteArray();
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (gzipOut != null) {
                    gzipOut.close();
                }
            } catch (Exception e2) {
            }
        }
        return byteArray;
    }

    public static String getResponseBody(EventRecord eventRecord) {
        // A null record, as returned after a failed request, gives a null body.
        if (eventRecord != null) {
            return eventRecord.getJsonText();
        }
        return null;
    }

    // Decodes an obfuscated string from the key table.
    private static String decodeString(int offset, char key, int length) {
        char[] ca = new char[length];
        int i = 0;
        while (i < length) {
            // The long produced by XORing the table entry, i*keyMask and key is cut to its low 16
            // bits by the char cast.
            ca[i] = (char) (keyTable[offset + i] ^ (i * keyMask) ^ key);
            i++;
        }
        return new String(ca);
    }

}
