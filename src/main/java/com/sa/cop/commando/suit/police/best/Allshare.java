/*
 * The picture does not travel in the intent: onCreate reads the static MainActivity.bitmaps, so
 * MainActivity must set it before it starts this screen. A tap on share_id writes that bitmap into
 * the media store and gives the resulting content Uri to a chooser as an ACTION_SEND stream.
 */
package com.sa.cop.commando.suit.police.best;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Shows the picture that MainActivity's Save just made (MainActivity.bitmaps) and shares it with
 * other apps through the system chooser.
 */
public class Allshare extends Activity implements View.OnClickListener {
    ImageView share_img;
    TextView share_btn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.allshare);
        share_img = (ImageView) findViewById(R.id.share_image_id);
        share_img.setImageBitmap(MainActivity.bitmaps);
        share_btn = (TextView) findViewById(R.id.share_id);
        share_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The picture goes into the shared image store, whose content Uri another app can read.
        String url = MediaStore.Images.Media.insertImage(getContentResolver(), MainActivity.bitmaps, "image_suits", null);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        // insertImage returns the new row's content Uri as a string, and every tap inserts another
        // copy of the picture.
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse(url));
        startActivity(Intent.createChooser(share, "Share"));
    }
}
