/*
 * Starts the app through startApp() and checks that the login form's username, password and login
 * views are shown. When the screenshot property is set, it draws the whole window into a bitmap
 * and writes it to that file as a PNG.
 */
package com.weldadex.ownerdispatcher;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.weldadex.ownerdispatcher.ui.activity.LoginActivity;
import com.ys.ownerdispatcher.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app from its launcher. With -Dscreenshot=FILE it saves the screen that it reaches as
 * a PNG (the README's start command).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest extends AppTest {

    @Test
    public void launcherLeadsToTheLoginScreen() throws Exception {
        LoginActivity login = startApp();
        assertTrue(login.findViewById(R.id.livUsername).isShown());
        assertTrue(login.findViewById(R.id.livPwd).isShown());
        assertTrue(login.findViewById(R.id.tvLogin).isShown());
        // The property is null unless the run passes -Dscreenshot, and in that case nothing is
        // written.
        String file = System.getProperty("screenshot");
        if (file != null) {
            View root = login.getWindow().getDecorView();
            // The bitmap takes the decor view's size, so the image covers the entire window. Real
            // pixels are drawn because of the NATIVE graphics mode on the class.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }
}
