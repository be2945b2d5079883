/*
 * Runs ShareImage22 under Robolectric the way Imageselection's save reaches it: a test writes a
 * PNG into the app's private TattoDesign directory, starts the activity with that directory's path
 * as its extra and lets the main looper run. It then taps buttons and checks toasts, started
 * intents, dialogs and view visibility. MediaProvider, registered under the MediaStore authority,
 * records each insert in a list and returns the 1-based list position as the row id, so tests
 * count saves through media.files and read shared copies back through the content resolver. setUp
 * clears AdmobConsent's static preferences and builds the bitmap that every saved or shared copy
 * must match.
 */
package com.dalladex.tattoodesignforall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;

import com.dalladex.tattoodesignforall.Ads.AdmobConsent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** ShareImage22 as Imageselection's save opens it: save, share, Instagram, home, rate dialog, exit. */
@RunWith(RobolectricTestRunner.class)
public class ShareImage22Test {

    /**
     * Robolectric's application context; the activity's directory and the preferences checked
     * below both come from it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set up again in setUp, so each test's file count starts at zero.
     */
    private MediaProvider media;
    private Bitmap picture;

    @Before
    public void setUp() throws Exception {
        // a fresh app process: no consent is known yet
        AdmobConsent.sharedPreferences_consent = null;
        // the host's MediaStore
        media = Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        // A 40 by 30 blue bitmap with one red pixel at (3, 4), so a shifted or flipped copy fails
        // sameAs.
        picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        picture.setPixel(3, 4, Color.RED);
    }

