/*
 * Serves a temporary folder of two files through the local GalleryService, points Controller at it
 * via the gallery.root.url property, and checks both the listing and WPIMAGE_URL; it then stops
 * the server and expects the next fetch to throw.
 */
package com.ixmera.wordpressgallery.util;

import com.sun.net.httpserver.HttpServer;
import gallery.GalleryService;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.IOException;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

/** Runs fetchWPImage against the stand-in gallery service. */
public class ControllerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void fetchesListingThenFailsWhenServiceIsDown() throws IOException {
        folder.newFile("sunset.jpg");
        folder.newFile("beach day.png");
        // Port 0 lets the system choose a free port, which is read back to build the root address.
        HttpServer server = GalleryService.start(0, folder.getRoot());
        String root = "http://localhost:" + server.getAddress().getPort() + "/";
        System.setProperty("gallery.root.url", root);
        // The expected order comes from the service sorting file names: "beach day.png" comes
        // before "sunset.jpg".
        assertEquals(List.of("beach day.png", "sunset.jpg"), Controller.fetchWPImage().getImages());
        assertEquals(root + "media-site.example/wp-content/cobra/", Controller.WPIMAGE_URL);
        server.stop(0);
        // Once the server is stopped, nothing listens on that port, so the fetch must throw
        // IOException.
        assertThrows(IOException.class, Controller::fetchWPImage);
    }
}
