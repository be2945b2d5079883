/*
 * Robolectric tests for the launch path and for ChooseOption22's photo features. Launch goes from
 * SplashActivity after its delay to StartActivity, then to ChooseOption22, which stores consent in
 * the "consent" preferences. A gallery or camera picture opens in the crop overlay, scaled to fit
 * the screen. The crop tools and done save temp_img.png in the TattoDesign folder and open
 * Imageselection. The Police Photo Suit button opens the store link when a market handler exists,
 * or the web link otherwise. Glide and java.util.Timer work on real threads, so several waits poll
 * both real time and the main looper. picture() draws red with a centred green square, so crops
 * can be judged by their corner pixels.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.dalladex.tattoodesignforall.Ads.AdmobConsent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/** The launch (splash, start, ChooseOption22 with its consent) and the photo features of ChooseOption22. */
@RunWith(RobolectricTestRunner.class)
public class LaunchAndCropTest {

    /**
     * The Robolectric application used for preferences, directories, the package manager and the
     * content resolver.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherGoesFromSplashThroughStartToChooseOption() throws Exception {
        // AdmobConsent's static preferences field is set to null so nothing held from an earlier
        // test in the same process is carried into this launch.
        AdmobConsent.sharedPreferences_consent = null;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue(((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).isShown());
        // Nothing may start after 3000 ms, but StartActivity must start by 4500 ms, so the splash
        // delay falls between 3 and 4.5 seconds. The splash then finishes.
        idle(3000);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idle(1500);
        Intent start = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // paused and resumed while the ad request is still out: the timer is armed again
        splash = Robolectric.buildActivity(SplashActivity.class, launch).create().start().resume().pause().resume().get();
        // After the pause and resume, the full 4500 ms must still lead to StartActivity.
        idle(4500);
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        StartActivity startActivity = Robolectric.buildActivity(StartActivity.class, start).setup().get();
        startActivity.findViewById(R.id.start_layout).performClick();
        Intent choose = shadowOf(startActivity).getNextStartedActivity();
        assertEquals(ChooseOption22.class.getName(), choose.getComponent().getClassName());

        // No consent stored: the screen comes up and stores it.
        ChooseOption22 first = Robolectric.buildActivity(ChooseOption22.class, choose).setup().get();
        // The first ChooseOption22 must write true under "consent" in the "consent" preferences
        // and still show its gallery button.
        assertTrue(app.getSharedPreferences("consent", Context.MODE_PRIVATE).getBoolean("consent", false));
        assertTrue(first.findViewById(R.id.gallery).isShown());
        // With consent stored the banner and native ads are requested; they fail and nothing shows.
        ChooseOption22 again = Robolectric.buildActivity(ChooseOption22.class, choose).setup().get();
        idle(1000);
        // With consent stored, the ad requests fail under the test runner, so the ad card must be
        // GONE. The crop overlay must stay hidden until a picture arrives.
        assertEquals(View.GONE, again.findViewById(R.id.card_view).getVisibility());
        assertTrue(again.findViewById(R.id.camera).isShown());
        assertEquals(View.INVISIBLE, again.findViewById(R.id.Crop_Activity).getVisibility());

        // each resume replaces the portrait timer, and destroy stops it
        Set<Thread> timersBefore = timerThreads();
        Robolectric.buildActivity(ChooseOption22.class, choose).setup().pause().resume().pause().resume().pause().stop().destroy();
        // Cancelled timer threads end on their own threads. The loop waits up to 200 * 25 ms = 5 s
        // for every timer created by the three resumes to die.
        for (int i = 0; i < 200 && !timersBefore.containsAll(timerThreads()); i++) {
            Thread.sleep(25);
        }
        assertTrue(timersBefore.containsAll(timerThreads()));
    }

    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && thread.isAlive()) {
                timers.add(thread);
            }
        }
        return timers;
    }

    @Test
    public void galleryPictureIsShownInCropOverlayFittedToScreen() throws Exception {
        // Shapes 800x400 (landscape) and 300x600 (portrait) are used. The landscape picture is
        // handed over as a file and the portrait one as a content URI, so both paths are covered.
        for (int[] shape : new int[][]{{800, 400}, {300, 600}}) {
            ChooseOption22 activity = pickFromGallery(picture(shape[0], shape[1]), shape[0] > shape[1]);
            assertCropOverlayShowsFitted(activity, shape[0], shape[1]);
        }

        // a file no decoder reads: a toast, and the wait dialog goes
        ChooseOption22 activity = Robolectric.buildActivity(ChooseOption22.class).setup().get();
        activity.findViewById(R.id.gallery).performClick();
        File broken = new File(app.getFilesDir(), "broken.png");
        // Three bytes that no image decoder accepts.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(broken)));
        // Up to 200 rounds of 25 ms real sleep plus 25 ms of looper time, so the background decode
        // can fail and post back.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(25);
            idle(25);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Incompatible image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Crop_Activity).getVisibility());
    }

    @Test
    public void cameraPictureComesBackIntoCropOverlay() throws Exception {
        // Registers a fake camera activity for ACTION_IMAGE_CAPTURE, so the camera button finds an
        // app to start.
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName camera = new ComponentName("host.camera", "host.camera.Capture");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
        for (int[] shape : new int[][]{{900, 300}, {400, 700}}) {
            ActivityController<ChooseOption22> controller = Robolectric.buildActivity(ChooseOption22.class).setup();
            ChooseOption22 activity = controller.get();
            activity.findViewById(R.id.camera).performClick();
            ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
            // The output URI must come from the app's FileProvider authority. The test writes a
            // JPEG through the content resolver, as a camera would.
            Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            assertEquals("com.dalladex.tattoodesignforall.fileprovider", output.getAuthority());
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                picture(shape[0], shape[1]).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            // the first time the screen is recreated while the camera is open
            if (shape[0] == 900) {
                activity = controller.recreate().get();
            }
            // The result carries an empty intent, so the picture can only come from the output URI
            // the screen chose before the camera opened.
            shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, new Intent());
            idle(500);
            assertCropOverlayShowsFitted(activity, shape[0], shape[1]);
        }

        // the camera wrote nothing: a toast, and the screen stays as it was
        ChooseOption22 activity = Robolectric.buildActivity(ChooseOption22.class).setup().get();
        activity.findViewById(R.id.camera).performClick();
        // No picture was written to the output URI, so the result must raise the "Incompatible
        // image" toast and leave the crop overlay hidden.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent());
        assertEquals("Incompatible image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Crop_Activity).getVisibility());
    }

    @Test
    public void cropToolsSaveTheCropAndOpenImageselection() throws Exception {
        // The crop is saved as temp_img.png in the TattoDesign folder, the same file
        // Imageselection later reads.
        File saved = new File(app.getDir("TattoDesign", Context.MODE_PRIVATE), "temp_img.png");
        for (int[] shape : new int[][]{{800, 400}, {300, 600}}) {
            ChooseOption22 activity = pickFromGallery(picture(shape[0], shape[1]), true);
            // A square crop must be centred on the green square. For 800x400 that square spans x
            // 200 to 600, so both inner corners (one pixel in, away from edge blending) must read
            // green.
            activity.findViewById(R.id.square).performClick();
            Bitmap square = done(activity, saved);
            assertEquals(square.getWidth(), square.getHeight());
            assertEquals(Color.GREEN, square.getPixel(1, 1));
            assertEquals(Color.GREEN, square.getPixel(square.getWidth() - 2, square.getHeight() - 2));
        }

        ChooseOption22 activity = pickFromGallery(picture(300, 600), true);
        activity.findViewById(R.id.square).performClick();
        // The crop is squared, then rotated, then freed. The 300x600 picture becomes 600x300, a
        // 2:1 result within 0.02, and its corner must be red, outside the green square.
        activity.findViewById(R.id.rotate).performClick();
        activity.findViewById(R.id.free_size).performClick();
        Bitmap turned = done(activity, saved);
        assertEquals(2f, turned.getWidth() / (float) turned.getHeight(), 0.02f);
        assertEquals(Color.RED, turned.getPixel(1, 1));

        activity = pickFromGallery(picture(300, 600), true);
        // The first back only closes the crop overlay. The second back finishes the screen.
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Crop_Activity).getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void policeSuitOpensTheStorePageOrElseTheWebPage() {
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, so each click must choose a link an installed app can open.
        shadowOf(app).checkActivities(true);
        // Only an https viewer exists, so the button must open the web page. Once a market viewer
        // is added, the same button must open the store link.
        installViewer("host.browser", "https");
        ChooseOption22 activity = Robolectric.buildActivity(ChooseOption22.class).setup().get();
        policeSuitButton(activity).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dalladex.policephotosuit",
                shadowOf(activity).getNextStartedActivity().getDataString());

        installViewer("host.store", "market");
        policeSuitButton(activity).performClick();
        assertEquals("market://details?id=com.dalladex.policephotosuit",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** Installs a host app whose activity views links of the scheme. */
    private void installViewer(String packageName, String scheme) {
        // Fake packages stand in for a browser or store app. Their activity accepts ACTION_VIEW
        // links of the given scheme.
        ComponentName viewer = new ComponentName(packageName, packageName + ".View");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(viewer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(viewer, filter);
    }

    /** Presses the gallery button and answers ACTION_PICK with the picture, as a file or a content URI. */
    private ChooseOption22 pickFromGallery(Bitmap picture, boolean asFile) throws Exception {
        ChooseOption22 activity = Robolectric.buildActivity(ChooseOption22.class).setup().get();
        activity.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri;
        if (asFile) {
            // The file name includes the size, so pictures of different shapes do not overwrite
            // each other.
            File file = new File(app.getFilesDir(), "picked" + picture.getWidth() + "x" + picture.getHeight() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                png.writeTo(out);
            }
            uri = Uri.fromFile(file);
        } else {
            // The content URI is made unique by size. The registered supplier returns a fresh
            // stream of the PNG bytes each time the URI is opened.
            uri = Uri.parse("content://media/external/images/media/" + picture.getWidth() + picture.getHeight());
            shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png.toByteArray()));
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Glide decodes on its own threads: wait, in real time too, until it has delivered
        for (int i = 0; i < 200 && activity.findViewById(R.id.Crop_Activity).getVisibility() != View.VISIBLE; i++) {
            // Polls for up to 200 * 25 ms = 5 s in real time, idling the looper 25 ms each round.
            Thread.sleep(25);
            idle(25);
        }
        return activity;
    }

