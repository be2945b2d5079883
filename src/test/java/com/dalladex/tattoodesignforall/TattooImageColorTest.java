/*
 * Runs TattooImageColor as Imageselection's tattoo grid starts it. openFromGrid saves a plain grey
 * 200 by 300 photo, opens Imageselection on it, opens the tattoo panel, chooses a category and
 * taps a cell, then builds the tattoo screen from the intent that tap started. It keeps the grid
 * activity and that intent in fields, so the test can return the screen's result to the grid.
 * Tests render rootlayout into a bitmap and compare pixels, allowing 6 per RGB channel and
 * ignoring alpha. The geometry assumes the art fills a square whose side is half the shorter side
 * of rootlayout, centred in it.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TattooImageColorTest {

    /**
     * Plain grey, unlike black and every swatch colour, so a pixel tells whether it shows the
     * photo or the art.
     */
    private static final int PHOTO = Color.rgb(200, 200, 200);

    /**
     * Both fields are set by each openFromGrid call and read back when the result is returned to
     * the grid.
     */
    private Imageselection grid;
    private Intent gridIntent;

    @Test
    public void chosenArtAppearsOnThePhoto() throws Exception {
        // grid cell 1 of boy is boy_2, shown as a black silhouette
        assertShowsArt(openFromGrid(R.id.traditional, 1), "boy_2", true);
        // colour art keeps its own colours
        assertShowsArt(openFromGrid(R.id.color, 0), "color_1", false);
    }

    @Test
    public void swatchRecoloursAndOpacityBarFades() throws Exception {
        TattooImageColor screen = openFromGrid(R.id.traditional, 0);
        View red = screen.findViewById(R.id.redbutton_img);
        View blue = screen.findViewById(R.id.bluebutton_img);
        // The swatch's own centre pixel shows its colour.
        assertColor(Color.parseColor("#E53935"), draw(red).getPixel(red.getWidth() / 2, red.getHeight() / 2));

        red.performClick();
        // Red recolours the art; the expected value lies within the 6-per-channel tolerance of the
        // swatch's hex colour.
        assertColor(Color.rgb(229, 57, 54), centre(screen));
        blue.performClick();
        // from the original art, not from the red copy
        assertColor(Color.rgb(33, 150, 243), centre(screen));
        // Only the selected swatch has a background; the others have none.
        assertNull(red.getBackground());
        assertNull(screen.findViewById(R.id.blackbutton_img).getBackground());
        assertNotNull(blue.getBackground());

        SeekBar opacity = screen.findViewById(R.id.color_opacity);
        // At progress 100 the test expects the art at alpha 120/255 over the grey. For the red
        // channel that gives round(33 × 0.47 + 200 × 0.53) = 121, for green 176 and for blue 220.
        opacity.setProgress(100);
        float alpha = 120 / 255f;
        assertColor(Color.rgb(Math.round(33 * alpha + 200 * (1 - alpha)), Math.round(150 * alpha + 200 * (1 - alpha)),
                Math.round(243 * alpha + 200 * (1 - alpha))), centre(screen));
        // At progress 240 the art is fully opaque blue again.
        opacity.setProgress(240);
        assertColor(Color.rgb(33, 150, 243), centre(screen));
    }

    @Test
    public void handlesMoveRotateScaleAndDelete() throws Exception {
        TattooImageColor screen = openFromGrid(R.id.traditional, 0);
        View root = screen.findViewById(R.id.rootlayout);
        float cx = root.getWidth() / 2f;
        float cy = root.getHeight() / 2f;
        // half is a quarter of the shorter side, which is half the art square's side, so (cx ±
        // half, cy ± half) are the square's corners.
        float half = Math.min(root.getWidth(), root.getHeight()) / 4f;

        // A drag that starts inside the art moves it by the drag vector: up 60 px here, and cy
        // follows.
        drag(root, cx, cy, cx, cy - 60);
        cy -= 60;
        Bitmap moved = draw(root);
        assertColor(Color.BLACK, moved.getPixel((int) cx, (int) cy));
        // A point 0.8 × half below the old centre lies inside the old square but below the moved
        // one, so it now shows the photo.
        assertColor(PHOTO, moved.getPixel((int) cx, (int) (cy + 60 + half * 0.8f)));

        // the corner handle turned a quarter clockwise and pulled out to one and a half times
        drag(root, cx + half, cy + half, cx - 1.5f * half, cy + 1.5f * half);
        // The corner vector from the centre, (half, half), becomes (-1.5 half, 1.5 half): a
        // quarter turn clockwise with y pointing down, and 1.5 times the length. So a point 1.2 ×
        // half to the right of the centre now lies inside the art.
        assertColor(Color.BLACK, draw(root).getPixel((int) (cx + 1.2f * half), (int) cy));

        // the delete handle has turned from the top left to the top right corner
        drag(root, cx + 1.5f * half, cy - 1.5f * half, cx + 1.5f * half, cy - 1.5f * half);
        assertTrue(screen.isFinishing());
        // Deleting finishes the screen and leaves the grid's tattoo panel showing.
        assertEquals(View.VISIBLE, grid.findViewById(R.id.tattoovariety).getVisibility());
    }

    @Test
    public void saveReturnsTheFlattenedPhotoToImageselection() throws Exception {
        TattooImageColor screen = openFromGrid(R.id.traditional, 0);
        View root = screen.findViewById(R.id.rootlayout);
        // The y coordinate of the art square's top edge, where the edit frame is drawn.
        int frameY = root.getHeight() / 2 - Math.min(root.getWidth(), root.getHeight()) / 4;
        screen.findViewById(R.id.save_tatto).performClick();
        // The save tap posts its work, so the looper runs for 400 ms first.
        idle(400);

        // The screen returns result code 12, with the output folder path under the tattoo_image
        // extra.
        assertEquals(12, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        File folder = new File(result.getStringExtra("tattoo_image"));
        assertEquals("app_TattoDesign", folder.getName());
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(folder, "temp_color.png")));
        assertColor(Color.BLACK, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        // A corner far from the art keeps the photo's grey.
        assertColor(PHOTO, saved.getPixel(2, 2));
        // the edit frame is not saved
        assertColor(PHOTO, saved.getPixel(saved.getWidth() / 2, frameY));

        // The result goes back to the grid with the intent that started the screen; the grid's
        // bottom ImageView then shows the combined picture.
        shadowOf(grid).receiveResult(gridIntent, 12, result);
        Bitmap shown = ((BitmapDrawable) ((ImageView) grid.findViewById(R.id.bottom)).getDrawable()).getBitmap();
        assertColor(Color.BLACK, shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        assertColor(PHOTO, shown.getPixel(2, 2));
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        TattooImageColor screen = openFromGrid(R.id.traditional, 0);
        View exit = screen.findViewById(R.id.exit_layout);
        screen.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        screen.findViewById(R.id.no).performClick();
        assertEquals(View.INVISIBLE, exit.getVisibility());
        assertFalse(screen.isFinishing());
        // main_back opens the same exit layout as the back key, and yes then finishes the screen.
        screen.findViewById(R.id.main_back).performClick();
        screen.findViewById(R.id.yes).performClick();
        assertTrue(screen.isFinishing());
    }

    // Each uniform spot of the art, mapped onto the sticker square in the middle of the photo,
    // shows black (silhouette) or the art's colour where the art is opaque and the photo elsewhere.
    private static void assertShowsArt(TattooImageColor screen, String name, boolean silhouette) {
        View root = screen.findViewById(R.id.rootlayout);
        Bitmap shown = draw(root);
        Bitmap art = BitmapFactory.decodeResource(screen.getResources(),
                screen.getResources().getIdentifier(name, "drawable", screen.getPackageName()));
        // side is the art square's side on screen, and scale maps art pixels to screen pixels. The
        // u and v loops sample every fourth art pixel, starting 16 pixels in from each edge.
        float side = Math.min(root.getWidth(), root.getHeight()) / 2f;
        float scale = side / art.getWidth();
        int opaque = 0;
        // away from the corners, where the handles are drawn
        for (int v = 16; v < art.getHeight() - 16; v += 4) {
            for (int u = 16; u < art.getWidth() - 16; u += 4) {
                int c = art.getPixel(u, v);
                // A sample is skipped unless its four neighbours 4 pixels away share its colour,
                // so edge blending and scaling cannot cause a false mismatch.
                if (c != art.getPixel(u - 4, v) || c != art.getPixel(u + 4, v)
                        || c != art.getPixel(u, v - 4) || c != art.getPixel(u, v + 4)) {
                    continue;
                }
                int a = Color.alpha(c);
                // A transparent sample must show the photo; an opaque one shows black for a
                // silhouette and the art's own colour otherwise.
                int expected = a == 0 ? PHOTO : silhouette ? Color.BLACK : c;
                opaque += a == 0 ? 0 : 1;
                // Adding 0.5 to u and v targets the middle of the art pixel's screen footprint.
                assertColor(expected, shown.getPixel((int) (root.getWidth() / 2f - side / 2 + (u + 0.5f) * scale),
                        (int) (root.getHeight() / 2f - side / 2 + (v + 0.5f) * scale)));
            }
        }
        // More than 50 opaque samples must be checked, so an empty or wrongly mapped image cannot
        // pass with only transparent spots.
        assertTrue(opaque > 50);
    }

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        // Down, a move to the midpoint, a move to the end and up, 10 ms apart with one shared down
        // time. When start and end are equal, this is a tap.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    private static int centre(TattooImageColor screen) {
        View root = screen.findViewById(R.id.rootlayout);
        return draw(root).getPixel(root.getWidth() / 2, root.getHeight() / 2);
    }

    private static void assertColor(int expected, int actual) {
        // Alpha is not compared; 6 per channel absorbs rounding from scaling and blending.
        String message = Integer.toHexString(expected) + " != " + Integer.toHexString(actual);
        assertTrue(message, Math.abs(Color.red(expected) - Color.red(actual)) <= 6
                && Math.abs(Color.green(expected) - Color.green(actual)) <= 6
                && Math.abs(Color.blue(expected) - Color.blue(actual)) <= 6);
    }

    // Imageselection as the crop screen opens it, its tattoo button pressed, a category chosen and
    // one grid cell tapped; returns the screen that tap starts.
    private TattooImageColor openFromGrid(int categoryButton, int position) throws Exception {
        // The photo goes in filesDir/crop, and that directory path is passed to Imageselection as
        // image_Uri.
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop");
        dir.mkdirs();
        Bitmap photo = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(PHOTO);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        grid = Robolectric.buildActivity(Imageselection.class,
                new Intent().putExtra("image_Uri", dir.getAbsolutePath())).setup().get();
        // The tattoo button opens the tattoo panel; 500 ms of idling lets its setup run before a
        // category is picked.
        grid.findViewById(R.id.tattoo_image).performClick();
        idle(500);
        grid.findViewById(categoryButton).performClick();
        GridView tattoos = grid.findViewById(R.id.tattoo_grd);
        // Item click with no view, and the position also used as the id.
        tattoos.performItemClick(null, position, position);
        // The started intent builds the tattoo screen and is kept for returning the result later.
        gridIntent = shadowOf(grid).getNextStartedActivity();
        TattooImageColor screen = Robolectric.buildActivity(TattooImageColor.class, gridIntent).setup().get();
        idle(100);
        return screen;
    }

    private static Bitmap draw(View view) {
        // The view must already be laid out; a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void idle(long ms) {
        // Runs main looper tasks due within ms milliseconds of virtual time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
