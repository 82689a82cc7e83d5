package start;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the settings stand-in, runs the app from its launcher
 * until it settles, prints the screen it ends on with its texts and saves its picture as
 * target/screen.png. -Dstart.extras=key=value,... adds extras to the launch intent (a shared link).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRunner runner = new AppRunner().serveSettings();
        Bundle extras = null;
        // An absent or empty property leaves extras null rather than passing an empty Bundle.
        String given = System.getProperty("start.extras", "");
        if (!given.isEmpty()) {
            extras = new Bundle();
            for (String pair : given.split(",")) {
                String[] keyValue = pair.split("=", 2);
                extras.putString(keyValue[0], keyValue[1]);
            }
        }
        runner.launch(extras);
        System.out.println("Screen: " + runner.describe());
        runner.savePicture("target/screen.png");
        System.out.println("Picture: target/screen.png");
    }
}
