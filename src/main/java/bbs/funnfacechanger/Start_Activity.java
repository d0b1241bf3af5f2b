/*
 * Builds the start screen. onCreate inflates the layout, sets a font from the app's assets on the
 * header and attaches click handlers to five views. Two handlers open another activity and finish
 * this one. The other three pass a URI or text to whatever outside app handles a view or send
 * intent, and this screen stays open. Pressing back sends a close broadcast before finishing.
 */
package bbs.funnfacechanger;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

public class Start_Activity extends Activity {
	private static final int SELECT_PICTURE = 1;
	ImageView btnmoreapp;
	ImageView btnselectvideo;
	TextView header;
	ImageView myalbum;
	Cursor videocursor;
	  
	private Context mContext;

	private ImageButton ibAnimationMenuMainBtn;

	RelativeLayout layout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.start_activity);

		header = (TextView) findViewById(R.id.textheader);
		// The font file is read from assets on every onCreate. If the asset is missing,
		// createFromAsset throws here, before any click handler is attached.
		Typeface type = Typeface.createFromAsset(getAssets(),
				"LittleLordFontleroyNF.otf");
		header.setTypeface(type);
		
        // The layout with id adView is looked up and kept in a field; onCreate does nothing more
        // with it.
        layout = (RelativeLayout) findViewById(R.id.adView);
		
		mContext = Start_Activity.this;
		
		findViewById(R.id.img_start).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Any Exception or NoClassDefFoundError from the launch is swallowed, so a
						// failed launch leaves the user on this screen with no message.
						try {
							Intent i = new Intent(getApplicationContext(), Main_Activity.class);

							// With FLAG_ACTIVITY_CLEAR_TOP, if Main_Activity already sits in the
							// task, the activities above it are removed instead of stacking a
							// second copy. The finish() that follows also removes this screen, so
							// going back from Main_Activity does not return here.
							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							finish();
							
							// The push-up animations replace the default transition for the
							// startActivity and finish calls just made.
							overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
							
                        } catch (NoClassDefFoundError e) {
                        } catch (Exception e) {
                        }
					}
				});
		
		findViewById(R.id.img_myalbum).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Works the same way as the start button, but opens MyGallary_Activity
						// with the same flag, finish and animation.
						try {
							Intent i = new Intent(getApplicationContext(),
									MyGallary_Activity.class);

							i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(i);
							finish();
							
							overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
							
                        } catch (NoClassDefFoundError e) {
                        } catch (Exception e) {
                        }
					}
				});
		
		findViewById(R.id.img_myapp).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// The string in Glob.package_name is parsed as the URI to view. If no
							// installed app can handle it, ActivityNotFoundException is caught and
							// a long toast is shown instead.
							Uri uri = Uri.parse(Glob.package_name);
							Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(myAppLinkToMarket);
							overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
						} catch (ActivityNotFoundException e) {
							Toast toast = Toast.makeText(getApplicationContext(),
									" unable to find market app", Toast.LENGTH_LONG);
							toast.show();
						} catch (NullPointerException e) {
						} catch (NoClassDefFoundError e) {							
						}
						overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
					}
				});
		
		
		findViewById(R.id.img_share).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						
						try {
							// The shared text is Glob.share_string followed directly by
							// Glob.package_name, with no separator added. The type "text/plain"
							// lets any app that accepts plain text receive it.
							String shareBody = (Glob.share_string + Glob.package_name);
					         Intent sharingIntent = new Intent(Intent.ACTION_SEND);
					         sharingIntent.setType("text/plain");
					         sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
					         startActivity(sharingIntent);
					         overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
						} catch (NoClassDefFoundError e) {							
						} catch (Exception e) {
						}
						
						
					}
				});
		
				
		
		findViewById(R.id.img_rate).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						try {
							// Works like the handler above, but views the URI parsed from
							// Glob.account_string.
							Uri uri = Uri.parse(Glob.account_string);
							Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
							startActivity(myAppLinkToMarket);
							overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
						} catch (ActivityNotFoundException e) {
							Toast toast = Toast.makeText(getApplicationContext(),
									" unable to find market app", Toast.LENGTH_LONG);
							toast.show();
						} catch (NullPointerException e) {
						} catch (NoClassDefFoundError e) {							
						}
						overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
					}
				});

	}

	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) this
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo can return null when no network is active. The first test stops the
		// second call from dereferencing null, so the method returns true only when a network is
		// connected or connecting.
		return cm.getActiveNetworkInfo() != null
				&& cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}

	@Override
	public void onBackPressed() {
		try {
			// Any receiver registered for the action string "ACTION_CLOSE" is notified before this
			// activity finishes.
			sendBroadcast(new Intent("ACTION_CLOSE"));
			finish();
	        // The push-down animations play the opposite way to the push-up ones used when moving
	        // forward.
	        overridePendingTransition(R.anim.push_down_in, R.anim.push_down_out);
		} catch (NoClassDefFoundError e) {
		} catch (Exception e) {
		}
    	
	}
	
}
