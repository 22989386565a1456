/*
 * Downloads a URL with an HTTP GET and parses the body as one JSON object. fetchJson runs in three
 * steps: it executes the request and keeps the response stream, reads the whole stream as UTF-8
 * text line by line, then parses that text. Request and read errors are only logged, so they reach
 * the caller as a JSONException from parsing empty text. The stream, the text and the last parsed
 * object live in static fields shared by every instance.
 */
package com.fw.emojis.appwall;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonFetcher {
    static InputStream responseStream = null;
    static JSONObject json = null;
    static String responseText = "";

    DefaultHttpClient httpClient = new DefaultHttpClient();

    public JSONObject fetchJson(String url) throws JSONException {

        // Metodo GET
            // A failed request must not leave the previous call's text to be parsed again.
            responseText = "";
            try {
                HttpGet request = new HttpGet(url);
                HttpResponse response = httpClient.execute(request);
                HttpEntity entity = response.getEntity();
                responseStream = entity.getContent();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (ClientProtocolException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }


            // JSON is UTF-8. Closing the reader also closes the response stream, whether or not
            // reading fails.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                        responseStream, "utf-8"), 8)) {
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    // readLine strips line breaks, so one is added back after each line, and the
                    // parser ignores that extra whitespace.
                    sb.append(line + "\n");
                }
                responseStream.close();
                responseText = sb.toString();
            } catch (Exception e) {
                Log.e("Buffer Error", "Error converting result " + e.toString());
            }


        json = new JSONObject(responseText);
        return json;
    }
}
