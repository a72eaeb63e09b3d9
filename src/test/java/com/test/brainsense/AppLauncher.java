/*
 * Runs the login screen under Robolectric with native graphics, prints every text in its view tree
 * and writes a PNG of the window to target/screen.png.
 */
package com.test.brainsense;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app as Android would (mvn -B test -Dtest=AppLauncher), prints the texts on its
 * screen and saves the screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher
{
/**
 * Walks the tree depth first. A TextView with empty text prints its hint in brackets, so empty
 * input fields still show their hint.
 */
private static void printTexts(View view)
{
    if (view instanceof TextView)
    {
	TextView text = (TextView) view;
	System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
    } else if (view instanceof ViewGroup)
    {
	for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
	{
	    printTexts(((ViewGroup) view).getChildAt(i));
	}
    }
}

@Test
public void launch() throws Exception
{
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    View screen = activity.getWindow().getDecorView();
    printTexts(screen);
    // The bitmap takes the decor view's laid-out size, which setup() has given it.
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png"))
    {
	bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
}
}
