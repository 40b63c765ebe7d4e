/*
 * Lets the user supply a photo either from the camera or from the gallery, shows ads around that
 * step, and moves on to MainActivity. onCreate attaches a network-sized banner, starts an
 * interstitial load, and registers this class as the click listener for the camera and gallery
 * panels. A camera tap first needs the CAMERA permission. If it is missing,
 * onRequestPermissionsResult launches the capture once it is granted. onActivityResult puts the
 * returned bitmap or gallery URI into the static ImageView image before starting MainActivity. The
 * interstitial callbacks show the Facebook ad as soon as it loads, and switch to MobileCore on
 * error.
 */
package com.sa.cop.commando.suit.police.best;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.ironsource.mobilcore.MobileCore;

public class Wallpaper extends Activity implements View.OnClickListener,InterstitialAdListener{
    Bitmap bmp;
    /**
     * Static so the picked photo set here stays reachable through the class. It is hidden in
     * onCreate and only holds the result.
     */
    public static ImageView image;
    LinearLayout gallery_suit,camera_suit;
    TextView select_text,gall_text,cam_text;
    /**
     * Request code for the capture intent. It differs from the gallery's code 1, so
     * onActivityResult can tell the two results apart.
     */
    private static final int CAMERA_REQUEST = 1888;
    InterstitialAd interAd;
    Typeface face88;
    public  static  final  String bannerIDFB="YOUR_FB_BANNER_PLACEMENT_ID";
    private AdView adViewFB;
    private AlphaAnimation buttonClickEffect ;
    /**
     * Request code for the permission dialog. Permission results arrive in a different callback
     * from activity results, so sharing the value 1 with the gallery pick causes no clash.
     */
    int REQUEST_CAMERA=1;
    @Override
    protected void onDestroy(){
        if (interAd!=null){interAd.destroy();}
        if (adViewFB!=null){adViewFB.destroy();}
        super.onDestroy();
    }
    /**
     * Same check as in Second. It returns true only when a network typed WIFI or MOBILE is
     * connected.
     */
    public static boolean haveNetworkConnection(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI") && ni.isConnected()) haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE") && ni.isConnected()) haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.middleactivity);

        adViewFB = new AdView(this, bannerIDFB, AdSize.BANNER_HEIGHT_50);
        RelativeLayout layout2=(RelativeLayout) findViewById(R.id.middle_relative);
        layout2.addView(adViewFB);
        adViewFB.loadAd();
        // Here the container's parent must be a RelativeLayout for this cast to succeed. Online it
        // gets the fb_ad_height size; offline its height is 0.
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) layout2.getLayoutParams();

        if(haveNetworkConnection(getApplicationContext())){
            params1.height = (int) getResources().getDimension(R.dimen.fb_ad_height);}
        else params1.height=0;
        // The interstitial is loaded immediately with this activity as listener. It is then shown
        // from onAdLoaded, or replaced by the MobileCore fallback in onError.
        interAd=new InterstitialAd(this,"YOUR_FB_INTERSTITIAL_PLACEMENT_ID");
        interAd.setAdListener(this);
        interAd.loadAd();


        LinearLayout layout = (LinearLayout) findViewById(R.id.AdContainer1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.FILL_PARENT, android.view.ViewGroup.LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        buttonClickEffect = new AlphaAnimation(1F,0.2F);
        select_text=(TextView)findViewById(R.id.headd_select_text_camgal_id);
        gall_text=(TextView)findViewById(R.id.text_gall_id);
        cam_text=(TextView)findViewById(R.id.text_cam_id);
        gallery_suit=(LinearLayout)findViewById(R.id.suit_gal_id);
        camera_suit=(LinearLayout)findViewById(R.id.suit_cam_id);
        image=(ImageView)findViewById(R.id.image);
        image.setVisibility(ImageView.INVISIBLE);
        // Both panels share this activity's onClick, which switches on the view ID.
        camera_suit.setOnClickListener(this);
        gallery_suit.setOnClickListener(this);


    }
    @Override
    public void onClick(View v) {
        v.startAnimation(buttonClickEffect);
        switch (v.getId()) {
            case R.id.suit_cam_id:



                // Without the CAMERA permission, this only asks for it. The capture is started
                // later by onRequestPermissionsResult, so a first tap on a fresh install opens the
                // dialog, not the camera.
                if(ContextCompat.checkSelfPermission(Wallpaper.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                    ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},REQUEST_CAMERA);
                }else {
                    Intent cameraIntent= new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                  startActivityForResult(cameraIntent, CAMERA_REQUEST);
                }


                break;

            case R.id.suit_gal_id:
                // ACTION_PICK on external image content. The result comes back under request code
                // 1.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, 1);
                break;
        }
    }

    protected void onActivityResult(int requestCode, int resultcode, Intent intent) {
        super.onActivityResult(requestCode, resultcode, intent);
        // Without an output URI, the capture app returns a small Bitmap in the "data" extra. That
        // bitmap is placed into the static image before MainActivity starts.
        if (requestCode == CAMERA_REQUEST && resultcode == RESULT_OK) {
            bmp = (Bitmap) intent.getExtras().get("data");
            image.setImageBitmap(bmp);

           Intent i= new Intent(Wallpaper.this, MainActivity.class);
            startActivity(i);


        }

        // This check is separate from the camera branch, but the codes 1888 and 1 never overlap,
        // so at most one branch runs per result.
        if (requestCode == 1) {
            if (intent != null&& resultcode==RESULT_OK) {
                Uri selectedImage = intent.getData();
                String[] filePathColumn = { MediaStore.Images.Media.DATA };
                Cursor cursor = Wallpaper.this.getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
                // The image is set from the content URI itself. The cursor lookup above only reads
                // the DATA column and does not affect what is shown.
                image.setImageURI(selectedImage);

                Intent i= new Intent(Wallpaper.this, MainActivity.class);
                startActivity(i);
            } else Log.d("Status:", "Photopicker canceled");
        }
    }
    @Override
    public void onBackPressed(){
        // CLEAR_TOP removes any activities above an existing HomePageSuits instance.
        // super.onBackPressed then finishes this screen.
        Intent intent=new Intent(getApplicationContext(),HomePageSuits.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }
    @Override
    public void onAdClicked(Ad arg0) {

    }

    @Override
    public void onAdLoaded(Ad arg0) {

        // Shows the interstitial the moment it finishes loading, which can be while the user is
        // still choosing a source.
        interAd.show();

    }

    // Falls back to a MobileCore interstitial when the Facebook ad fails
    @Override
    public void onError(Ad arg0, AdError arg1) {
        // Initialises MobileCore for the interstitial unit with debug logging, then shows an
        // interstitial without a listener.
        MobileCore.init(this, "YOUR_MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL);
        MobileCore.showInterstitial(this,null);


    }

    @Override
    public void onInterstitialDismissed(Ad arg0) {


    }

    @Override
    public void onInterstitialDisplayed(Ad arg0) {


    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        // The requestCode is not checked, since the camera permission is the only one this class
        // asks for. The capture starts only if the first result is a grant. A denial or an empty
        // result, as when the dialog is interrupted, does nothing.
        if(grantResults.length>0&& grantResults[0]==PackageManager.PERMISSION_GRANTED) {

            Intent cameraIntent= new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(cameraIntent, CAMERA_REQUEST);

        }
    }
}
