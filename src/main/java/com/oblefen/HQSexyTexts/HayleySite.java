/*
 * Shows a web page inside this activity and offers four buttons that open other screens. onCreate
 * sets up a WebView that runs JavaScript and starts wide pages zoomed out, shows a blocking
 * progress dialog, and installs a WebViewClient that keeps link taps inside the view. The client
 * and onCreate share the progressBar field: each tapped link replaces the dialog, and each
 * finished page dismisses it. Load errors show a toast plus one alert dialog that is created up
 * front and reused for every error.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

public class HayleySite extends Activity {
	/**
	 * Always holds the dialog of the latest load, since each in-view navigation replaces it;
	 * onPageFinished can only dismiss that latest one.
	 */
	private ProgressDialog progressBar;
	private static final String TAG = "HayleySite";
	
	String webkey;
	private WebView webview;
	
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			

			setContentView(R.layout.hayleysite);
			
			//webview
			webview = (WebView) findViewById(R.string.webview);
			WebSettings settings = webview.getSettings();
            settings.setJavaScriptEnabled(true);
            // A 50 percent start scale, with overview mode and wide viewport below, fits wide
            // pages to the screen when they first load.
            webview.setInitialScale(50);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // Built once so every error callback shares one alert; each error overwrites its
            // title, message and button before showing it again.
            final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
            
			progressBar = ProgressDialog.show(HayleySite.this, "Jamie Rivers: About", "Please Wait. Loading...");

            // Without a client, link taps would open an external browser; loading the URL here and
            // returning true keeps navigation in this view.
            webview.setWebViewClient(new WebViewClient(){
            	
            	// keeps webpage in HayleySite.class
				public boolean shouldOverrideUrlLoading(WebView view, String url){
						Log.i(TAG, "Processing webview url click...");
						view.loadUrl(url);
						// the dialog of a load still under way goes before the new one shows
						if (progressBar.isShowing()) {
							progressBar.dismiss();
						}
						progressBar = ProgressDialog.show(HayleySite.this, "Jamie Rivers: About", "Please Wait. Loading...");
						return true;
				}
				// dismisses the loading dialog once the page has loaded
				public void onPageFinished(WebView view, String url){
					Log.i(TAG, "Finished loading URL: " +url);
					if (progressBar.isShowing()) {
						progressBar.dismiss();
					}
				}
				// on a loading error, shows a toast and an alert with the error description
				public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
					Log.e(TAG, "Error: " +description);
					Toast.makeText(HayleySite.this, "Oh no! " +description, Toast.LENGTH_SHORT).show();
					alertDialog.setTitle("Error");
					alertDialog.setMessage(description);
					alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							// OK only closes the alert; the failed page is not retried.
							return;
						}
					});
					alertDialog.show();
				}
				
				
        	});
		
            
            
			//launches webview
            webview.loadUrl("http://www.textsapp.example/guppy/web/about.html");
			
			
		// developing the button actions
			Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
			textbutton.setOnClickListener( new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click
					Intent textIntent = new Intent(v.getContext(),
							TextCategories.class);
					v.getContext().startActivity(textIntent);
				}
			});
			Button webbutton = (Button) findViewById(R.id.webButton);
			// Starts a new instance of this same activity on top, which loads the page again from
			// the start.
			webbutton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click
					Intent webIntent = new Intent(v.getContext(),
							HayleySite.class);
					v.getContext().startActivity(webIntent);
				}
			});

			Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
			bbbutton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click
					Intent bbIntent = new Intent(v.getContext(),
							BlackBook.class);
					v.getContext().startActivity(bbIntent);
				}
			});

			// The image button opens the store screen.
			Button next = (Button) findViewById(R.id.imageButton1);
			next.setOnClickListener( new View.OnClickListener() {
				public void onClick(View v) {
					// Perform action on click
					Intent myIntent = new Intent(v.getContext(), Store.class);
					v.getContext().startActivity(myIntent);
				}
			});
			// end button stuff

		}// end oncreate()
}
