/*
 * Lets the user change their nickname and profile photo, or log out. Tapping the photo opens the
 * gallery once storage permission is granted, and the edit button opens the camera once camera
 * permission is granted; if either permission is missing, the request is made first and
 * onRequestPermissionsResult starts the picker. Either source sets imagePathString, which save
 * uses to choose between a nickname-only update and a photo upload. The view model's update event
 * returns the updated User to the caller and closes the screen. The camera file path and its Uri
 * survive activity recreation through the saved instance state.
 */
package tivi.vina.thecomics.main.fragment.my.account.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.login.LoginManager;
import com.google.common.base.Strings;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.ViewModelFactory;
import tivi.vina.thecomics.common.TiviActivity;
import tivi.vina.thecomics.common.TopBarWithCloseUserActionListener;
import tivi.vina.thecomics.databinding.ActivityProfileBinding;
import tivi.vina.thecomics.network.JwtTokenUtils;
import tivi.vina.thecomics.network.api.model.user.User;
import tivi.vina.thecomics.splash.SplashActivity;

public class ProfileActivity extends TiviActivity implements TopBarWithCloseUserActionListener {
    /**
     * Request code callers can use to start this screen for a result.
     */
    public final static int ACTIVITY_REQUEST_CODE = 400;
    /**
     * Result extra key under which the updated User is returned with RESULT_OK.
     */
    public final static String ACTIVITY_EXTRA_UPDATED_USER = "extra.updated.user";
    /**
     * Intent extra key for the User parcel being edited; without it, save does nothing.
     */
    public static String EXTRA_USER = "user";

    /**
     * Empty means no new photo was picked, so save sends only the nickname. A gallery pick or
     * a camera shot that was taken sets it.
     */
    private String imagePathString = "";
    /** The file createImageFile gives the camera; it becomes imagePathString once a shot is taken. */
    private String cameraImagePathString = "";

    private ActivityProfileBinding binding;
    private ProfileActivityViewModel viewModel;

    /**
     * Both storage permissions are requested together, although verifyStoragePermissions checks
     * only the write permission.
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * The permission request codes and the activity request codes below share no values, so each
     * callback can tell its own requests apart.
     */
    private static final int PERMISSION_REQUESTCODE_WRITE_EXTERNAL_STORAGE = 1;
    private static final int PERMISSION_REQUESTCODE_CAMERA = 2;
    private static final int PICK_FROM_GALLARY = 3;
    private static final int PICK_FROM_CAMERA = 4;

    private static final String STATE_CAMERA_IMAGE_PATH = "state.camera.image.path";
    private static final String STATE_PROFILE_IMAGE = "state.profile.image";

    private static String[] PERMISSIONS_CAMERA = {
            Manifest.permission.CAMERA
    };

    /**
     * Content Uri of the current photo: the gallery's result Uri, or the FileProvider Uri the
     * camera writes into and that Glide loads after a shot.
     */
    private Uri profileImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity can be recreated while the camera app is in front; restoring the path and
        // Uri lets onActivityResult still find the photo.
        if (savedInstanceState != null) {
            cameraImagePathString = savedInstanceState.getString(STATE_CAMERA_IMAGE_PATH, "");
            profileImage = savedInstanceState.getParcelable(STATE_PROFILE_IMAGE);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The binding must exist before the click listeners below are attached to its views.
        initBinding();
        initViewModel();

        binding.profileImageLayout.setOnClickListener(view -> {
            verifyStoragePermissions(this);
        });

        binding.editButton.setOnClickListener(view -> {
            verifyCameraPermissions();
        });

        binding.saveButton.setOnClickListener(view -> {
            User user = getIntentUser();
            if (user != null) {
                user.setNickname(binding.nameEditText.getText().toString());
                binding.loading.setVisibility(View.VISIBLE);
                // With no new photo, the user's existing image domain and path are sent unchanged
                // alongside the new nickname.
                if (imagePathString.isEmpty()) {
                    viewModel.updateProfile(user);
                } else {
                    viewModel.updateProfileWithPhoto(user, imagePathString);
                }
            }
        });

        // Signs out of Facebook and clears the stored token, then closes every activity in the
        // task and starts the splash screen in a fresh task.
        binding.logoutButton.setOnClickListener(view -> {
            LoginManager.getInstance().logOut();

            JwtTokenUtils.getInstance().clear();
            finishAffinity();

            Intent intent = new Intent(this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_CAMERA_IMAGE_PATH, cameraImagePathString);
        outState.putParcelable(STATE_PROFILE_IMAGE, profileImage);
    }

    /**
     * Title is taken from the top bar binding right after inflation, then the views are filled
     * from the intent user.
     */
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile);
        setTitle(binding.topBar.title);
        setBinding();
    }

