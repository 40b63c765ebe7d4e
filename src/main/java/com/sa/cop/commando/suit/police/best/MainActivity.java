/*
 * Lets the user combine two pictures and save the result. onCreate reads drawing-cache bitmaps
 * from the static image views of Wallpaper and Second. It shows Second's bitmap stretched in an
 * image view and hands Wallpaper's bitmap to the multi-touch canvas. The save button captures the
 * llf container into the static bitmaps field, writes it to app-private storage and opens
 * Allshare, while a progress dialog stays up for about four seconds. Ads work as on the home
 * screen: a banner, an interstitial shown when loaded, and a fallback interstitial on error.
 */
package com.sa.cop.commando.suit.police.best;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;
import com.twodwarfs.multitouchtut.MultiTouchView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

@SuppressWarnings("deprecation")
public class MainActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener, InterstitialAdListener {

	public static FrameLayout llf;
	/**
	 * Holds the most recent capture made by the save button. Being public and static, it stays
	 * reachable from other classes after this activity moves on.
	 */
	public static Bitmap bitmaps;
	public static int framePos = 0;
	public static String fileNAME;

	int ml = 0;
	Button imge, bw, pic, share, neg, what, we, homes, noe, menu, tg, fb;
	Intent intent = getIntent();
	int key = 0, keya = 0;
	GridView bg, shar;
	ImageButton frames, save;
	SharedPreferences sp;
	SeekBar seekbar;
	Bitmap bitmap;
	float[] lastEvent = null;
	float d = 0f, newRot = 0f;
	Gallery framesgallery;
	Bitmap photo, bmap, bmap1, bmp;
	ImageView img, imageView;
	TextView saves_btn;
	ProgressDialog dialog1;

	GridView ga;
	ImageButton effectb, effecta, effectc, effectd, effects;
	Animation zoomins, zoomouts;
	LinearLayout visibleeffects;

	private ProgressDialog progressDialog;
	Dialog e;

	private AlphaAnimation buttonClickeffect;
	MultiTouchView ll;

	private AdView adViewFB;
	InterstitialAd interAd;
	StartAppAd startAppAd;
	public static final String bannerIDFB = "YOUR_FB_MAIN_BANNER_PLACEMENT_ID";

	float scaleHeight;
	float scaleWidth;
	private Matrix matrix = new Matrix();
	private Matrix savedMatrix = new Matrix();
	private String TAG = getClass().getSimpleName();
	private PointF start = new PointF();
	private PointF mid = new PointF();
	float oldDist = 1f;
	float zoom = 0f;
	int m = 0;

	@Override
	protected void onDestroy() {
		// Releases both ad objects before teardown; the null checks cover an onCreate that never
		// assigned them.
		if (interAd != null) {
			interAd.destroy();
		}
		if (adViewFB != null) {
			adViewFB.destroy();
		}
		super.onDestroy();

	}

	/**
	 * Returns true only when a WIFI or MOBILE entry is connected; network entries of any other
	 * type are ignored.
	 */
	public static boolean haveNetworkConnection(Context context) {
		boolean haveConnectedWifi = false;
		boolean haveConnectedMobile = false;

		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo[] netInfo = cm.getAllNetworkInfo();
		for (NetworkInfo ni : netInfo) {
			if (ni.getTypeName().equalsIgnoreCase("WIFI"))
				if (ni.isConnected())
					haveConnectedWifi = true;
			if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
				if (ni.isConnected())
					haveConnectedMobile = true;
		}
		return haveConnectedWifi || haveConnectedMobile;
	}

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		adViewFB = new AdView(this, bannerIDFB,
				AdSize.BANNER_HEIGHT_50);

		RelativeLayout adc = (RelativeLayout) findViewById(R.id.main_relative);
		adc.addView(adViewFB);
		adViewFB.loadAd();

		// Here the banner container's parent is a LinearLayout, so its params are cast to that
		// class; casting to RelativeLayout params as on the home screen would throw.
		LinearLayout.LayoutParams a1 = (LinearLayout.LayoutParams) adc
				.getLayoutParams();

