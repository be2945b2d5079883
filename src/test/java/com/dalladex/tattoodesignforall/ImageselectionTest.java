/*
 * Robolectric tests that drive Imageselection the way ChooseOption22 starts it, checking each
 * feature end to end. The tattoo grid saves the picture and sends it to TattooImageColor, then
 * takes the coloured result back. Twenty filters each change the picture and mark only their own
 * button. A text sticker is added, edited, styled, dragged and deleted. Save flattens the picture
 * with its stickers into temp_img.png and opens ShareImage22. Back first closes panels and then
 * asks before leaving. start() stores the folder and the activity controller in fields, so tests
 * can read files the screen writes and destroy the screen later; click() also asserts that the
 * pressed view handled the click.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The features of Imageselection, driven as ChooseOption22 starts it: with the folder that holds
 * temp_img.png under "image_Uri".
 */
@RunWith(RobolectricTestRunner.class)
public class ImageselectionTest {

    /**
     * The app's private TattoDesign directory, set by start(). It is passed to the screen under
     * "image_Uri" and is where temp_img.png is read and written.
     */
    private File folder;
    /**
     * Kept so a test can take the screen through pause, stop and destroy before starting a fresh
     * one.
     */
    private ActivityController<Imageselection> controller;

    @Test
    public void tattooGridOpensTattooImageColorAndTakesItsPicture() throws Exception {
        Imageselection activity = start();
        // Deleting the source first means the file read below can only have been written by
        // opening the tattoo grid.
        new File(folder, "temp_img.png").delete();
        click(activity, R.id.tattoo_image);
        idle(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tattoovariety).getVisibility());
        // the current picture is saved for the next screen
        Bitmap saved = read(new File(folder, "temp_img.png"));
        // Reading pixel (100,200) works only because the shown picture is scaled well past the
        // 40x40 source. Matching width and that pixel shows the shown bitmap, not the source file,
        // was saved.
        assertEquals(shown(activity).getWidth(), saved.getWidth());
        assertEquals(shown(activity).getPixel(100, 200), saved.getPixel(100, 200));

