/*
 * Shows and manages one parking photo for a trip timeline item. On creation it loads the item's
 * existing image URL with Glide, or on a first launch with no image it opens the camera. The
 * camera writes to a file from createImageFile, whose path is kept in photoPath across recreation.
 * A successful capture is displayed, scanned into the gallery and uploaded through
 * TripsController. Delete asks for confirmation, then deletes through the same controller.
 */
package com.jaldedor.airtransat.trips;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.f2prateek.dart.Dart;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;
import com.jaldedor.airtransat.AndroidScope;
import com.jaldedor.airtransat.R;
import com.jaldedor.airtransat.base.BaseActivity;
import com.jaldedor.airtransat.core.controller.TripsController;
import com.jaldedor.airtransat.core.controller.viewdata.TimelineItemParkingViewData;
import com.jaldedor.airtransat.core.controller.viewdata.TripViewData;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

public class PhotoParkingActivity extends BaseActivity {

    /**
     * Bundle keys for the two fields that must outlive recreation; they are written in
     * onSaveInstanceState and read back in onCreate.
     */
    private static final String STATE_PHOTO_PATH = "photoPath";
    private static final String STATE_FIRST_LAUNCH = "firstLaunch";

    private static final int REQUEST_TAKE_PHOTO = 1;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION = 2;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.root) View root;
    @BindView(R.id.photo_progress_bar) ProgressBar pbPhoto;
    @BindView(R.id.iv_parking_photo) ImageView ivPhoto;
    /**
     * Set by the scope injector in onCreate and used for upload and delete.
     */
    TripsController tripsController;

    /**
     * Set from required extras by Dart.inject, so these are never null once onCreate has passed
     * that call.
     */
    TripViewData tripViewData;
    TimelineItemParkingViewData timelineItemParkingViewData;

    /**
     * Local camera target as a file: URI string; it is set when the image file is created and is
     * null until then.
     */
    private String photoPath;
    /**
     * True only until the first onCreate finishes; it is saved so that a recreated activity does
     * not reopen the camera on its own.
     */
    private boolean firstLaunch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState, @Nonnull SCRATCHSubscriptionManager viewScopeSubscriptionManager) {
        super.onCreate(savedInstanceState, viewScopeSubscriptionManager);
        setContentView(R.layout.activity_timeline_photo_parking);
        // Scope injection supplies tripsController and extra injection supplies the two view-data
        // fields; both must run before the code below reads them.
        AndroidScope.get().inject(this);
        Dart.inject(this);

        setupActionBar();

        pbPhoto.setVisibility(View.GONE);
        // Restores state after recreation, for example after rotation while the camera app was
        // open. The default of true makes a bundle without the key behave like a first launch.
        if (savedInstanceState != null) {
            firstLaunch = savedInstanceState.getBoolean(STATE_FIRST_LAUNCH, true);
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
        }

        // An existing remote image always wins; otherwise the camera opens automatically only on
        // the first creation. For example, no image URL and a restored firstLaunch of false leave
        // the screen empty until the user taps the button.
        if (SCRATCHStringUtils.isNotEmpty(timelineItemParkingViewData.imageUrl()))
            setPhotoFromUrl();
        else if (firstLaunch)
            dispatchTakePictureIntent();

        // Cleared after the branch so that any later save records that the automatic camera launch
        // was already offered.
        firstLaunch = false;
    }

    private void setPhotoFromUrl() {
        pbPhoto.setVisibility(View.VISIBLE);
        Glide.with(this)
            .load(timelineItemParkingViewData.imageUrl())
            .listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    pbPhoto.setVisibility(View.GONE);
                    showError(root, getString(R.string.error_loading_photo));

                    // Returning false lets Glide continue its default handling for the target
                    // after the error is shown.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    pbPhoto.setVisibility(View.GONE);
                    return false;
                }
            })
            .into(ivPhoto);
    }

    @Override
    protected void onStart(@Nonnull SCRATCHSubscriptionManager viewScopeSubscriptionManager) {
        super.onStart(viewScopeSubscriptionManager);
        bindToConnectivityObservable(root, viewScopeSubscriptionManager);
    }

    private void setupActionBar() {
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.timeline_photo_parking);

            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayUseLogoEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(@Nonnull Menu menu, @Nonnull SCRATCHSubscriptionManager viewScopeSubscriptionManager) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.photo_parking, menu);

        MenuItem deleteMenuItem = menu.findItem(R.id.action_delete);
        // Delete is offered when a remote image exists or a local photo file has been created;
        // with neither, the item is hidden.
        deleteMenuItem.setVisible(SCRATCHStringUtils.isNotEmpty(timelineItemParkingViewData.imageUrl())
                || SCRATCHStringUtils.isNotEmpty(photoPath));

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.action_delete:
                deleteImageWithConfirmation();
                break;

            case android.R.id.home:
                onBackPressed();
                break;

            default:
                // Unhandled items go to the base class; the handled ones fall through to return
                // true.
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @OnClick(R.id.fab_take_photo)
    public void onTakePhotoClicked() {
        dispatchTakePictureIntent();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case REQUEST_TAKE_PHOTO:
                // A cancelled capture or any other result code is ignored.
                if (resultCode == Activity.RESULT_OK) {
                    // photoPath holds a file: URI, so getPath yields the plain absolute path that
                    // the upload needs. For example, file:/x/y.jpg yields /x/y.jpg.
                    Uri photoURI = Uri.parse(photoPath);

                    Glide.with(this).load(photoURI).into(ivPhoto);
                    galleryAddPic();
                    uploadImage(photoURI.getPath());
                }
                break;
        }
    }

    private void dispatchTakePictureIntent() {
        // Without the permission the camera is not started now; onRequestPermissionsResult calls
        // this method again once the user grants it.
        if (ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION);
            return;
        }

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // If file creation fails the flow stops here, because photoFile stays null and the
                // check below skips the camera.
                showError(root, getString(R.string.take_photo_error));
                Log.e("PhotoParking", ex.getMessage(), ex);
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The camera app receives a content URI from the FileProvider, while photoPath
                // keeps the file: form for local use.
                Uri photoURI = FileProvider.getUriForFile(this,
                        "com.jaldedor.airtransat.fileprovider",
                        photoFile);

                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                List<ResolveInfo> resInfoList = getPackageManager()
                        .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY);

                // Each activity that can handle the capture intent is granted read and write
                // access to the URI, so whichever camera app runs can write the photo.
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, photoURI, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }

                startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
            }
        }
    }

    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File[] externalMediaDirs = getExternalMediaDirs();

        // An empty array becomes an IOException, which the caller reports to the user.
        if (externalMediaDirs.length == 0)
            throw new IOException("Could not get external media dirs");

        File storageDir = externalMediaDirs[0];

        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        // Save a file: path for use once the photo is taken
        photoPath = "file:" + image.getAbsolutePath();
        return image;
    }


    private void galleryAddPic() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The file: scheme is stripped and the URI is rebuilt from the File, which gives the media
        // scanner a proper file URI.
        File f = new File(Uri.parse(photoPath).getPath());
        Uri contentUri = Uri.fromFile(f);
        mediaScanIntent.setData(contentUri);
        this.sendBroadcast(mediaScanIntent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @Nonnull String[] permissions, @Nonnull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only a grant of the first requested permission retries the camera; a denial or an empty
        // result does nothing.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            dispatchTakePictureIntent();
        }
    }

    private void deleteImageWithConfirmation() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Only the positive button triggers deletion; Cancel has a null listener and simply
        // dismisses the dialog.
        builder.setTitle(R.string.parking_photo_prompt_delete)
            .setMessage(R.string.delete_confirmation_parking_photo)
           .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
               public void onClick(DialogInterface dialog, int id) {
                    deleteImage();
               }
           })
           .setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    private void deleteImage() {
        // The loading indicator is shown before the request and is cleared in the callback on both
        // outcomes.
        showLoading();
        subscribeOnce(getOnCreateToOnDestroySubscriptionManager(),
            tripsController.deletePhotoParking(tripViewData),
            (token, success) -> {
                if (success)
                    finish();
                else
                    showMessage(root, getString(R.string.delete_photo_error));
                stopLoading();
            });
    }

    private void uploadImage(String path) {
        showLoading();
        subscribeOnce(getOnCreateToOnDestroySubscriptionManager(),
            tripsController.uploadPhotoParkingImage(tripViewData, path),
            (token, operationResult) -> {
                // After a successful upload the options menu is rebuilt, so the visibility of the
                // delete item is recomputed.
                if (operationResult.success()) {
                    invalidateOptionsMenu();
                    showMessage(root, getString(R.string.upload_photo_success));
                } else {
                    showError(root, getString(R.string.upload_photo_error));
                }
                stopLoading();
            });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // photoPath must survive because the activity can be recreated while the camera app is in
        // front, and onActivityResult then needs it.
        outState.putString(STATE_PHOTO_PATH, photoPath);
        outState.putBoolean(STATE_FIRST_LAUNCH, firstLaunch);
        super.onSaveInstanceState(outState);
    }
}
