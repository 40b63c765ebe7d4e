/*
 * Every hop goes through open, which asserts that the intent a click produced targets the next
 * activity before Robolectric builds it, so a broken link fails at the hop where it breaks.
 * wallpaper walks home, Second and Wallpaper, and mainWithRedPhoto carries on through a camera
 * result into MainActivity. The screens pass data along in static fields (Second.i1,
 * Wallpaper.image, MainActivity.bitmaps), which the tests read directly. Each test starts offline,
 * and touch and red drive the picture views with touches and sample them by pixel.
 */
package com.sa.cop.commando.suit.police.best;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** One test for each thing the app does, each screen reached through the intent that the screen before it sends. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Studio";

    /**
     * Runs before each test, so screens see no connection unless a test calls
     * TestNetwork.set(true), and an online test cannot leave that state to the next one.
     */
    @Before
    public void offline() {
        TestNetwork.set(false);
    }

    /**
     * An intent with no component throws a NullPointerException here instead of failing the
     * assertion; setup takes the activity through create, start and resume until it is visible.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from Robolectric's queue, so each call
     * sees only the intent of its own click, or null if the click started nothing.
     */
    private static Intent clickAndNext(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Bitmap solid(int color) {
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(color);
        return photo;
    }

    /** Home, then tile 7 of Second, then Wallpaper. */
    private static Wallpaper wallpaper() {
        HomePageSuits home = Robolectric.buildActivity(HomePageSuits.class).setup().get();
        Second second = open(Second.class, clickAndNext(home, R.id.next_pg_id));
        return open(Wallpaper.class, clickAndNext(second, R.id.imageView7));
    }

    /** A red photo from the camera, with CAMERA already granted so that Camera captures at once; MainActivity opens. */
    private static MainActivity mainWithRedPhoto() {
        Wallpaper wallpaper = wallpaper();
        // Because the permission is granted before the click, Wallpaper skips the permission
        // request, so the next started activity is the capture itself.
        shadowOf(wallpaper.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        wallpaper.findViewById(R.id.suit_cam_id).performClick();
        Intent capture = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A camera returns its thumbnail as the "data" extra; receiveResult delivers it to
        // Wallpaper's onActivityResult for the capture intent just started.
        shadowOf(wallpaper).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", solid(Color.RED)));
        return open(MainActivity.class, shadowOf(wallpaper).getNextStartedActivity());
    }

    // The home screen, its banner container and the interstitial's MobileCore fallback.
    @Test
    public void homeBannerFollowsNetworkAndInterstitialFallsBackToMobileCore() {
        HomePageSuits offline = Robolectric.buildActivity(HomePageSuits.class).setup().get();
        assertEquals(0, offline.findViewById(R.id.home_relative).getLayoutParams().height);

        TestNetwork.set(true);
        // Clearing the log drops anything the offline home wrote, so the count below belongs to
        // the online home alone.
        ShadowLog.clear();
        HomePageSuits home = Robolectric.buildActivity(HomePageSuits.class).setup().get();
        // getDimension answers in pixels at the test density, which is the unit layout heights
        // use.
        int banner = (int) home.getResources().getDimension(R.dimen.fb_ad_height);
        assertEquals(banner, home.findViewById(R.id.home_relative).getLayoutParams().height);
        // Without this check a zero dimension would let the equality above pass, just as in the
        // offline case.
        assertTrue(banner > 0);
        // The interstitial's error, posted to the main looper, ran the fallback during setup.
        assertEquals(1, ShadowLog.getLogsForTag("MobileCore").size());
    }

    // The home screen's links.
    @Test
    public void homeLinksOpenSecondAndStorePages() {
        HomePageSuits home = Robolectric.buildActivity(HomePageSuits.class).setup().get();
        assertEquals(Second.class.getName(), clickAndNext(home, R.id.next_pg_id).getComponent().getClassName());
        assertEquals("https://play.google.com/store/apps/details?id=com.sa.cop.commando.suit.police.best",
                clickAndNext(home, R.id.rate_app_id).getDataString());
        assertEquals(DEVELOPER_PAGE, clickAndNext(home, R.id.btn_recom_id).getDataString());
        assertEquals("market://details?id=com.rfa.flashalerts", clickAndNext(home, R.id.layot_s1).getDataString());
        assertEquals("market://details?id=rfa.fakecallerid.fun.free", clickAndNext(home, R.id.layot_s2).getDataString());
        assertEquals("market://details?id=com.shasa.flashonclapping", clickAndNext(home, R.id.layot_s3).getDataString());
    }

    // Back on home opens RecommendedAppsActivity, whose More apps and Exit work.
    @Test
    public void backOnHomeOpensRecommendedAppsWithMoreAppsAndExit() {
        HomePageSuits home = Robolectric.buildActivity(HomePageSuits.class).setup().get();
        // Back does more than close home: it finishes home and starts RecommendedAppsActivity, so
        // Exit there leaves no screen behind.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        RecommendedAppsActivity recommended = open(RecommendedAppsActivity.class, shadowOf(home).getNextStartedActivity());

        Intent more = clickAndNext(recommended, R.id.more_apps_id);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals(DEVELOPER_PAGE, more.getDataString());
        assertFalse(recommended.isFinishing());
        recommended.findViewById(R.id.exit_id).performClick();
        assertTrue(recommended.isFinishing());
    }

    // Tile n puts dress n into Second.i1 and opens Wallpaper.
    @Test
    public void suitTileSetsItsDressAndOpensWallpaper() {
        wallpaper();
        // getCreatedFromResId names the drawable resource that the static Second.i1 was given, so
        // the test tells dress7 from the other dresses without comparing pixels.
        assertEquals(R.drawable.dress7, shadowOf(Second.i1.getDrawable()).getCreatedFromResId());
    }

    // A gallery pick goes into Wallpaper.image and opens MainActivity; a cancelled one opens nothing.
    @Test
    public void galleryPickFillsImageAndOpensMainActivityButCancelDoesNot() {
        Wallpaper wallpaper = wallpaper();
        wallpaper.findViewById(R.id.suit_gal_id).performClick();
        Intent pick = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        shadowOf(wallpaper).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(wallpaper).getNextStartedActivity());
        assertNull(Wallpaper.image.getDrawable());

        Uri picked = Uri.parse(MediaStore.Images.Media.insertImage(wallpaper.getContentResolver(), solid(Color.BLUE), "photo", null));
        shadowOf(wallpaper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        assertNotNull(Wallpaper.image.getDrawable());
        assertEquals(MainActivity.class.getName(), shadowOf(wallpaper).getNextStartedActivity().getComponent().getClassName());

        // A provider may answer the path query with no cursor or an empty one; the pick still opens MainActivity.
        Uri empty = Uri.parse("content://no.provider/images/2");
        // Only the images/2 Uri gets a cursor, one whose moveToFirst reports no rows; images/1 has
        // no cursor registered.
        shadowOf(wallpaper.getContentResolver()).setCursor(empty, new BaseCursor() {
            @Override public boolean moveToFirst() { return false; }
            @Override public void close() { }
        });
        for (Uri unlisted : new Uri[] {Uri.parse("content://no.provider/images/1"), empty}) {
            shadowOf(wallpaper).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(unlisted));
            assertEquals(MainActivity.class.getName(), shadowOf(wallpaper).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // Camera asks for CAMERA, captures once granted, and a denial starts nothing.
    @Test
    public void cameraAsksPermissionThenCapturesIntoImage() {
        Wallpaper wallpaper = wallpaper();
        wallpaper.findViewById(R.id.suit_cam_id).performClick();
        // Without CAMERA granted, the click must only ask for it; getLastRequestedPermission
        // records what was asked.
        assertArrayEquals(new String[] {Manifest.permission.CAMERA}, shadowOf(wallpaper).getLastRequestedPermission().requestedPermissions);
        // Activity.requestPermissions starts the system's permission activity, which Robolectric
        // records; taking it off the queue here lets the null check after the denial see only what
        // the denial started.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(wallpaper).getNextStartedActivity().getAction());

        wallpaper.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(wallpaper).getNextStartedActivity());

        wallpaper.onRequestPermissionsResult(1, new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent capture = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());

        Bitmap photo = solid(Color.RED);
        shadowOf(wallpaper).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        // assertSame shows that the very bitmap from the extra is set on the static
        // Wallpaper.image, with no copy or rescale.
        assertSame(photo, ((BitmapDrawable) Wallpaper.image.getDrawable()).getBitmap());
        assertEquals(MainActivity.class.getName(), shadowOf(wallpaper).getNextStartedActivity().getComponent().getClassName());
    }

    // Back on Wallpaper opens the home screen over a cleared stack.
    @Test
    public void backOnWallpaperOpensHomeWithClearTop() {
        Wallpaper wallpaper = wallpaper();
        wallpaper.onBackPressed();
        Intent home = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(HomePageSuits.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(wallpaper.isFinishing());
    }

    /**
     * xy is a flat list of x,y pairs, one pair per pointer; pointer i gets id i, and an odd last
     * value is dropped.
     */
    private static void touch(View view, int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // dispatchTouchEvent lets a ViewGroup route the event to its children as the system would.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, n, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /**
     * Draws the view into a bitmap of its own size and tests one pixel for exact red; a point
     * outside the view makes getPixel throw.
     */
    private static boolean red(View view, int x, int y) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(x, y) == Color.RED;
    }

    // The suit lies over the photo; one finger moves the photo, two pinch it.
    @Test
    public void suitLiesOverPhotoThatOneFingerMovesAndTwoPinch() {
        MainActivity main = mainWithRedPhoto();
        ImageView suit = main.findViewById(R.id.imageView1);
        assertNotNull(suit.getDrawable());
        View frame = main.findViewById(R.id.llf);
        View photo = main.findViewById(R.id.canvas_view);
        // Child 1 of llf is drawn after child 0 and so lies on top of it; the suit must be that
        // child to cover the photo.
        assertEquals(suit, ((android.view.ViewGroup) frame).getChildAt(1));

        // The 100 px photo fills the 200 by 300 dp image view's middle band, rows 50 to 250.
        assertTrue(red(photo, 5, 100));
        assertFalse(red(photo, 250, 100));
        // Touches go to llf, the frame that holds both views, so they must get past the suit on
        // top to move the photo beneath.
        touch(frame, MotionEvent.ACTION_DOWN, 50, 100);
        touch(frame, MotionEvent.ACTION_MOVE, 150, 100);
        touch(frame, MotionEvent.ACTION_UP, 150, 100);
        // Dragging from x 50 to x 150 moves the photo 100 px right: x 5 now lies left of it, and x
        // 250, which it did not reach before, is covered.
        assertFalse(red(photo, 5, 100));
        assertTrue(red(photo, 250, 100));

        // POINTER_DOWN carries the new finger's index, 1 here, in the bits above the action code,
        // as a real second touch would.
        int second = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
        touch(frame, MotionEvent.ACTION_DOWN, 150, 200);
        touch(frame, second, 150, 200, 250, 200);
        touch(frame, MotionEvent.ACTION_MOVE, 150, 200, 350, 200);
        // Moving the second finger to x 350 puts the fingers 200 apart, twice their starting gap,
        // so the photo doubles in size about x 200, and its left edge, at 100 after the drag, goes
        // to 0 and covers x 5 again.
        assertTrue(red(photo, 5, 100));
        touch(frame, MotionEvent.ACTION_MOVE, 150, 200, 200, 200);
        // At 50 apart the scale is one half, taken from the picture as it was when the second
        // finger went down: the left edge moves from 100 to 150 and rows 50 to 250 shrink to rows
        // 125 to 225, leaving row 100 uncovered.
        assertFalse(red(photo, 150, 100));
    }

    // Save captures llf, writes imageDir/image_suits.jpg, shows the dialog and opens Allshare, which shares it.
    @Test
    public void saveWritesPictureAndAllshareSharesIt() throws Exception {
        MainActivity main = mainWithRedPhoto();
        File file = new File(main.getDir("imageDir", Context.MODE_PRIVATE), "image_suits.jpg");
        // The checks below run right after the click, so writing the file and setting bitmaps
        // happen during the click itself, not later.
        Intent next = clickAndNext(main, R.id.saves_suits_id);
        assertNotNull(MainActivity.bitmaps);
        assertTrue(file.length() > 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());

        Allshare share = open(Allshare.class, next);
        ImageView shown = share.findViewById(R.id.share_image_id);
        assertSame(MainActivity.bitmaps, ((BitmapDrawable) shown.getDrawable()).getBitmap());
        Intent chooser = clickAndNext(share, R.id.share_id);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Reading the stream back through the resolver proves that the shared Uri really holds a
        // picture of the saved width.
        Bitmap shared = BitmapFactory.decodeStream(share.getContentResolver().openInputStream(stream));
        assertEquals(MainActivity.bitmaps.getWidth(), shared.getWidth());
    }

    @Test
    public void saveReplacesAnEarlierPicture() throws Exception {
        MainActivity main = mainWithRedPhoto();
        File file = new File(main.getDir("imageDir", Context.MODE_PRIVATE), "image_suits.jpg");
        // These bytes are not an image, so decodeFile below returns null and fails the test unless
        // Save overwrote them.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("earlier".getBytes());
        }
        assertEquals(Allshare.class.getName(), clickAndNext(main, R.id.saves_suits_id).getComponent().getClassName());
        assertEquals(MainActivity.bitmaps.getWidth(), BitmapFactory.decodeFile(file.getPath()).getWidth());
    }
}