    private void setBinding() {
        binding.topBar.setListener(this);

        User user = getIntentUser();
        if (user != null) {
            binding.nameEditText.setText(user.getNickname());
            // With no image URL, the bundled profile drawable is shown instead; both branches skip
            // the memory and disk caches, so a new image at the same URL is fetched again.
            if (Strings.isNullOrEmpty(user.getImageUrl())) {
                Glide.with(ApplicationClass.getContext())
                        .load(ApplicationClass.getContext().getDrawable(R.drawable.profile))
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .circleCrop()
                        .into(binding.profileImage);
            } else {
                Glide.with(ApplicationClass.getContext())
                        .load(user.getImageUrl())
                        .circleCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.profileImage);
                // Photos from the server are shown turned 90 degrees; a newly picked photo resets
                // this to 0 in onActivityResult.
                binding.profileImage.setRotation(90);
            }
        }
    }

    /**
     * Observing the update event hides the loader, copies the nickname into the intent user, and
     * returns the user as an extra with RESULT_OK before finishing.
     */
    public ProfileActivityViewModel initViewModel() {
        viewModel = ViewModelProviders.of(this, ViewModelFactory.getInstance(getApplication())).get(ProfileActivityViewModel.class);

        viewModel.isUpdateProfileEvent.observe(this, user -> {
            binding.loading.setVisibility(View.GONE);
            if (getIntentUser() != null) {
                getIntentUser().setNickname(user.getNickname());
            }
            binding.nameEditText.setText(user.getNickname());

            Intent intent = new Intent();
            intent.putExtra(ACTIVITY_EXTRA_UPDATED_USER, user);
            setResult(RESULT_OK, intent);
            finish();
        });

        return viewModel;
    }

    /**
     * Returns null when the launching intent has no user extra.
     */
    private User getIntentUser() {
        return getIntent().getParcelableExtra(EXTRA_USER);
    }

    /**
     * Opens the gallery picker straight away when permission is already granted; otherwise the
     * picker starts from onRequestPermissionsResult.
     */
    public void verifyStoragePermissions(final Activity activity) {
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, PERMISSION_REQUESTCODE_WRITE_EXTERNAL_STORAGE);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, PICK_FROM_GALLARY);
        }
    }

    /**
     * Launches the camera only when a camera app resolves and a temp file could be made; in either
     * failure case nothing is started and no message is shown.
     */
    public void verifyCameraPermissions() {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CAMERA, PERMISSION_REQUESTCODE_CAMERA);
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            File imageFile = null;
            if (intent.resolveActivity(getPackageManager()) != null) {
                try {
                    imageFile = createImageFile();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            if (imageFile != null) {
                // The authority must match a FileProvider declared for the app, or getUriForFile
                // throws; the camera writes the full-size image into this Uri through
                // EXTRA_OUTPUT.
                profileImage = FileProvider.getUriForFile(
                        this,
                        "tivi.vina.thecomics.provider",
                        imageFile);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, profileImage);
                startActivityForResult(intent, PICK_FROM_CAMERA);
            }
        }
    }

    /**
     * Also records the file's absolute path in cameraImagePathString, which the camera result
     * later copies into imagePathString.
     */
    private File createImageFile() throws IOException {
        // At 14:05:09 the prefix becomes "IP140509_"; createTempFile adds random characters and
        // ".jpg", so two shots in the same second still get separate files.
        String timeStamp = new SimpleDateFormat("HHmmss").format(new Date());
        String imageFileName = "IP" + timeStamp + "_";
        File storageDir = ApplicationClass.getContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable, so the internal
        // cache directory is used instead.
        if(storageDir == null) storageDir = ApplicationClass.getContext().getCacheDir();
        if(!storageDir.exists()) storageDir.mkdirs();
        File imageFile = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        cameraImagePathString = imageFile.getAbsolutePath();

        return imageFile;
    }

    /**
     * Opens this app's system settings page, where the user can grant a permission that can no
     * longer be requested.
     */
    public void gotoAppInfoSetting() {
        Intent intent = new Intent();

        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + getPackageName()));

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        startActivity(intent);
    }

    @Override
    public void onCloseClicked() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result means the request was interrupted, so no picker is started.
        if (grantResults.length == 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        if (requestCode == PERMISSION_REQUESTCODE_WRITE_EXTERNAL_STORAGE) {
            // Only the first entry is checked, which for the storage request is
            // READ_EXTERNAL_STORAGE.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, PICK_FROM_GALLARY);
            } else {
                // A false rationale after a denial means the system will not ask again, so the
                // user is sent to settings instead.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    gotoAppInfoSetting();
                }
            }
            // The storage branch returns here without calling super; only the camera branch and
            // unknown codes reach the super call below.
            return;
        } else if (requestCode == PERMISSION_REQUESTCODE_CAMERA) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Same camera launch as in verifyCameraPermissions, run once the permission has
                // just been granted.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                File imageFile = null;
                if (intent.resolveActivity(getPackageManager()) != null) {
                    try {
                        imageFile = createImageFile();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }

                if (imageFile != null) {
                    profileImage = FileProvider.getUriForFile(
                            this,
                            "tivi.vina.thecomics.provider",
                            imageFile);

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, profileImage);
                    startActivityForResult(intent, PICK_FROM_CAMERA);
                }
            } else {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                    gotoAppInfoSetting();
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * inJustDecodeBounds reads only the image header and allocates no pixels; outWidth is -1 if
     * the file cannot be decoded, and a thrown exception gives 0.
     */
    public static int getBitmapOfWidth(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            return options.outWidth;
        } catch (Exception ignored) {
            return 0;
        }
    }

    /**
     * Same header-only decode as getBitmapOfWidth, returning the height.
     */
    public static int getBitmapOfHeight(String imagePath) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            return options.outHeight;
        } catch (Exception ignored) {
            return 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The file path comes from the MediaStore DATA column; each early return leaves
        // imagePathString as it was, although profileImage already holds the new Uri.
        if (requestCode == PICK_FROM_GALLARY) {
            if (resultCode == RESULT_OK) {
                profileImage = data.getData();

                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(profileImage, filePathColumn, null, null, null);
                if (cursor == null) {
                    return;
                }
                try {
                    if (!cursor.moveToFirst()) {
                        return;
                    }

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    if (columnIndex < 0) {
                        return;
                    }
                    String path = cursor.getString(columnIndex);
                    if (path == null) {
                        return;
                    }
                    imagePathString = path;
                } finally {
                    // Runs on every early return as well, so the cursor is always closed.
                    cursor.close();
                }

                getBitmapOfWidth(imagePathString);
                getBitmapOfHeight(imagePathString);

                Glide.with(ApplicationClass.getContext())
                        .load(imagePathString)
                        .fitCenter()
                        .circleCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.profileImage);
                // Undoes the 90 degree turn applied to server photos in setBinding.
                binding.profileImage.setRotation(0);
            }
        } else if (requestCode == PICK_FROM_CAMERA) {
            if (resultCode == RESULT_OK) {
                // cameraImagePathString was set by createImageFile, or restored in onCreate if the
                // activity was recreated while the camera was open.
                imagePathString = cameraImagePathString;
                getBitmapOfWidth(imagePathString);
                getBitmapOfHeight(imagePathString);

                Glide.with(ApplicationClass.getContext())
                        .load(profileImage)
                        .fitCenter()
                        .circleCrop()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(binding.profileImage);
                binding.profileImage.setRotation(0);
            }
        }
    }
}
