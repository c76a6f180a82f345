package com.ixmera.wordpressgallery.util;

import com.ixmera.wordpressgallery.models.WPImage;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Static helpers that fetch and parse the gallery service's JSON over HTTP.
 */
public class Controller {
    private static final int CONNECTION_TIMEOUT = 45000;

    /**
     * WPIMAGE_URL and the service URL are both built on this root, so changing it moves both.
     */
    public static final String ROOT_URL = System.getProperty("gallery.root.url", "https://gallery-host.example/");
    public static final String WPIMAGE_URL = ROOT_URL + "media-site.example/wp-content/cobra/";

    private static BufferedReader getInputStream(String urlString) throws IOException {
        // Replace spaces with %20 so the URL is valid
        urlString = urlString.replaceAll(" ", "%20");
        URL url = new URL(urlString);   //create a url from the url string
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();   // open a connection
        conn.setConnectTimeout(CONNECTION_TIMEOUT); //set a connection timeout
        conn.setReadTimeout(CONNECTION_TIMEOUT);
        return new BufferedReader(new InputStreamReader(conn.getInputStream())); //wrap the response in a reader for parsing
    }

    public static WPImage fetchWPImage() throws IOException {

        BufferedReader reader = null;	//reader for the response stream
        String urlString = ROOT_URL + "media-site.example/wp-content/cobra/service.php";
        reader = getInputStream(urlString);    //fetch the json response
        try {
            Gson gson = new GsonBuilder().create();
            // Gson returns null here when the response body is empty, so callers must handle a
            // null result.
            return gson.fromJson(reader, WPImage.class);
        } finally {
            // Runs whether parsing succeeds or throws. A failure in getInputStream happens before
            // the try, so there is no reader to close then.
            closeReader(reader);
        }
    }

    private static void closeReader(BufferedReader in) {
        // Errors on close are dropped so they never hide the parse result or exception.
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }
}
