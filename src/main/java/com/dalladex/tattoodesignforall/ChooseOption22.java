/*
 * Lets the user take a photo or pick one from the gallery, scales it to fit the screen minus a
 * 50dp strip, and shows it in a crop view with free or square framing and rotation. On "done", it
 * writes the cropped result as a PNG to an app-private directory and starts Imageselection with
 * that directory's path. The camera path stores the output file's content URI in selectedImageUri,
 * which survives activity recreation through the saved-state bundle. The gallery path decodes
 * through Glide instead. Both paths fill currentBitmap and reveal cropLayout; a shared
 * ConstantValues flag is set before leaving for another app and cleared on in-screen actions.
 */
package com.dalladex.tattoodesignforall;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import com.dalladex.tattoodesignforall.Ads.AdmobConsent;
import com.dalladex.tattoodesignforall.Ads.PopulateUnifiedNativeAdView;
import com.dalladex.tattoodesignforall.openadclasses.ConstantValues;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.snackbar.Snackbar;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ChooseOption22 extends AppCompatActivity {
    /**
     * Request codes that onActivityResult matches to tell a camera result from a gallery result.
     */
    private static final int IMAGE_GALLERY_REQUEST = 20;
    private static final int CAMERA_REQUEST = 1888;
    /**
     * Content URI the camera writes its full-size photo into. It is set by
     * dispatchTakePictureIntent, read back on newer API levels, and kept across recreation under
     * the key "picUri".
     */
    private Uri selectedImageUri = null;
    CropImageView cropImageView;
    ImageButton cameraButton, galleryButton;
    Button freeSizeButton, squareButton, rotateButton, doneButton;
    CardView cardView;
    RelativeLayout cropLayout, lottieAdLayout;
    AdLoader adLoader;
    NativeAd nativeAd;
    AdView adView;
    /**
     * Read once per instance; KitKat and below use the plain capture intent in Camera, later
     * versions use the file-output intent.
     */
    int sdkVersion = android.os.Build.VERSION.SDK_INT;
    private static final String FOLDER_NAME = "photoedit/imageview/";
    /**
     * Screen size and density are filled in onCreate and reused by the rotate handler to refit the
     * bitmap into the same box the results use.
     */
    int screenHeight, screenWidth;
    int rotation = 0;
    float density;
    ProgressDialog progressDialog;
    /**
     * Latest decoded and scaled image; each camera or gallery result and each rotate press
     * replaces it.
     */
    Bitmap currentBitmap;
    String imagePath;
    String manufacturer;
    String policePackage;
    Snackbar snackbar;
    Context context = this;
    Handler handler = new Handler();
    Animation pulseAnimation ;


    /**
     * Makes an empty, uniquely named .jpg in the app's external pictures directory, using the
     * prefix JPEG_ plus a 15-character time stamp. createTempFile adds random characters after the
     * prefix, so two calls within the same second still get different files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";

// create a file path for saving the captured image
        File photoFile = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir
                (Environment.DIRECTORY_PICTURES));
        // Records the absolute path of the newest temp file alongside the returned File.
        imagePath = photoFile.getAbsolutePath();
        return photoFile;
    }



    //Function to delete entire Cached data of your application
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    //Function to delete dir
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // A directory can only be removed once it is empty, so it is deleted after the loop
            // has cleared its children.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Starts the camera only when some activity resolves the capture intent and the output file
     * could be created; otherwise nothing happens and no error is shown.
     */
    private void dispatchTakePictureIntent() {
        ConstantValues.mIntersterialAd_showing = true;
        Intent capturePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Ensure that there's a camera activity to handle the intent
        if (capturePictureIntent.resolveActivity(getPackageManager()) != null) {
            // create the file where the photo should go
            File photoFile = null;
            try {

                photoFile = createImageFile();
                System.out.println("#### photoFile " + photoFile);
            } catch (IOException ex) {
                // Error occurred while creating the File

            }
            if (photoFile != null) {
                // The authority string must match the one declared for the FileProvider, or
                // getUriForFile throws.
                selectedImageUri = FileProvider.getUriForFile(this,
                        "com.dalladex.tattoodesignforall.fileprovider",
                        photoFile);

                // With EXTRA_OUTPUT the camera writes the full-size photo into this URI. The
                // result intent then carries no image, so onActivityResult reads the photo back
                // from selectedImageUri.
                capturePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, selectedImageUri);
                startActivityForResult(capturePictureIntent, CAMERA_REQUEST);
            }
        }
    }


    /**
     * Writes the bitmap as PNG to temp_img.png in a private app directory, overwriting the
     * previous crop each time. It returns the directory path, not the file path, so the receiver
     * must append the file name. Write errors are only logged, and the path is returned anyway.
     */
    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        File directory = cw.getDir("TattoDesign", Context.MODE_PRIVATE);
        File mypath = new File(directory, "temp_img.png");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            bitmapImage.compress(Bitmap.CompressFormat.PNG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return directory.getAbsolutePath();
    }


    /**
     * Requests one native ad for the unit id in R.string.native_main. When an ad arrives, it
     * destroys any earlier ad and inflates the unified ad layout. It then fills the layout through
     * PopulateUnifiedNativeAdView, swaps it into the placeholder and makes cardView visible. Load
     * failures are ignored, so the card keeps whatever visibility the layout gave it.
     */
    public void AdmobNativeAddLoad() {
        AdLoader.Builder builder = new AdLoader.Builder(this, getResources()
                .getString(R.string.native_main));

        builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                // While the loader still reports loading, the delivered ad is not shown.
                if (adLoader.isLoading()) {
                } else {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }

                    nativeAd = ad;
                    FrameLayout frameLayout =
                            findViewById(R.id.fl_adplaceholder);
                    NativeAdView adView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unified_layout, null);
                    if (nativeAd != null) {
                        cardView.setVisibility(View.VISIBLE);
                        new PopulateUnifiedNativeAdView(nativeAd, adView);
                        frameLayout.removeAllViews();
                        frameLayout.addView(adView);
                    }
                }
            }
        });
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .build();
        builder.withNativeAdOptions(adOptions);
        // adLoader is assigned before loadAd runs, so the callback's isLoading check has a loader
        // to ask.
        adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Plain capture intent with no output URI. The camera returns either a URI or a small bitmap
     * in the "data" extra, and the KitKat branch of onActivityResult handles both.
     */
    public void Camera(View view) {
        Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, CAMERA_REQUEST);
    }

    /**
     * Finalization and garbage collection are only requested here; the runtime decides whether
     * they happen.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }



    /**
     * Returns true only when the top running task belongs to another package. An empty task list
     * or any exception gives false. policeSuit uses this to skip opening the store.
     */
    public boolean isApplicationSentToBackground(final Context context) {
        try {
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);

            if (!tasks.isEmpty()) {
                ComponentName topActivity = tasks.get(0).topActivity;
                if (!topActivity.getPackageName().equals(context.getPackageName())) {

                    return true;
                }
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * True as soon as any network reports CONNECTED; false when the service or the network list is
     * missing.
     */
    public Boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any snackbar still on screen is dismissed before either result is handled.
        if (snackbar != null) {
            snackbar.dismiss();
        }
        if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {

            // On KitKat and below, the result may carry a URI to decode through the content
            // resolver, or only a thumbnail bitmap in the "data" extra.
            if (sdkVersion <= android.os.Build.VERSION_CODES.KITKAT) {
                try {
                    Uri intentUri = data.getData();
                    if (intentUri != null) {
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(intentUri);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                        currentBitmap = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();

                    } else {
                        currentBitmap = (Bitmap) data.getExtras().get("data");
                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    }
                    DisplayMetrics metrics = (getResources().getDisplayMetrics());
                    int newWidth = metrics.widthPixels;
                    int newHeight = metrics.heightPixels;
                    // A 50dp strip is taken off the height. For example, at density 3.0 the strip
                    // is 150px, so a 1080×2340 screen gives a 1080×2190 target box.
                    int statusBarHeight = (int) (50 * getResources().getDisplayMetrics().density);
                    newHeight = newHeight - statusBarHeight;
                    currentBitmap = resizeImageToNewSize(currentBitmap, newWidth, newHeight);
                    if (currentBitmap != null) {
                        // Images 10px or smaller on either side are not shown, and the crop layout
                        // stays hidden.
                        if (currentBitmap.getWidth() > 10 && currentBitmap.getHeight() > 10) {
                            cropLayout.setVisibility(View.VISIBLE);
                            cropImageView.getLayoutParams().width = currentBitmap.getWidth();
                            cropImageView.getLayoutParams().height = currentBitmap.getHeight();
                            System.out.println("###################" + currentBitmap.getWidth() + " ### " + currentBitmap.getHeight());
                            cropImageView.setImageBitmap(currentBitmap);
                            // The 5:5 ratio makes square mode 1:1 when it is switched on later;
                            // the view starts in free mode, and the button colours are set to
                            // match.
                            cropImageView.setAspectRatio(5, 5);
                            cropImageView.setFixedAspectRatio(false);
                            squareButton.setTextColor(getResources().getColor(R.color.White));
                            freeSizeButton.setTextColor(getResources().getColor(R.color.selected));

                        }
                    }
                } catch (Exception ee) {
                    Toast.makeText(ChooseOption22.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                    System.out.println("!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!! !! ee" + ee.getMessage());
                }
            } else if (sdkVersion >= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
                if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(selectedImageUri);
                        currentBitmap = BitmapFactory.decodeStream(imageStream);
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                        currentBitmap = null;
                    }
                    // decodeStream returns null for data it cannot read; the user gets a toast and
                    // nothing else changes.
                    if (currentBitmap == null) {
                        Toast.makeText(ChooseOption22.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    DisplayMetrics metrics = (getResources().getDisplayMetrics());
                    int newWidth = metrics.widthPixels;
                    int newHeight = metrics.heightPixels;
                    int statusBarHeight = (int) (50 * getResources().getDisplayMetrics().density);
                    newHeight = newHeight - statusBarHeight;
                    currentBitmap = resizeImageToNewSize(currentBitmap, newWidth, newHeight);
                    if (currentBitmap != null) {
                        if (currentBitmap.getWidth() > 10 && currentBitmap.getHeight() > 10) {
                            cropLayout.setVisibility(View.VISIBLE);
                            cropImageView.getLayoutParams().width = currentBitmap.getWidth();
                            cropImageView.getLayoutParams().height = currentBitmap.getHeight();
                            System.out.println("###################" + currentBitmap.getWidth() + " ### " + currentBitmap.getHeight());
                            cropImageView.setImageBitmap(currentBitmap);
                            cropImageView.setAspectRatio(5, 5);
                            cropImageView.setFixedAspectRatio(false);
                            squareButton.setTextColor(getResources().getColor(R.color.White));
                            freeSizeButton.setTextColor(getResources().getColor(R.color.selected));

                        }
                    }
                }
            }
        } else if (requestCode == IMAGE_GALLERY_REQUEST && resultCode == Activity.RESULT_OK) {
            // The dialog is dismissed in each Glide callback, or at once when the result carries
            // no URI.
            progressDialog = ProgressDialog.show(ChooseOption22.this, "Please wait", "Loading");
            // A gallery result with no data URI just closes the progress dialog.
            Uri imageUri = data.getData();
            if (imageUri != null) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                int screenWidth = metrics.widthPixels;
                int screenHeight = metrics.heightPixels;
                float density = metrics.density;
                // override plus fitCenter makes Glide scale the image to fit inside the same
                // screen-minus-50dp box as the camera path, keeping its aspect ratio. The local
                // variables shadow the fields of the same names.
                Glide.with(context).asBitmap().load(imageUri).apply(new RequestOptions().override(screenWidth, (int) (screenHeight - 50 * density)).fitCenter()).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        cropLayout.setVisibility(View.VISIBLE);
                        // A mutable copy is taken, so currentBitmap does not depend on the
                        // resource Glide manages and may reuse after the target is cleared.
                        currentBitmap = resource.copy(resource.getConfig(), true);
                        cropImageView.getLayoutParams().width = currentBitmap.getWidth();
                        cropImageView.getLayoutParams().height = currentBitmap.getHeight();
                        System.out.println("###################" + currentBitmap.getWidth() + " ### " + currentBitmap.getHeight());
                        cropImageView.setImageBitmap(currentBitmap);
                        cropImageView.setAspectRatio(5, 5);
                        cropImageView.setFixedAspectRatio(false);
                        squareButton.setTextColor(getResources().getColor(R.color.White));
                        freeSizeButton.setTextColor(getResources().getColor(R.color.selected));
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        Toast.makeText(ChooseOption22.this, "Incompatible image", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        freeMemory();
                        deleteCache(ChooseOption22.this);
                        Runtime.getRuntime().runFinalization();
                        Runtime.getRuntime().gc();
                        progressDialog.dismiss();
                    }
                });
            } else {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void onBackPressed() {
        ConstantValues.mIntersterialAd_showing = false;
        if (cropLayout.getVisibility() == View.VISIBLE) {
            cropLayout.setVisibility(View.INVISIBLE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, so this order is required.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.choose_option22);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        lottieAdLayout = findViewById(R.id.rel_lottie_ad);
        // Ads load only when stored consent is true and a network is connected. If the consent
        // preferences are not loaded yet, AdmobConsent is created instead, and this instance loads
        // no ads.
        if (AdmobConsent.sharedPreferences_consent != null) {
            if (AdmobConsent.sharedPreferences_consent.getBoolean("consent",false)) {
                if (isConnectingToInternet()) {
                    adView = findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                    AdmobNativeAddLoad();
                }

            }
        } else {
            new AdmobConsent(this);
        }
        cameraButton = findViewById(R.id.camera);
        galleryButton = findViewById(R.id.gallery);
        freeSizeButton = findViewById(R.id.free_size);
        squareButton = findViewById(R.id.square);
        rotateButton = findViewById(R.id.rotate);
        doneButton = findViewById(R.id.done);
        cardView = findViewById(R.id.card_view);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        density = getResources().getDisplayMetrics().density;
        manufacturer = android.os.Build.MANUFACTURER;
        // One animation instance drives the pulse on both buttons.
        pulseAnimation = AnimationUtils.loadAnimation(this, R.anim.heartpulseanimation);
        cameraButton.startAnimation(pulseAnimation);
        galleryButton.startAnimation(pulseAnimation);
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantValues.mIntersterialAd_showing = true;
                if (sdkVersion <= android.os.Build.VERSION_CODES.KITKAT) {
                    Camera(v);
                } else {
                    dispatchTakePictureIntent();
                }
            }
        });
        galleryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConstantValues.mIntersterialAd_showing = true;
                openGallery(v);
            }
        });
        cropLayout = findViewById(R.id.Crop_Activity);
        cropLayout.setVisibility(View.INVISIBLE);
        cropImageView = findViewById(R.id.CropImageView);
        // Free-size framing is the starting mode, so its button begins highlighted.
        freeSizeButton.setTextColor(getResources().getColor(R.color.selected));
        findViewById(R.id.free_size).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantValues.mIntersterialAd_showing = false;
                cropImageView.setFixedAspectRatio(false);
                squareButton.setTextColor(getResources().getColor(R.color.White));
                freeSizeButton.setTextColor(getResources().getColor(R.color.selected));
            }
        });
        findViewById(R.id.square).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantValues.mIntersterialAd_showing = false;
                cropImageView.setFixedAspectRatio(true);
                squareButton.setTextColor(getResources().getColor(R.color.selected));
                freeSizeButton.setTextColor(getResources().getColor(R.color.White));
            }
        });
        findViewById(R.id.rotate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotate label flashes the selected colour for 200ms as press feedback.
                ConstantValues.mIntersterialAd_showing = false;
                rotateButton.setTextColor(getResources().getColor(R.color.selected));
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rotateButton.setTextColor(getResources().getColor(R.color.White));
                    }
                }, 200);
                // newRotation is taken from the rotation field, which is reset to 0 when it
                // reaches 360. Starting from 0, each press asks the crop view to rotate by 90
                // degrees.
                int newRotation = rotation + 90;
                if (rotation == 360) {
                    rotation = 0;
                }
                // Rescales currentBitmap into the screen box again; rotateImage acts on the image
                // the crop view already holds, not on this bitmap.
                currentBitmap = resizeImageToNewSize(currentBitmap, screenWidth, (int) (screenHeight - 50 * density));
                cropImageView.rotateImage(newRotation);
                System.out.println("###################" + currentBitmap.getWidth() + " ### &&&&&&&&& " + currentBitmap.getHeight());
            }
        });
        findViewById(R.id.done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConstantValues.mIntersterialAd_showing = false;
                // The button stays disabled to block repeat taps until onResume enables it again
                // after returning from Imageselection.
                doneButton.setEnabled(false);
                doneButton.setTextColor(getResources().getColor(R.color.selected));
                // The 400ms delay lets the colour change show before cropping and saving, which
                // run on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Bitmap bitmap = cropImageView.getCroppedImage();
                        String imageSaved = saveToInternalStorage(bitmap);
                        Intent intent = new Intent(ChooseOption22.this, Imageselection.class);
                        // The "image_Uri" extra holds the directory path returned by
                        // saveToInternalStorage, not a URI.
                        intent.putExtra("image_Uri", imageSaved);
                        startActivity(intent);
                        cropLayout.setVisibility(View.INVISIBLE);
                        doneButton.setTextColor(getResources().getColor(R.color.White));
                    }
                }, 400);
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // The timer is cancelled, so its task stops calling setRequestedOrientation after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        Runtime.getRuntime().runFinalization();
        Runtime.getRuntime().gc();
        deleteCache(this);
        freeMemory();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning from another app sets the shared flag. If the consent preferences were never
        // loaded and the device is online, they are created now.
        ConstantValues.mIntersterialAd_showing = true;
        if (isConnectingToInternet()) {
            if(AdmobConsent.sharedPreferences_consent == null)
            {
                new AdmobConsent(this);
            }


        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // get the file url
        selectedImageUri = savedInstanceState.getParcelable("picUri");
    }

    /**
     * Created in onResume on API 27 and above, and cancelled before being replaced and in
     * onDestroy, so at most one runs per activity.
     */
    Timer timer;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the done button that the done handler disabled before starting
        // Imageselection.
        doneButton.setEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            // Forces portrait orientation immediately and again every 300ms from the timer thread.
            timer.schedule(new TimerTask() {
                public void run() {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }, 0, 300);
        }

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // save the file url
        outState.clear();
        outState.putParcelable("picUri", selectedImageUri);
    }



    public void openGallery(View view) {
        ConstantValues.mIntersterialAd_showing = true;
        // ACTION_PICK over external image media; the chosen item returns as the data URI of
        // IMAGE_GALLERY_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, IMAGE_GALLERY_REQUEST);
    }


    public void policeSuit(View v) {
        ConstantValues.mIntersterialAd_showing = false;
        policePackage = "com.dalladex.policephotosuit";
        // Nothing is opened when another package's activity is on top.
        if (isApplicationSentToBackground(this)) {
        } else {
            try {
                // Tries the store app's market scheme first; if no activity handles it, the same
                // details page is opened through its web address.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + policePackage));
                startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                Intent intent = new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + policePackage));
                startActivity(intent);
            }
        }
    }

    /**
     * Scales by the smaller of the two axis factors, so the whole image fits in the box with its
     * aspect ratio kept. Example: 4000×3000 into 1080×2190 gives sx 0.27 and sy 0.73; sx is kept,
     * so the result is 1080×810. Small images are enlarged: 500×500 into the same box becomes
     * 1080×1080.
     */
    public Bitmap resizeImageToNewSize(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float destWidth = newWidth;
        float destHeight = newHeight;
        if (height != newHeight || width != newWidth) {
            float sx = destWidth / width;
            float sy = destHeight / height;
            // keep the smaller scale so the image fits inside the target size
            if (!(sx < sy)) {
                sx = sy;
            }
            destWidth = width * sx;
            destHeight = height * sx;
        }
        // createScaledBitmap runs even when the size already matches, so a new bitmap is always
        // returned.
        bm = Bitmap.createScaledBitmap(bm, (int) destWidth, (int) destHeight, true);
        return bm;
    }


}
