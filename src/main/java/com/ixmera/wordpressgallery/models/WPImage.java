package com.ixmera.wordpressgallery.models;

import java.util.List;

/** The gallery service's answer: the file names of its images, each put after WPIMAGE_URL. */
public class WPImage {
    /**
     * File names only, as the service listed them; prefix WPIMAGE_URL for addresses.
     */
    private List<String> images;

    public List<String> getImages() {
        return images;
    }
}
