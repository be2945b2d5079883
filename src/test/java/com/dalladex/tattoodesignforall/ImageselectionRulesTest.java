/*
 * Robolectric tests that fix the rules the Imageselection screen's features depend on. The first
 * test checks that each tattoo category fills the grid with drawables named by its art prefix plus
 * a 1-based index, and sends the tapped index under the category's key. The second checks that a
 * filter is always worked from the unfiltered picture. The third checks that each text sticker
 * keeps its own alignment, bold and underline codes, and that the toolbar marks follow whichever
 * sticker was touched. Each test starts the screen through start(), which writes a 40x40 PNG into
 * the app's private TattoDesign folder and passes that folder under "image_Uri". idle() then runs
 * the main looper for a second so posted work finishes.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The rules Imageselection's features rest on. */
@RunWith(RobolectricTestRunner.class)
public class ImageselectionRulesTest {

    @Test
    public void eachCategoryShowsItsArtAndSendsTheIndexUnderItsKey() {
        Imageselection activity = start();
        // The tattoo grid is opened first, so the category buttons below fill tattoo_grd.
        activity.findViewById(R.id.tattoo_image).performClick();
        idle();
        GridView grid = activity.findViewById(R.id.tattoo_grd);
        // buttons, art, keys and counts are parallel arrays read at the same index. The art prefix
        // "colour" differs from the key "color", so drawable names and intent keys are checked
        // apart.
        int[] buttons = {R.id.traditional, R.id.feather, R.id.color, R.id.tribal, R.id.text};
        String[] art = {"boy", "girl", "colour", "other", "text"};
        String[] keys = {"boy", "girl", "color", "other", "text"};
        int[] counts = {116, 78, 53, 20, 15};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(keys[i], counts[i], grid.getAdapter().getCount());
            // Only the ends are checked. Position 0 must load art+"1" and position count-1 must
            // load art+count (e.g. boy116 for the last traditional item), so grid positions map to
            // 1-based drawable numbers.
            for (int position : new int[]{0, counts[i] - 1}) {
                View item = grid.getAdapter().getView(position, null, grid);
                int expected = activity.getResources().getIdentifier(art[i] + (position + 1), "drawable", activity.getPackageName());
                assertNotEquals(art[i] + (position + 1), 0, expected);
                // After getView, the activity's imageResourceId must hold the id looked up by
                // name, and the name must exist (nonzero id).
                assertEquals(art[i] + (position + 1), expected, activity.imageResourceId);
                assertNotNull(((ImageView) item.findViewById(R.id.imageView1)).getDrawable());
            }
            // Tapping the last item must start an activity carrying that position under the
            // category key, e.g. 115 under "boy" or 14 under "text".
            grid.performItemClick(null, counts[i] - 1, counts[i] - 1);
            Intent sent = shadowOf(activity).getNextStartedActivity();
            assertEquals(keys[i], counts[i] - 1, sent.getIntExtra(keys[i], -1));
        }
    }

    @Test
    public void aFilterStartsFromTheUnfilteredPicture() {
        Imageselection activity = start();
        activity.findViewById(R.id.Filter5).performClick();
        // Filter5 straight from the photo is taken as the reference. Applying Filter2 and then
        // Filter5 must give the same pixels, which holds only if Filter5 does not stack on
        // Filter2's result.
        Bitmap once = shown(activity);
        activity.findViewById(R.id.Filter2).performClick();
        activity.findViewById(R.id.Filter5).performClick();
        assertTrue(once.sameAs(shown(activity)));
    }

    @Test
    public void eachStickerKeepsItsAlignmentBoldAndUnderlineCodes() {
        Imageselection activity = start();
        // as in a fresh process, no sticker yet: the font and alignment buttons do nothing
        Imageselection.textView = null;
        // With textView null, these two taps must not throw. text_tattoo then adds the first
        // sticker, and Imageselection.textView points at it.
        activity.findViewById(R.id.btn1).performClick();
        activity.findViewById(R.id.right_align).performClick();
        activity.findViewById(R.id.text_tattoo).performClick();
        StickerTextView first = Imageselection.textView;
        int[] buttons = {R.id.leftAlign, R.id.center_align, R.id.right_align};
        int[] gravities = {Gravity.LEFT, Gravity.CENTER_HORIZONTAL, Gravity.RIGHT};
        // Codes 1, 2 and 3 stand for left, centre and right. Gravity is masked with
        // HORIZONTAL_GRAVITY_MASK so any vertical bits in the sticker's gravity do not affect the
        // comparison.
        for (int code = 1; code <= 3; code++) {
            activity.findViewById(buttons[code - 1]).performClick();
            assertEquals(code, first.getAllignmentIntValue());
            assertEquals(gravities[code - 1], first.getTextAllignment() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        activity.findViewById(R.id.bold).performClick();
        activity.findViewById(R.id.underline).performClick();
        // After one underline tap the code reads 0. A fresh sticker reads 1 (checked below), so
        // the tap moves it off the starting value.
        assertEquals(0, first.getUnderlineFind());
        assertTrue(((TextView) first.getMainView()).getPaint().isAntiAlias());
        ((SeekBar) activity.findViewById(R.id.textSizeSeekBar)).setProgress(30);

        // a new sticker starts with none of them
        activity.findViewById(R.id.text_tattoo).performClick();
        activity.findViewById(R.id.text_tattoo).performClick();
        StickerTextView second = Imageselection.textView;
        // The seek bar at 30 resized only the first sticker. The second keeps the 24 sp default,
        // compared within 0.5 to allow for pixel-to-sp rounding.
        assertEquals(24, StickerTextView.pixelsToSp(activity, second.getTextSize()), 0.5);
        assertEquals(30, StickerTextView.pixelsToSp(activity, first.getTextSize()), 0.5);
        assertEquals(0, second.getAllignmentIntValue());
        assertEquals(1, second.getUnderlineFind());
        // The new sticker is current and carries no codes yet, so no alignment, bold or underline
        // button may be marked.
        assertMarked(activity, false, false, false, false, false);

        // touching a sticker marks its own codes
        touch(first);
        // Touching the first sticker must mark right (code 3), bold and underline, the codes set
        // on it above.
        assertMarked(activity, false, false, true, true, true);
        touch(second);
        assertMarked(activity, false, false, false, false, false);
        // bold and underline then act on the touched sticker's own state
        activity.findViewById(R.id.bold).performClick();
        activity.findViewById(R.id.underline).performClick();
        // Bold and underline must start from the second sticker's unset state, not from the first
        // sticker's: bold becomes true and underline moves from 1 to 0.
        assertTrue(second.getFonttype());
        assertEquals(0, second.getUnderlineFind());
    }

    /**
     * A button counts as marked when its color filter equals a SRC_ATOP filter in sel_color. The
     * failure message is the button's resource entry name.
     */
    private static void assertMarked(Imageselection activity, boolean left, boolean centre, boolean right, boolean bold, boolean underline) {
        int[] ids = {R.id.leftAlign, R.id.center_align, R.id.right_align, R.id.bold, R.id.underline};
        boolean[] marked = {left, centre, right, bold, underline};
        int selected = activity.getResources().getColor(R.color.sel_color);
        for (int i = 0; i < ids.length; i++) {
            ImageView button = activity.findViewById(ids[i]);
            assertEquals(activity.getResources().getResourceEntryName(ids[i]), marked[i],
                    new PorterDuffColorFilter(selected, PorterDuff.Mode.SRC_ATOP).equals(button.getColorFilter()));
        }
    }

    /**
     * One ACTION_DOWN at (150,150) in the sticker's own coordinates is enough to select it. The
     * event is recycled after dispatch because it came from the obtain pool.
     */
    private static void touch(View sticker) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150, 150, 0);
        sticker.dispatchTouchEvent(event);
        event.recycle();
    }

    private static Imageselection start() {
        Context context = RuntimeEnvironment.getApplication();
        File folder = context.getDir("TattoDesign", Context.MODE_PRIVATE);
        int[] pixels = new int[40 * 40];
        for (int i = 0; i < pixels.length; i++) {
            // Red is column*6 and green is row*6, with blue fixed at 60. For example, index 41
            // (row 1, column 1) gives rgb(6,6,60), and the largest channel value is 39*6 = 234.
            pixels[i] = Color.rgb(i % 40 * 6, i / 40 * 6, 60);
        }
        try (FileOutputStream out = new FileOutputStream(new File(folder, "temp_img.png"))) {
            Bitmap.createBitmap(pixels, 40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // A failed write stops the test at once, rather than starting the screen with no
            // picture.
            throw new AssertionError(e);
        }
        Intent intent = new Intent(context, Imageselection.class).putExtra("image_Uri", folder.getPath());
        Imageselection activity = Robolectric.buildActivity(Imageselection.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every main-looper task due within the next second, including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Bitmap shown(Imageselection activity) {
        // Reads the picture the screen shows from R.id.bottom, expecting it to be set as a
        // BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bottom)).getDrawable()).getBitmap();
    }
}