    /** What Imageselection.saveImage sends: the app_TattoDesign directory that holds temp_img.png. */
    private ShareImage22 open(boolean withPicture) throws Exception {
        // getDir prefixes the name with app_, which gives the app_TattoDesign directory.
        File dir = context.getDir("TattoDesign", Context.MODE_PRIVATE);
        // open(false) writes nothing, so the screen gets whatever the directory already holds.
        if (withPicture) {
            try (FileOutputStream out = new FileOutputStream(new File(dir, "temp_img.png"))) {
                // PNG is lossless, so the decoded file can match picture exactly.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        Intent intent = new Intent(context, ShareImage22.class).putExtra("imageToShare-uri", dir.toString());
        // setup() takes the activity through create, start and resume before its posted work runs.
        ShareImage22 activity = Robolectric.buildActivity(ShareImage22.class, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Advances the main looper clock by three seconds and runs each task due in that time;
        // tasks scheduled later stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void click(ShareImage22 activity, int id) {
        // Idles after the click so work the handler posts, such as a save or a toast, finishes
        // before the asserts.
        activity.findViewById(id).performClick();
        idle();
    }

    @Test
    public void saveWritesThePictureToPicturesOnce() throws Exception {
        ShareImage22 activity = open(true);
        click(activity, R.id.save);
        assertEquals("Output saved in pictures", ShadowToast.getTextOfLatestToast());
        // The first SAVE inserts exactly one MediaStore row.
        assertEquals(1, media.files.size());
        File saved = media.files.get(0);
        // MediaProvider puts the file under filesDir plus RELATIVE_PATH, so its parent and
        // grandparent names give that relative path.
        assertEquals("Pictures/TattooDesignForAll", saved.getParentFile().getParentFile().getName() + "/" + saved.getParentFile().getName());
        Bitmap png = BitmapFactory.decodeStream(new FileInputStream(saved));
        assertTrue(png.sameAs(picture));

        // A second SAVE on the same screen shows a different toast and adds no row.
        click(activity, R.id.save);
        assertEquals("Image saved in InternalStorage/Picture", ShadowToast.getTextOfLatestToast());
        assertEquals(1, media.files.size());

        // below Android 10 the file goes to shared storage, under a number no earlier picture holds
        File folder = new File(Environment.getExternalStorageDirectory(), "TattooDesignForAll");
        // Occupies the names numbered 0 to 999 with one-byte files, so the older save path has to
        // choose a name none of them holds.
        folder.mkdirs();
        for (int n = 0; n < 1000; n++) {
            Files.write(new File(folder, "TattooDesignForAll_" + n + ".png").toPath(), new byte[]{7});
        }
        // SDK_INT is set to P so that saveBitmap takes its below-Android-10 branch. The finally
        // block restores it, so a failure cannot leave the change in place for other tests.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        Uri older;
        try {
            older = activity.saveBitmap(picture);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        // 1000 existing files plus one new file makes 1001, which shows no existing name was
        // overwritten.
        assertEquals(1001, folder.list().length);
        // In this branch the returned Uri's path is a plain file path, which decodes to the
        // original picture.
        assertTrue(BitmapFactory.decodeFile(older.getPath()).sameAs(picture));
    }

    @Test
    public void shareSavesThenOpensTheChooserWithTheSavedPicture() throws Exception {
        ShareImage22 activity = open(true);
        click(activity, R.id.share);
        // SHARE starts a chooser, and the chooser wraps an ACTION_SEND intent of type image/png.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Sharing from an unsaved screen saves first, which adds one row.
        assertEquals(1, media.files.size());
        // The content resolver passes the stream Uri to MediaProvider.openFile, so these are the
        // bytes the save wrote.
        Bitmap shared = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(stream));
        assertTrue(shared.sameAs(picture));

        // already saved: the next tap shares the same copy
        click(activity, R.id.share);
        // The second share sends the same Uri, and the row count stays at 1.
        Intent again = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(stream, again.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(1, media.files.size());

        // the share handler that takes a view sends a saved copy too, not the folder
        activity = open(true);
        // The cast picks the View overload of ShareImage; the view passed is null.
        activity.ShareImage((View) null);
        Intent variant = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        Uri copy = variant.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(BitmapFactory.decodeStream(context.getContentResolver().openInputStream(copy)).sameAs(picture));
    }

    @Test
    public void instagramSharesWhenInstalledElseToasts() throws Exception {
        ShareImage22 activity = open(true);
        click(activity, R.id.instagram);
        // With no instagram package known to the package manager, the tap only toasts and starts
        // nothing.
        assertEquals("Instagram not installed, Please try later", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Registering a launcher activity for com.instagram.android in the shadow package manager
        // makes that package appear installed.
        ComponentName instagram = new ComponentName("com.instagram.android", "com.instagram.android.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(instagram);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(instagram, launcher);
        click(activity, R.id.instagram);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The send intent is aimed at that package, not at a chooser.
        assertEquals("com.instagram.android", share.getPackage());
        // a fresh screen saves the picture first and sends that copy
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(BitmapFactory.decodeStream(context.getContentResolver().openInputStream(stream)).sameAs(picture));
        // Both instagram taps together leave one row.
        assertEquals(1, media.files.size());

        // after SAVE the saved copy goes, with no second one
        activity = open(true);
        click(activity, R.id.save);
        click(activity, R.id.instagram);
        stream = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_STREAM);
        // Row 1 is left from the first screen, and this screen's SAVE adds row 2. Since ids are
        // list positions, the instagram send reusing that copy carries id 2 and adds no third row.
        assertEquals(2, media.files.size());
        assertEquals(2, ContentUris.parseId(stream));
        assertTrue(BitmapFactory.decodeStream(context.getContentResolver().openInputStream(stream)).sameAs(picture));
    }

    @Test
    public void homeOpensStartActivityOnTop() throws Exception {
        ShareImage22 activity = open(true);
        click(activity, R.id.home);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), home.getComponent().getClassName());
        // The test checks only the CLEAR_TOP bit, so other flags may also be set.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void rateDialogShowsUntilRateNow() throws Exception {
        ShareImage22 activity = open(true);
        // Opening a screen shows the rate dialog without any tap.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // close_view dismisses the dialog, and this test's next screen shows it again.
        dialog.findViewById(R.id.close_view).performClick();
        assertFalse(dialog.isShowing());

        activity = open(true);
        dialog = ShadowDialog.getLatestDialog();
        // suggestions opens a chooser around an ACTION_SEND intent and dismisses the dialog.
        dialog.findViewById(R.id.suggestions).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertFalse(dialog.isShowing());

        activity = open(true);
        dialog = ShadowDialog.getLatestDialog();
        // rate_now opens the store page for this package's id and dismisses the dialog.
        dialog.findViewById(R.id.rate_now).performClick();
        assertEquals(Uri.parse("market://details?id=com.dalladex.tattoodesignforall"),
                shadowOf(activity).getNextStartedActivity().getData());
        assertFalse(dialog.isShowing());

        // After the record is cleared, a fourth screen shows no dialog. Only rate_now stopped it;
        // the close and suggestions taps did not.
        ShadowDialog.reset();
        open(true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        ShareImage22 activity = open(true);
        View exit = activity.findViewById(R.id.exit_activity_share);
        // The exit layout starts hidden.
        assertEquals(View.INVISIBLE, exit.getVisibility());
        // Back shows the exit layout instead of finishing the activity.
        activity.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        // no hides the layout again, and the activity stays open.
        click(activity, R.id.no);
        assertEquals(View.INVISIBLE, exit.getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // yes finishes the activity and stores the string "true" under
        // isCommingfromPreviousActivity in the preference file ShareImage22.preferenceName.
        click(activity, R.id.yes);
        assertTrue(activity.isFinishing());
        assertEquals("true", context.getSharedPreferences(ShareImage22.preferenceName, 0)
                .getString("isCommingfromPreviousActivity", null));
    }

    @Test
    public void unreadablePictureGoesToTheExitLayout() throws Exception {
        // Removes any temp_img.png so the screen has no picture to read.
        new File(context.getDir("TattoDesign", Context.MODE_PRIVATE), "temp_img.png").delete();
        ShareImage22 activity = open(false);
        // With no readable picture, the screen shows the exit layout as soon as it opens.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.exit_activity_share).getVisibility());
    }

    @Test
    public void consentIsStoredAndTheScreenRunsWithoutAds() throws Exception {
        open(true);
        // The first visit stores consent as true in the consent preferences.
        assertTrue(context.getSharedPreferences("consent", 0).getBoolean("consent", false));

        // next visit: consent known, every ad load answers "no fill"
        ShareImage22 activity = open(true);
        // With no ad to show, the animated ad area stays invisible.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.rel_lottie_ad).getVisibility());
        // The dialog record is cleared so any dialog the SAVE tap opens would be seen. None
        // appears, the save ad icon is gone and the file is saved once.
        ShadowDialog.reset();
        click(activity, R.id.save);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, activity.findViewById(R.id.save_ad_icon).getVisibility());
        assertEquals(1, media.files.size());
    }

    /** Stands in for the host's MediaStore: each insert names a file under its RELATIVE_PATH. */
    public static class MediaProvider extends ContentProvider {
        /**
         * A file's list index plus one is its row id; nothing is ever removed, so ids stay stable.
         */
        final List<File> files = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // RELATIVE_PATH is resolved under the provider's filesDir, and mkdirs runs on each
            // insert so nested paths exist.
            File dir = new File(getContext().getFilesDir(), values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
            dir.mkdirs();
            // Only the File is recorded; its bytes arrive later, when the caller opens the
            // returned Uri for writing.
            files.add(new File(dir, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)));
            // The first insert returns id 1, the second id 2, and so on.
            return ContentUris.withAppendedId(uri, files.size());
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Id n maps to files.get(n - 1); an id above the count throws
            // IndexOutOfBoundsException. parseMode turns a mode string such as "w" or "r" into
            // open flags.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Query, type, delete and update do nothing: null for query and type, 0 rows for
            // delete and update.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
