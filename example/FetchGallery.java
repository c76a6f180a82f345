import com.ixmera.wordpressgallery.models.WPImage;
import com.ixmera.wordpressgallery.util.Controller;

import java.io.IOException;

/** Prints the address of each image that the gallery service lists. */
public class FetchGallery {
    public static void main(String[] args) throws IOException {
        WPImage wpImage = Controller.fetchWPImage();
        if (wpImage != null) {
            for (String name : wpImage.getImages()) {
                // Each name is a bare file name; putting it after WPIMAGE_URL gives its address.
                System.out.println(Controller.WPIMAGE_URL + name);
            }
        }
    }
}
