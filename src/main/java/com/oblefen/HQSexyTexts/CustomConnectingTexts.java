/*
 * Menu for connecting texts that routes to other screens and decides whether the all-texts viewer
 * is unlocked. Unlock state is read from the shared "preferences" store on each click. The integer
 * "conallul" equal to 1, or the string "ConnectingATV" equal to "ConnectingATV=1", opens AllTexts.
 * Any other state shows a purchase dialog whose Purchase button stores 6 under "bbrow" and opens
 * StoreItemView. The remaining buttons each start one screen or show an about dialog, and the
 * editor created in onCreate is shared by both purchase handlers.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class CustomConnectingTexts extends Activity{
	
	SharedPreferences whichone;
	SharedPreferences.Editor preEditor;

	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.customconnectingtexts);
        
        // Same store name that BlackBook and CamMenu open, so keys written here, such as "bbrow",
        // are visible to them.
        whichone = getSharedPreferences("preferences",MODE_PRIVATE);
    	preEditor = whichone.edit();
    	
    	Button textbuttontwo = (Button) findViewById(R.id.generateitBTN);
        textbuttontwo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent textIntent = new Intent(v.getContext(), GeneratedText.class);
            	v.getContext().startActivity(textIntent);
            }
        });
        
        
        Button alltbutton = (Button) findViewById(R.id.Button01);
        alltbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	
            	// Read at click time rather than in onCreate, so a purchase recorded while this
            	// screen sat in the back stack takes effect on the next tap; an absent key reads
            	// as 0.
            	int conAlready = whichone.getInt("conallul", 0);
        		
        		if(conAlready==1){
        			//already purchased
        			Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
                	v.getContext().startActivity(storeIntent);
        		}else{
        		
        		// An absent key yields "ConnectingATV=0", which sends a first-time user to the
        		// purchase dialog.
        		String listquestion2 = whichone.getString("ConnectingATV","ConnectingATV=0");
        		
        		System.out.println("This is the value of the ConnectingATV key:" + listquestion2);
        		
        		// Three outcomes: exactly "ConnectingATV=0" shows the dialog here, exactly
        		// "ConnectingATV=1" opens AllTexts, and any other string falls to the identical
        		// dialog in the inner else; the comparison is case-sensitive.
        		if(listquestion2.equals("ConnectingATV=0")){
        			// The dialog is built non-cancelable, so back presses and outside taps do not
        			// close it and the user must pick Purchase or No Thanks.
        			AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomConnectingTexts.this);
               		// Setting Dialog Title
               		 alertDialog.setTitle("All Text Viewer");
               		 // Setting Dialog Message
                   		alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
                   	 // Setting Cancelable
                       alertDialog.setCancelable(false);
               		// Setting Positive "Yes" Button
               		alertDialog.setPositiveButton("Purchase",
               		new DialogInterface.OnClickListener() {
               		public void onClick(DialogInterface dialog,int which) {
               		// "bbrow" is the same key CamMenu turns into a file name, so 6 here also makes
               		// it load "6.png"; commit writes it before StoreItemView starts.
               		preEditor.putInt("bbrow",6);
                    preEditor.commit();
            		
                   	// v is the tapped All Texts button from the outer handler, used here only for
                   	// its context.
                   	Intent storeIntent = new Intent(v.getContext(), StoreItemView.class);
                   	v.getContext().startActivity(storeIntent);
                   	}
                   	});
                   	// Setting Negative "NO" Button
                   	alertDialog.setNegativeButton("No Thanks",
                   	new DialogInterface.OnClickListener() {
                   	public void onClick(DialogInterface dialog, int which) {
                   	// Closes the dialog and leaves the user on this menu with nothing stored.
                   	dialog.cancel();
                   	}
                   	});
                   	// Showing Alert Message
                   	alertDialog.show();
        		}else{
        			//go to next activity
        			if(listquestion2.equals("ConnectingATV=1")){
        				Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
                    	v.getContext().startActivity(storeIntent);
        			}else{
        				// Reached for any stored value other than the two expected strings; it
        				// repeats the first dialog, so such values still lead to the purchase
        				// offer.
        				AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomConnectingTexts.this);
                   		// Setting Dialog Title
                   		 alertDialog.setTitle("All Text Viewer");
                   		 // Setting Dialog Message
                       		alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
                       	 // Setting Cancelable
                           alertDialog.setCancelable(false);
                   		// Setting Positive "Yes" Button
                   		alertDialog.setPositiveButton("Purchase",
                   		new DialogInterface.OnClickListener() {
                   		public void onClick(DialogInterface dialog,int which) {
                   		preEditor.putInt("bbrow",6);
                        preEditor.commit();
                		
                       	Intent storeIntent = new Intent(v.getContext(), StoreItemView.class);
                       	v.getContext().startActivity(storeIntent);
                       	}
                       	});
                       	// Setting Negative "NO" Button
                       	alertDialog.setNegativeButton("No Thanks",
                       	new DialogInterface.OnClickListener() {
                       	public void onClick(DialogInterface dialog, int which) {
                       	dialog.cancel();
                       	}
                       	});
                       	// Showing Alert Message
                       	alertDialog.show();	
        			}
        		}
           }}
        });

        // Goes to TextCategories, the same target as the text generator tab below.
        Button cancelbutton = (Button) findViewById(R.id.Button04);
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	final Intent aboutIntent = new Intent(v.getContext(), TextCategories.class);
            	v.getContext().startActivity(aboutIntent);
            }
        });
        
        Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
        textbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent textIntent = new Intent(v.getContext(), TextCategories.class);
            	v.getContext().startActivity(textIntent);
            }
        });
        
        Button webbutton = (Button) findViewById(R.id.webButton);
        webbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent webIntent = new Intent(v.getContext(), HayleySite.class);
            	v.getContext().startActivity(webIntent);
            }
        });
        
        Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
        bbbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
            	v.getContext().startActivity(bbIntent);
            }
        });
		
        Button next = (Button) findViewById(R.id.imageButton1);  
		next.setOnClickListener(new View.OnClickListener() {
	            public void onClick(View v) 
	                {
	                final Intent myIntent = new Intent(v.getContext(), Store.class);
	                v.getContext().startActivity(myIntent);
	                }
	        });
		
		
		// Shows a static help dialog.
		Button aboot = (Button) findViewById(R.id.Button03);
        aboot.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	AlertDialog alertDialog = new AlertDialog.Builder(CustomConnectingTexts.this).create();

            	alertDialog.setTitle("About Connecting Texts");

            	alertDialog.setMessage("Not sure whether to go for the date? Then use connecting texts to build a connection with the girl. Choose to view all of the texts or generate suggestions by selecting whether you want to be high or low risk, direct or indirect about your intentions or customise the text depening on whether you wnat to build comfort, or use a challenge to create tension with your date.");

            	// The empty listener leaves the OK button to its default of dismissing the dialog.
            	alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            	      public void onClick(DialogInterface dialog, int which) {
            	      }
            	});
            	alertDialog.show();
            }
        });
    }    

}
