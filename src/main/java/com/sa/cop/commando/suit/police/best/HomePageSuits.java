/*
 * Shows the home screen. On creation it adds a banner ad to the top container and starts loading
 * an interstitial, which is shown as soon as it loads; if loading fails, a fallback network's
 * interstitial is shown instead. Linked layouts open either the suit-choosing screen or store
 * pages. Three promotion tiles share one zoom animation. Pressing back moves to
 * RecommendedAppsActivity instead of leaving, and onDestroy releases both ad objects.
 */
package com.sa.cop.commando.suit.police.best;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.MobileCore;
import com.startapp.android.publish.StartAppAd;

public class HomePageSuits extends Activity implements InterstitialAdListener{

	/**
	 * Loaded once in onCreate and set on all three promotion tiles, so the tiles share a single
	 * animation instance.
	 */
	Animation	zoomin;
	LinearLayout select,rate_suitapp,recomm_apps,app3_flashonclapping_shasa,app1_flashalerts_rfa,app2_fakecaller_rfa;	
	/**
	 * Fades a tapped button from full opacity to 20%; the same instance is reused by the select,
	 * rate and recommended buttons.
	 */
	private AlphaAnimation buttonClickeffect;
	
	/**
	 * This activity registers itself as the listener, so onAdLoaded and onError below run for this
	 * ad.
	 */
	InterstitialAd interAd;
	
	StartAppAd startAppAd;
	private AdView adViewFB;
	public static final String bannerIDFB = "YOUR_FB_HOME_BANNER_PLACEMENT_ID";
			
	@Override
	protected void onDestroy() {
		if (interAd != null) {
			     interAd.destroy();
			}
		if (adViewFB != null) {
		     adViewFB.destroy();
		}	
		super.onDestroy();
		
	}
	
	/**
	 * Scans every entry from getAllNetworkInfo and matches type names case-insensitively,
	 * returning true if a WIFI or MOBILE entry is connected. For example, a connected WIFI entry
	 * plus a disconnected MOBILE entry gives true, while a connection only through another type
	 * gives false.
	 */
	public static boolean haveNetworkConnection(Context context) 
	{
	    boolean haveConnectedWifi = false;
	    boolean haveConnectedMobile = false;
	    
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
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
	
	// When the activity starts
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_page_suits);

		// Creates a 50dp-high banner and appends it to the top relative container before
		// requesting an ad.
		adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
		RelativeLayout adc = (RelativeLayout) findViewById(R.id.home_relative);
		adc.addView(adViewFB);
		adViewFB.loadAd();

		// The container's own layout params are edited in place, so the height chosen below
		// applies when the view is first laid out.
		RelativeLayout.LayoutParams a1 = (RelativeLayout.LayoutParams)adc.getLayoutParams();
	    
			// With no Wi-Fi or mobile connection, the container is collapsed to height 0 so no
			// empty strip is left. Otherwise it takes the fb_ad_height dimension.
			if (haveNetworkConnection(getApplicationContext())) 
				
{
				a1.height = (int)getResources().getDimension(R.dimen.fb_ad_height);		
	        } else 
			
{			a1.height=0;
			}

		// Loading starts immediately; a successful load shows the ad through onAdLoaded, and a
		// failure triggers the fallback in onError.
		interAd = new InterstitialAd(this, "YOUR_FB_HOME_INTERSTITIAL_PLACEMENT_ID");
		interAd.setAdListener(this);
		interAd.loadAd();

		LinearLayout rl = (LinearLayout) findViewById(R.id.AdContainer1);
		RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		lp.addRule(RelativeLayout.CENTER_IN_PARENT);

		buttonClickeffect = new AlphaAnimation(1F, 0.2F);
		select = (LinearLayout) findViewById(R.id.next_pg_id);
		
		rate_suitapp = (LinearLayout) findViewById(R.id.rate_app_id);
		
		recomm_apps = (LinearLayout) findViewById(R.id.btn_recom_id);
		app1_flashalerts_rfa = (LinearLayout) findViewById(R.id.layot_s1);
		app2_fakecaller_rfa = (LinearLayout) findViewById(R.id.layot_s2) ;
		app3_flashonclapping_shasa =  (LinearLayout) findViewById(R.id.layot_s3);
		
		zoomin = AnimationUtils.loadAnimation(this, R.anim.zoomin);
		
		app1_flashalerts_rfa.setAnimation(zoomin);
		app2_fakecaller_rfa.setAnimation(zoomin);
		app3_flashonclapping_shasa.setAnimation(zoomin);
		
		
		select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Opens the screen for choosing among suits
				 v.startAnimation(buttonClickeffect);
				 
				Intent in = new Intent(getApplicationContext(), Second.class);
				startActivity(in);

			}

		});
		
		rate_suitapp.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 v.startAnimation(buttonClickeffect);
				 
				// Builds this app's own store listing address from the package name at runtime, so
				// it follows the installed package.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id="
								+ getPackageName()));
				startActivity(intent);
			}

		});
		
		recomm_apps.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				 v.startAnimation(buttonClickeffect);
				
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
				startActivity(intent);
			}
		});
		
		app1_flashalerts_rfa.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Each tile opens a store entry for a fixed package id through the market scheme.
				// This needs an installed app that handles market links.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rfa.flashalerts")));
			}
		});
		
app2_fakecaller_rfa.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=rfa.fakecallerid.fun.free")));
			}
		});

app3_flashonclapping_shasa.setOnClickListener(new View.OnClickListener() {
	
	@Override
	public void onClick(View v) {
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.shasa.flashonclapping")));
	}
});
		
	}

	/**
	 * Starts RecommendedAppsActivity and finishes this screen before the default handling runs, so
	 * back leads there rather than to the previous screen.
	 */
	public void onBackPressed() {

		startActivity(new Intent(getApplicationContext(),
				RecommendedAppsActivity.class));
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void onAdClicked(Ad arg0) {
		
	}

	@Override
	public void onAdLoaded(Ad arg0) {
		// Shows the interstitial the moment loading completes, which can happen at any point while
		// this screen is open.
		interAd.show();
	}

	@Override
	public void onError(Ad arg0, AdError arg1) {
		// On any load error, initialises the fallback SDK for interstitials and shows one of its
		// ads in place of the failed one.
		MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
		MobileCore.showInterstitial(this, null);
	}

	@Override
	public void onInterstitialDismissed(Ad arg0) {
		
	}

	@Override
	public void onInterstitialDisplayed(Ad arg0) {
		
	}

}
