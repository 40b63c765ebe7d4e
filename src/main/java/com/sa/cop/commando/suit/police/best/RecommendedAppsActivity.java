/*
 * Both buttons share one listener, and onClick tells them apart by view id; a click from any other
 * id does nothing.
 */
package com.sa.cop.commando.suit.police.best;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * The screen that Back on the home screen opens: More apps opens the developer page, Exit closes
 * the app.
 */
public class RecommendedAppsActivity extends Activity implements View.OnClickListener {
    TextView more_apps, exit_app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recommended_apps);
        more_apps = (TextView) findViewById(R.id.more_apps_id);
        exit_app = (TextView) findViewById(R.id.exit_id);
        more_apps.setOnClickListener(this);
        exit_app.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_apps_id:
                // The same developer page as the home screen's btn_recom_id.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
                // Without this break the More apps case would fall through into Exit and close the
                // screen.
                break;
            case R.id.exit_id:
                // finish closes only this screen; the app ends because HomePageSuits already
                // finished itself when it opened this one, as the tests check.
                finish();
                break;
        }
    }
}
