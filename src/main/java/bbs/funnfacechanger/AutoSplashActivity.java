/*
 * Splash screen that shows Glob.apps_name in a font loaded from the app's assets and, after a
 * delay on a background thread, replaces itself with Start_Activity.
 */
package bbs.funnfacechanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class AutoSplashActivity extends Activity {
	
	TextView header;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.autosplash);
		header=(TextView)findViewById(R.id.textheader);
		Typeface type = Typeface.createFromAsset(getAssets(),"LittleLordFontleroyNF.otf");
		header.setTypeface(type);
		header.setText(Glob.apps_name);
		// Show the splash for two seconds, then open the start screen unless the user has left it
		Thread background = new Thread() {
            public void run() {
                try {
                    sleep(2*1000);
                    if (isFinishing()) return;
                    Intent i = new Intent(getApplicationContext(), Start_Activity.class);
                    // CLEAR_TOP closes any activities above an existing Start_Activity in the task
                    // instead of stacking another copy on top.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Finishing keeps the splash off the back stack, so Back from the start screen
                    // does not return here.
                    finish();
                    startActivity(i);
                    overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
                } catch (Exception e) {
 
                }
            }
        };
        background.start();
		
	}

}
