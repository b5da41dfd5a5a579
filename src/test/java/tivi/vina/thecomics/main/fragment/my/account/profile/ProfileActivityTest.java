/*
 * Checks the profile editor opened from the account page. A photo, from the gallery or from the
 * camera, is uploaded and saved on the server along with a nickname, and both are handed back to
 * the account page. A cancelled camera shot keeps the old photo, and the gallery waits for storage
 * permission and sends a permanent refusal to the app's settings. Logout clears both sessions and
 * restarts at the splash, which leads to a single new main screen. Gallery answers MediaStore
 * queries, and a static field passes it the file of the picked image.
 */
package tivi.vina.thecomics.main.fragment.my.account.profile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.facebook.AccessToken;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tivi.vina.thecomics.ApplicationClass;
import tivi.vina.thecomics.R;
import tivi.vina.thecomics.main.MainActivity;
import tivi.vina.thecomics.main.fragment.my.account.SignedInApp;
import tivi.vina.thecomics.network.JwtTokenUtils;
import tivi.vina.thecomics.network.api.model.user.User;
import tivi.vina.thecomics.splash.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    /**
     * This is the only uri for which Gallery returns a row; any other query gets an empty cursor.
     */
    private static final Uri PICKED = Uri.parse("content://media/external/images/media/7");
    /**
     * Robolectric constructs Gallery itself, so the test passes it the file through this static
     * field, set before the pick result is delivered.
     */
    private static File pickedFile;

    @Rule
    public final SignedInApp app = new SignedInApp();

    /** The gallery's side of MediaStore: the picked image's row names the file it is in. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor has only the DATA column, whose value is the image's file path.
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            if (uri.equals(PICKED)) {
                cursor.addRow(new Object[] {pickedFile.getAbsolutePath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG, matching the files writeImage produces.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    private ProfileActivity openProfile() {
        return app.open(R.id.profile, ProfileActivity.class);
    }

    /**
     * Saving uploads the data first and then finishes the screen, so the wait runs until the
     * screen is finishing. The name on the account page proves the result reached it, and the User
     * parcel in the result intent is what callers check.
     */
    private User saveAndGetResult(ProfileActivity profile, String nickname) {
        ((EditText) profile.findViewById(R.id.name_edit_text)).setText(nickname);
        profile.findViewById(R.id.save_button).performClick();
        app.host.runUntil(a -> profile.isFinishing(), 5000);
        assertTrue("profile screen still open", profile.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(profile).getResultCode());
        // Gives the first activity that is not finishing, which is the account page under the
        // closing profile screen.
        Activity account = app.host.runUntil(a -> !a.isFinishing(), 1000);
        assertEquals(nickname, ((TextView) account.findViewById(R.id.profile_name)).getText().toString());
        return shadowOf(profile).getResultIntent().getParcelableExtra(ProfileActivity.ACTIVITY_EXTRA_UPDATED_USER);
    }

    /**
     * Writes a 40x40 PNG with one pixel set and returns the file's bytes, so a download of the
     * upload can be compared byte for byte.
     */
    private static byte[] writeImage(File file) throws Exception {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        image.setRGB(3, 5, 0x3366cc);
        // The gallery subfolder does not exist in a fresh files dir, so it is created before
        // writing.
        file.getParentFile().mkdirs();
        ImageIO.write(image, "png", file);
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void galleryPhotoAndNicknameAreUploadedSavedAndHandedBack() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        pickedFile = new File(context.getFilesDir(), "gallery/photo.png");
        byte[] photo = writeImage(pickedFile);
        // With storage granted, tapping the image goes straight to the picker instead of asking
        // for permission.
        shadowOf(context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity profile = openProfile();

        profile.findViewById(R.id.profile_image_layout).performClick();
        // No installed activity handles the pick, so Robolectric records the intent instead of
        // starting anything.
        Intent pick = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The result is delivered as the gallery would send it: RESULT_OK with the picked uri as
        // data.
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICKED));
        User updated = saveAndGetResult(profile, "Night Owl");

        assertEquals("Night Owl", updated.getNickname());
        // Downloading from the handed-back url shows that the server stored exactly the bytes of
        // the picked photo.
        assertArrayEquals("the handed-back image is the uploaded photo", photo, SignedInApp.download(updated.getImageUrl()));
        JsonObject kept = SignedInApp.api("user/info").getAsJsonObject("data");
        assertEquals("Night Owl", kept.get("nickname").getAsString());
        // The path handed back must match the one the server stored for the user.
        assertEquals(updated.getProfileImagePath(), kept.get("profile_image_path").getAsString());
    }

    /** Taps edit photo with a camera app installed and returns the capture the camera is asked for. */
    private static Intent openCamera(ProfileActivity profile) throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        // Each test is a new process with its own cache dir; the provider keeps the old one per process
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // Reading the static map needs access to the private field; clearing it makes FileProvider
        // rebuild its roots from this test's directories.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        shadowOf(context).grantPermissions(Manifest.permission.CAMERA);
        // A camera activity is registered so that the capture intent resolves to an installed app.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter capturing = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Implicit intents match only filters that declare the DEFAULT category.
        capturing.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(camera, capturing);
        profile.findViewById(R.id.edit_button).performClick();
        // The capture is recorded rather than launched, so the test can read EXTRA_OUTPUT and act
        // as the camera.
        return shadowOf(context).getNextStartedActivity();
    }

    @Test
    public void aCameraPhotoIsTakenIntoTheAppsCacheAndUploaded() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        ProfileActivity profile = openProfile();

        Intent capture = openCamera(profile);
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri comes from the app's own FileProvider, not a public location.
        assertEquals("tivi.vina.thecomics.provider", output.getAuthority());
        // The photo is written into the external cache under the uri's last segment, where the app
        // expects the camera's picture.
        byte[] photo = writeImage(new File(context.getExternalCacheDir(), output.getLastPathSegment()));
        // Capture results carry no data intent, because the picture is in the file named by the
        // output uri.
        shadowOf(profile).receiveResult(capture, Activity.RESULT_OK, null);
        User updated = saveAndGetResult(profile, "Reader");

        assertArrayEquals("the handed-back image is the photo taken", photo, SignedInApp.download(updated.getImageUrl()));
    }

    @Test
    public void nicknameAloneKeepsThePhotoAlsoAfterACancelledCameraShot() throws Exception {
        ProfileActivity profile = openProfile();
        // The cancelled shot must leave the current photo selected, so saving below sends only the
        // nickname.
        shadowOf(profile).receiveResult(openCamera(profile), Activity.RESULT_CANCELED, null);

        User updated = saveAndGetResult(profile, "Quiet Reader");

        assertEquals("Quiet Reader", updated.getNickname());
        JsonObject kept = SignedInApp.api("user/info").getAsJsonObject("data");
        assertEquals("Quiet Reader", kept.get("nickname").getAsString());
        // The stored path is still the one user A had before the edit.
        assertEquals("/img/profile/1_200x200.png", kept.get("profile_image_path").getAsString());
    }

    @Test
    public void galleryWaitsForStoragePermissionAndAPermanentRefusalLeadsToAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ProfileActivity profile = openProfile();

        profile.findViewById(R.id.profile_image_layout).performClick();
        // The permissions asked for are kept so the answers below can be replayed with the same
        // array.
        String[] asked = shadowOf(profile).getLastRequestedPermission().requestedPermissions;
        // The permission request itself is recorded as a started activity, so it is taken off the
        // queue before checking that nothing else opened.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the system's question
        assertNull("nothing else opens before the answer", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // With both permissions denied, the next started activity is taken as the settings screen,
        // checked below.
        profile.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A later grant of both permissions leads on to the gallery pick.
        profile.onRequestPermissionsResult(1, asked, new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + profile.getPackageName(), settings.getDataString());
        assertEquals(Intent.ACTION_PICK, pick.getAction());
    }

    @Test
    public void logoutEndsBothSessionsAndStartsTheAppAfresh() {
        ProfileActivity profile = openProfile();
        // The old main screen is kept so the restarted one can be told apart from it.
        Activity account = app.host.activities().get(1);

        profile.findViewById(R.id.logout_button).performClick();
        // Peeking leaves the restart queued while its intent is checked.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();

        assertNull(AccessToken.getCurrentAccessToken());
        assertTrue(JwtTokenUtils.getInstance().isEmpty());
        assertTrue(profile.isFinishing());
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        int freshTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // The mask checks only that both flags are set, and it allows any other flags.
        assertEquals(freshTask, restart.getFlags() & freshTask);
        // The wait runs up to 15 s, through the splash, until a MainActivity other than the old
        // one is found.
        app.host.runUntil(a -> app.host.find(MainActivity.class) != account, 15000);
        assertTrue("the app starts over into a new main screen", app.host.find(MainActivity.class) != account);
        // One more second gives a second main screen time to appear before the count, which
        // excludes the old screen.
        app.host.runFor(1000);
        assertEquals("one start opens one main screen", 1, app.host.activities().stream()
                .filter(a -> a instanceof MainActivity && a != account).count());
        assertFalse(ApplicationClass.getInstance().isLogin());
    }
}
