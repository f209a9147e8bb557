/*
 * Walks the chain of activities that starts at SplashActivity, rendering each window to a PNG
 * under the directory named by the screenshotDir system property, or target/screens. At each step
 * the main looper is drained, the screen is saved, the policy screen's agree button is clicked
 * through its private binding, and the next started intent, if there is one, is built into the
 * next activity.
 */
package com.norbelia.dog;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.norbelia.dog.activity.SplashActivity;
import com.norbelia.total.activity.PolicyAgreementActivity;
import com.norbelia.total.databinding.ActivityPolicyAgreementBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** The README's start: boots MyApp and the launcher, follows the screens the app opens, saves a PNG of each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTour {

    @Test
    public void tour() throws Exception {
        File dir = new File(System.getProperty("screenshotDir", "target/screens"));
        dir.mkdirs();
        Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The loop ends after six screens, or earlier when a screen starts no intent with a
        // component, so a screen that opens nothing ends the tour.
        for (int step = 1; activity != null && step <= 6; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            save(activity, new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png"));
            if (activity instanceof PolicyAgreementActivity) {
                // The binding field is reached by reflection, so renaming it makes this step throw
                // NoSuchFieldException.
                Field field = PolicyAgreementActivity.class.getDeclaredField("binding");
                field.setAccessible(true);
                ((ActivityPolicyAgreementBinding) field.get(activity)).rtvAPAAgreeAndEnter.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("Opened " + type.getName());
        }
    }

    private static void save(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A window that was never laid out has zero size, and createBitmap rejects zero
        // dimensions, so each side is clamped to at least one pixel.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