    private static void assertCropOverlayShowsFitted(ChooseOption22 activity, int width, int height) {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.Crop_Activity).getVisibility());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        View crop = activity.findViewById(R.id.CropImageView);
        int shownWidth = crop.getLayoutParams().width;
        int shownHeight = crop.getLayoutParams().height;
        // The scale is the smaller of screen width over picture width and (screen height minus 50
        // dp) over picture height. For example, an 800x400 picture on a 480x800 px screen at
        // density 1.5 gives min(0.6, 1.8125) = 0.6, so it is shown at 480x240.
        float fit = Math.min(metrics.widthPixels / (float) width, (metrics.heightPixels - 50 * metrics.density) / height);
        // A 1.5 px tolerance covers rounding the scaled size to whole pixels.
        assertEquals(width * fit, shownWidth, 1.5f);
        assertEquals(height * fit, shownHeight, 1.5f);
    }

    /** Presses done, and returns the saved picture after checking the Imageselection intent. */
    private static Bitmap done(ChooseOption22 activity, File saved) throws Exception {
        activity.findViewById(R.id.done).performClick();
        // Done must, within 500 ms of looper time, start Imageselection with the saved file's
        // folder under "image_Uri" and close the crop overlay.
        idle(500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Imageselection.class.getName(), next.getComponent().getClassName());
        assertEquals(saved.getParent(), next.getStringExtra("image_Uri"));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.Crop_Activity).getVisibility());
        byte[] png = Files.readAllBytes(saved.toPath());
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        assertNotNull(bitmap);
        // The file is deleted after reading, so the next done is checked against a newly written
        // crop.
        saved.delete();
        return bitmap;
    }

    private static View policeSuitButton(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // The button is found by its content description "Police Photo Suit", and the first match
        // is used.
        activity.getWindow().getDecorView().findViewsWithText(found, "Police Photo Suit", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** Red, with a green square the size of the shorter side in the middle. */
    private static Bitmap picture(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        // The green square's side is the shorter side. For 300x600 it covers x 0 to 300 and y 150
        // to 450.
        int side = Math.min(width, height);
        Paint green = new Paint();
        green.setColor(Color.GREEN);
        canvas.drawRect((width - side) / 2f, (height - side) / 2f, (width + side) / 2f, (height + side) / 2f, green);
        return bitmap;
    }

    private static void idle(long millis) {
        // Runs main-looper tasks due within the given milliseconds. It does not wait for other
        // threads, which is why the Glide waits also sleep.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
