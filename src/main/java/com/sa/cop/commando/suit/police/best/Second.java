/*
 * Shows a grid of sixteen suit thumbnails under a Facebook banner ad, and sends the user on to the
 * Wallpaper screen after a pick. onCreate builds the banner and sizes its container by network
 * state, then wires every thumbnail the same way. A click on thumbnail N plays a fade, stores
 * drawable dressN in the static hidden ImageView i1, and starts Wallpaper. haveNetworkConnection
 * is a static helper that decides whether the ad area gets its full height or collapses to zero.
 * onDestroy releases the banner.
 */
package com.sa.cop.commando.suit.police.best;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.startapp.android.publish.StartAppAd;

public class Second extends Activity{

    Animation blinkanim;

	/**
	 * Bound in onCreate to the hidden gallery image view. Each thumbnail click writes its drawable
	 * here just before Wallpaper starts. Because the field is static, the reference lives beyond
	 * the click handler.
	 */
	public static ImageView i1;
    /**
     * Sixteen thumbnails, each paired in onCreate with the drawable of the same number (m1 with
     * dress1 through m16 with dress16).
     */
    ImageView m1,m2,m3,m4,m5,m6,m7,m8,m9,m10,m11,m12,m13,m14,m15,m16;
    /**
     * Placement ID handed to the banner AdView. Wallpaper declares its own constant with the same
     * name and value.
     */
    public  static  final  String bannerIDFB="YOUR_FB_BANNER_PLACEMENT_ID";
    private AdView adViewFB;
    private AlphaAnimation buttonClickeffect ;
    Typeface face11;
    TextView head_sec,scroll_text_sec;
    StartAppAd startAppAd;
    @Override
    protected void onDestroy(){
        // The banner only exists once onCreate reaches its construction, so the null check keeps
        // destroy from being called on a view that was never made.
        if (adViewFB!=null){adViewFB.destroy();}
        super.onDestroy();
    }
    /**
     * Asks the ConnectivityManager for every known network and reports whether any network typed
     * WIFI or MOBILE is connected. Other network types never make this true, and an empty array
     * gives false. For example, connected Wi-Fi plus disconnected mobile gives true || false,
     * which is true.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            // The type names are compared case-insensitively, so "wifi" and "WIFI" both match. The
            // flags are only ever set to true, so a later disconnected entry of the same type
            // cannot clear them.
            if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()) haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second);

        // The banner is built with the 50dp standard height and attached to the second_relative
        // container before loadAd. The request therefore runs against a view that is already in
        // the hierarchy.
        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        RelativeLayout layout2=(RelativeLayout) findViewById(R.id.second_relative);
        layout2.addView(adViewFB);
        adViewFB.loadAd();
        // The cast requires the container's parent to be a LinearLayout. If the layout file nests
        // second_relative under another type, a ClassCastException is thrown here.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) layout2.getLayoutParams();
        // Online, the container takes the fb_ad_height dimension, converted to pixels by
        // getDimension and truncated to int. Offline, its height is set to 0 so no empty strip is
        // left where the ad would be.
        if(haveNetworkConnection(getApplicationContext())){
        params1.height = (int) getResources().getDimension(R.dimen.fb_ad_height);}
        else params1.height=0;


    // Fades from full opacity to 20 percent. One instance is shared by all sixteen thumbnail
    // listeners, so a new tap restarts the same animation object.
    buttonClickeffect = new AlphaAnimation(1F,0.2F);
    head_sec=(TextView)findViewById(R.id.head_sec_pg_id);
    scroll_text_sec=(TextView)findViewById(R.id.scroll_text_id);





     i1=(ImageView)findViewById(R.id.galleryimage);
        m1=(ImageView)findViewById(R.id.imageView1);
        m2=(ImageView)findViewById(R.id.imageView2);
        m3=(ImageView)findViewById(R.id.imageView3);
        m4=(ImageView)findViewById(R.id.imageView4);
        m5=(ImageView)findViewById(R.id.imageView5);
        m6=(ImageView)findViewById(R.id.imageView6);
        m7=(ImageView)findViewById(R.id.imageView7);
        m8=(ImageView)findViewById(R.id.imageView8);
        m9=(ImageView)findViewById(R.id.imageView9);
        m10=(ImageView)findViewById(R.id.imageView10);
        m11=(ImageView)findViewById(R.id.imageView11);
        m12=(ImageView)findViewById(R.id.imageView12);
        m13=(ImageView)findViewById(R.id.imageView13);
        m14=(ImageView)findViewById(R.id.imageView14);
        m15=(ImageView)findViewById(R.id.imageView15);
        m16=(ImageView)findViewById(R.id.imageView16);


        // i1 is kept invisible on this screen and only carries the chosen image. FIT_XY stretches
        // whatever is set into it to fill its bounds.
        i1.setVisibility(ImageView.INVISIBLE);
        i1.setScaleType(ImageView.ScaleType.FIT_XY);


        // Every thumbnail listener follows this pattern. It plays the fade on the tapped view,
        // writes its dressN drawable into i1, then starts Wallpaper. The image is set before
        // startActivity, so i1 already holds the choice when the new screen begins.
        m1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress1);
                // The intent carries no extras. The only record of which suit was picked is the
                // image set on the static i1.
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                            startActivity(in);

            }
        });
        m2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress2);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);

            }
        });
        m3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress3);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);

            }
        });
        m4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress4);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m5.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress5);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m6.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress6);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m7.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress7);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m8.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress8);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m9.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress9);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m10.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress10);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m11.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress11);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m12.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress12);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m13.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress13);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m14.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress14);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m15.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress15);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });
        m16.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                v.startAnimation(buttonClickeffect);
                i1.setImageResource(R.drawable.dress16);
                Intent in=new Intent(getApplicationContext() , Wallpaper.class);
                startActivity(in);
            }
        });



    }



}