		// Offline, the container gets height 0 so the layout leaves no blank banner strip.
		if (haveNetworkConnection(getApplicationContext())) {
			a1.height = (int) getResources()
					.getDimension(R.dimen.fb_ad_height);
		} else {
			a1.height = 0;
		}

		// The interstitial is shown from onAdLoaded as soon as it arrives; a failure shows the
		// fallback from onError.
		interAd = new InterstitialAd(this, "YOUR_FB_MAIN_INTERSTITIAL_PLACEMENT_ID");
		interAd.setAdListener(this);
		interAd.loadAd();

		ll = (MultiTouchView) findViewById(R.id.canvas_view);

		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		// Wallpaper.image and Second.i1 are static views set elsewhere and must be non-null here
		// or these calls throw. Their drawing caches supply the two bitmaps this screen uses.
		Wallpaper.image.setDrawingCacheEnabled(true);
		bmap = Wallpaper.image.getDrawingCache();

		Second.i1.setDrawingCacheEnabled(true);
		bmap1 = Second.i1.getDrawingCache();

		saves_btn = (TextView) findViewById(R.id.saves_suits_id);
		saves_btn.setOnClickListener(this);

		img = (ImageView) findViewById(R.id.imageView1);
		// FIT_XY stretches Second's bitmap to fill the view, ignoring its aspect ratio.
		img.setScaleType(ImageView.ScaleType.FIT_XY);
		img.setImageBitmap(bmap1);

		zoomins = AnimationUtils.loadAnimation(this, R.anim.zoomin2);
		zoomouts = AnimationUtils.loadAnimation(this, R.anim.zoomout2);

		ll.setAnimation(zoomins);
		ll.setAnimation(zoomouts);

		// Hands Wallpaper's bitmap to the multi-touch canvas as its pinch widget.
		ll.setPinchWidget(bmap);
	}

	@Override
	public void onClick(View v) {
		v.startAnimation(buttonClickeffect);

		switch (v.getId()) {

		// Save and share button
		case R.id.saves_suits_id:
			// The drawing cache of the llf container reflects what is drawn in it at this moment,
			// so the saved image matches what the user currently sees.
			View content = findViewById(R.id.llf);
			content.setDrawingCacheEnabled(true);

			bitmaps = content.getDrawingCache();
			// A background thread dismisses the dialog after a 4000 ms sleep, independent of how
			// long the file write below takes.
			progressDialog = ProgressDialog.show(this, "",
					"Loading...Please Wait");
			new Thread() {
				public void run() {
					try {
						sleep(4000);

					} catch (Exception e) {
						Log.e("tag", e.getMessage());
					}
					// dismiss the progressdialog
					progressDialog.dismiss();
				}
			}.start();

			ContextWrapper cw = new ContextWrapper(getApplicationContext());

			// getDir creates the private directory if needed; MODE_PRIVATE keeps it readable only
			// by this app.
			File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);

			File file = new File(directory, "image_suits.jpg");

			// Each save writes the current picture, replacing an earlier one.
			try {
				file.createNewFile();

				FileOutputStream ostream = new FileOutputStream(file);

				// Written in PNG format, which is lossless and ignores the quality argument of 10.
				bitmaps.compress(Bitmap.CompressFormat.PNG, 10, ostream);

				ostream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			content.invalidate();
			// Allshare starts right after the write, possibly while the progress dialog is still
			// showing.
			Intent i = new Intent(this, Allshare.class);
			startActivity(i);

			break;

		}

	}

	void ZoomOut(float zoomx) {
		float zoomedOut = (float) (zoomx - 0.01);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the view's other handling still receives
		// it.
		return false;
	}

	@Override
	public void onAdClicked(Ad arg0) {

	}

	@Override
	public void onAdLoaded(Ad arg0) {
		// Shows the interstitial as soon as loading completes.
		interAd.show();
	}

	@Override
	public void onError(Ad arg0, AdError arg1) {
		// On any load error, initialises the fallback SDK for interstitials and shows one of its
		// ads instead.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH",
				MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
		MobileCore.showInterstitial(this, null);
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {

	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {

	}

}