        click(activity, R.id.feather);
        GridView grid = activity.findViewById(R.id.tattoo_grd);
        assertEquals(78, grid.getAdapter().getCount());
        // The fifth feather item (position 4) must go to TattooImageColor with request code 10,
        // the folder under "temp_uri" and 4 under "girl". The grid panel must close as it is sent.
        grid.performItemClick(null, 4, 4);
        ShadowActivity.IntentForResult sent = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(TattooImageColor.class.getName(), sent.intent.getComponent().getClassName());
        assertEquals(10, sent.requestCode);
        assertEquals(folder.getPath(), sent.intent.getStringExtra("temp_uri"));
        assertEquals(4, sent.intent.getIntExtra("girl", -1));
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tattoovariety).getVisibility());

        // The returned folder, inside the app's cache directory, holds temp_color.png: a 10x20
        // solid blue picture.
        File returned = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tattoo");
        returned.mkdirs();
        Bitmap blue = Bitmap.createBitmap(10, 20, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        write(blue, new File(returned, "temp_color.png"));
        // The result is delivered with code 12 and the folder under "tattoo_image". The screen
        // must then show blue at the centre, with height about twice the width (within 2 px),
        // keeping the 10x20 shape.
        shadowOf(activity).receiveResult(sent.intent, 12, new Intent().putExtra("tattoo_image", returned.getPath()));
        Bitmap picture = shown(activity);
        assertEquals(Color.BLUE, picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
        assertEquals(2 * picture.getWidth(), picture.getHeight(), 2);
    }

    @Test
    public void eachFilterShowsItsOwnPictureAndOneButtonIsMarked() {
        Imageselection activity = start();
        Bitmap original = shown(activity);
        click(activity, R.id.effects);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.effectscroll).getVisibility());
        // Filter2 through Filter20 must each give a picture different from the photo and leave
        // only their own button marked. Filter1 must then bring back the exact original.
        for (int i = 2; i <= 20; i++) {
            click(activity, filterId(activity, i));
            assertFalse("Filter" + i, original.sameAs(shown(activity)));
            assertOnlyMarked(activity, i);
        }
        click(activity, R.id.Filter1);
        assertTrue(original.sameAs(shown(activity)));
        assertOnlyMarked(activity, 1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void textStickerIsAddedEditedStyledAndDeleted() {
        Imageselection activity = start();
        click(activity, R.id.text_tattoo);
        ViewGroup pictureArea = activity.findViewById(R.id.rootRelative);
        // The picture area holds the photo view plus the new sticker, which is taken as child
        // index 1.
        assertEquals(2, pictureArea.getChildCount());
        StickerTextView sticker = (StickerTextView) pictureArea.getChildAt(1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearModifytextButton).getVisibility());

        // double tap opens the dialog with the sticker's text; OK puts the new text on it
        touch(sticker, MotionEvent.ACTION_DOWN, 150);
        touch(sticker, MotionEvent.ACTION_DOWN, 150);
        DialogView_Window dialog = (DialogView_Window) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        EditText field = dialog.findViewById(R.id.textEdit_update);
        assertEquals("Double tap to Edit", field.getText().toString());
        field.setText("Ink");
        dialog.findViewById(R.id.setText_inStickerView).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ink", sticker.getText());
        // the edit button opens it too; cancel leaves the text
        sticker.findViewWithTag("iv_edit").performClick();
        assertTrue(dialog.isShowing());
        assertEquals("Ink", field.getText().toString());
        field.setText("Other");
        dialog.findViewById(R.id.cancel_dialog).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ink", sticker.getText());

        Typeface before = sticker.getFontType();
        click(activity, R.id.btn5);
        // Compared by reference: btn5 must put a different Typeface object on the sticker.
        assertTrue(sticker.getFontType() != before);
        click(activity, R.id.color3);
        assertEquals(Color.RED, sticker.getTextColor());
        click(activity, R.id.shadow_color2);
        ((SeekBar) activity.findViewById(R.id.seekShadowColor)).setProgress(12);
        // shadow_color2 sets the shadow colour #045392. Seek bar progress 12 becomes a shadow
        // width of 12.
        assertEquals(Color.parseColor("#045392"), sticker.getShadowColor());
        assertEquals(12, sticker.getShadowWidth());
        SeekBar sizeBar = activity.findViewById(R.id.textSizeSeekBar);
        sizeBar.setProgress(15);
        idle(1);
        // Progress 15 is taken as sp, so 15 * 3 = 45 px of text size at this density, within 0.5.
        assertEquals(45, sticker.getTextSize(), 0.5);
        // selecting the sticker puts its size on the bar in sp and leaves the text as it is
        touch(sticker, MotionEvent.ACTION_DOWN, 150);
        // 45 px divided by density 3 gives back 15 on the bar. Setting the bar must not resize the
        // text again.
        assertEquals(15, sizeBar.getProgress());
        assertEquals(45, sticker.getTextSize(), 0.5);
        click(activity, R.id.center_align);
        // centre alignment is stored as code 2. Bold then sets the font flag, and underline moves
        // its code to 0.
        assertEquals(2, sticker.getAllignmentIntValue());
        click(activity, R.id.bold);
        assertTrue(sticker.getFonttype());
        click(activity, R.id.underline);
        assertEquals(0, sticker.getUnderlineFind());

        // a long text shrinks to fit the sticker's box
        sticker.setText("A long line of text that cannot fit in the box at forty pixels");
        idle(1);
        // After a second of looper time, the text size must drop below the 45 px set above.
        assertTrue(sticker.getTextSize() < 45);

        // a drag stays within the picture
        touch(sticker, MotionEvent.ACTION_DOWN, 150);
        // A move to x=5000 lies far beyond the picture. The sticker must stop at x equal to the
        // picture area's width minus 150.
        touch(sticker, MotionEvent.ACTION_MOVE, 5000);
        assertEquals(pictureArea.getWidth() - 150, sticker.getX(), 0.5);

        // The delete button, tagged "iv_delete", must remove the sticker, leaving only the photo,
        // and hide the text toolbar.
        sticker.findViewWithTag("iv_delete").performClick();
        assertEquals(1, pictureArea.getChildCount());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.linearModifytextButton).getVisibility());
        // the text tools no longer reach the deleted sticker
        click(activity, R.id.textSize);
        // With no sticker left, the text size button only shows the "Please add Text" toast.
        assertEquals("Please add Text", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void saveFlattensPictureWithStickersAndOpensShareScreen() throws Exception {
        Imageselection activity = start();
        click(activity, R.id.text_tattoo);
        click(activity, R.id.color6);
        idle(1);
        // Save is given two seconds of looper time before the started intent and the written file
        // are checked.
        click(activity, R.id.save);
        idle(2);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareImage22.class.getName(), next.getComponent().getClassName());
        // ShareImage22 receives the same folder under "imageToShare-uri". The saved file must
        // match the picture area's size, not the 40x40 source.
        assertEquals(folder.getPath(), next.getStringExtra("imageToShare-uri"));
        Bitmap saved = read(new File(folder, "temp_img.png"));
        View pictureArea = activity.findViewById(R.id.rootRelative);
        assertEquals(pictureArea.getWidth(), saved.getWidth());
        assertEquals(pictureArea.getHeight(), saved.getHeight());
        // the test photo holds no magenta: only the sticker's text can have put it there
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        boolean magenta = false;
        for (int p : pixels) {
            // Every source pixel has blue 60, so a pixel with red above 200, green below 60 and
            // blue above 200 can only come from the sticker's text drawn by color6.
            magenta |= Color.red(p) > 200 && Color.green(p) < 60 && Color.blue(p) > 200;
        }
        assertTrue(magenta);
    }

    @Test
    public void backClosesGridThenAsksBeforeLeaving() {
        // The first back only closes the tattoo grid and does not show the exit prompt. The second
        // back shows it, "no" hides it and keeps the screen, and "yes" finishes it.
        Imageselection activity = start();
        View exit = activity.findViewById(R.id.exit_layout);
        click(activity, R.id.tattoo_image);
        idle(1);
        activity.onBackPressed();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.tattoovariety).getVisibility());
        assertEquals(View.INVISIBLE, exit.getVisibility());
        activity.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        click(activity, R.id.no);
        assertEquals(View.INVISIBLE, exit.getVisibility());
        assertFalse(activity.isFinishing());
        click(activity, R.id.text_tattoo);
        activity.onBackPressed();
        click(activity, R.id.yes);
        assertTrue(activity.isFinishing());

        // the next visit has no sticker to style until one is added
        controller.pause().stop().destroy();
        activity = start();
        click(activity, R.id.textSize);
        assertEquals("Please add Text", ShadowToast.getTextOfLatestToast());
    }

    /** Writes a 40x40 photo (red rising to the right, green downwards, blue 60) and starts the screen on it. */
    private Imageselection start() {
        Context context = RuntimeEnvironment.getApplication();
        folder = context.getDir("TattoDesign", Context.MODE_PRIVATE);
        int[] pixels = new int[40 * 40];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = Color.rgb(i % 40 * 6, i / 40 * 6, 60);
        }
        write(Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888), new File(folder, "temp_img.png"));
        Intent intent = new Intent(context, Imageselection.class).putExtra("image_Uri", folder.getPath());
        // setup() takes the activity through create, start and resume. A second of idling then
        // lets posted work load the photo.
        controller = Robolectric.buildActivity(Imageselection.class, intent).setup();
        idle(1);
        return controller.get();
    }

    private static void write(Bitmap bitmap, File file) {
        // Saved at quality 100. PNG is lossless, so pixel checks on files read back stay exact.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static Bitmap read(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            // Decodes with default options. The result is null if the file holds no readable
            // image.
            return BitmapFactory.decodeStream(in);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void click(Imageselection activity, int id) {
        // performClick returns true only when a click listener ran, so a button with no handler
        // fails here.
        assertTrue(activity.findViewById(id).performClick());
    }

    private static Bitmap shown(Imageselection activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bottom)).getDrawable()).getBitmap();
    }

    private static int filterId(Imageselection activity, int number) {
        // Filter ids are looked up by name ("Filter1" to "Filter20"). The lookup gives 0 if no
        // such id exists.
        return activity.getResources().getIdentifier("Filter" + number, "id", activity.getPackageName());
    }

    private static void assertOnlyMarked(Imageselection activity, int number) {
        for (int i = 1; i <= 20; i++) {
            View button = activity.findViewById(filterId(activity, i));
            // A filter button counts as unmarked when its background is a transparent
            // ColorDrawable. Every button except the chosen one must be unmarked, and the chosen
            // one must not be.
            boolean plain = button.getBackground() instanceof ColorDrawable
                    && ((ColorDrawable) button.getBackground()).getColor() == Color.TRANSPARENT;
            assertEquals("Filter" + i, i != number, plain);
        }
    }

    private static void touch(View sticker, int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The caller sets the action and x, while y stays at 150. Two quick ACTION_DOWNs, or a
        // DOWN followed by a MOVE, come from repeated calls.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, 150, 0);
        sticker.dispatchTouchEvent(event);
        event.recycle();
    }
}
