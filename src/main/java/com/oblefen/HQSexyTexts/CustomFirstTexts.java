/*
 * Builds the first-texts category screen: onCreate opens the private preferences file, keeps an
 * editor for later writes and attaches click listeners to the layout's buttons. Clicking All Text
 * Viewer checks the int flag firstallul first and then the string under FirstTextsATV. A flag of
 * 1, or failing that the string FirstTextsATV=1, opens AllTexts; anything else shows a purchase
 * dialog that cannot be dismissed without a choice. Choosing Purchase stores bbrow as 5, commits
 * it and starts StoreItemView. The remaining buttons start fixed screens or, for About, show an
 * info dialog, and none of them closes this screen.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class CustomFirstTexts extends Activity {
		
	 /**
	  * Read at click time, not cached, so each All Text Viewer click sees the currently stored
	  * flag and string.
	  */
	 SharedPreferences whichone;
	 /**
	  * Shared by both Purchase listeners, and neither listener leaves its edit uncommitted.
	  */
	 SharedPreferences.Editor preEditor;
	 /**
	  * The preference fields are assigned first because the listeners registered afterwards read
	  * them when clicked.
	  */
	 @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Has to come before setContentView; requesting a window feature once content is set
         // throws.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.customfirsttext);
           
         //Initiating Access to Shared Preferences
         whichone = getSharedPreferences("preferences", 0);
	     // Mode 0 is Context.MODE_PRIVATE, and the file name preferences is the same one the other
	     // category screens in this package open.
	     preEditor = whichone.edit();
	     
	     //Generate Text "Generate" Button
 		 Button textbuttontwo = (Button) findViewById(R.id.generateitBTN);
 		 textbuttontwo.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            // Goes straight to GeneratedText without passing any extras.
 		            Intent textIntent = new Intent(v.getContext(), GeneratedText.class);
 		            v.getContext().startActivity(textIntent);
 		        }        
 		  	});
           
           //Cancel Button to return to Text Categories Screen
           Button cancelbutton=(Button) findViewById(R.id.Button04); 
 		  		cancelbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            // Starting TextCategories anew leaves this screen beneath it on the back
 		            // stack.
 		            Intent aboutIntent = new Intent(v.getContext(), TextCategories.class);
 		            v.getContext().startActivity(aboutIntent);
 		        }        
 		     });
 		  	
 		  //All Text Viewer Button
 		  Button alltbutton = (Button) findViewById(R.id.Button01);
 		  alltbutton.setOnClickListener(new OnClickListener() {            
 		        // Branch order matters: the int flag is checked first, so when it is 1 the string
 		        // key is never read.
 		        public void onClick(View v) {
 		        	
 		        	////Unlimited views purchased for this category
 		        	if(whichone.getInt("firstallul", 0) == 1)
 		        	{
 		        	Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
 		            v.getContext().startActivity(storeIntent);	
 		        	}
 		        	
 		        	//Unlimited views not purchased for this category yet
 		        	else
 		        	{
 		            
 		        	// A missing key yields FirstTextsATV=0, which the first test matches, so a
 		        	// fresh install sees the purchase dialog from that branch.
 		        	String listquestion2 = whichone.getString("FirstTextsATV", "FirstTextsATV=0");
                  System.out.println("This is the value of the FirstTextsATV key:"+listquestion2);
                  
                  //NO all text viewer views have been purchased
                  if (listquestion2.equals("FirstTextsATV=0")) {
 		        	
                      // Nothing appears until show() at the end of the branch, so every setter on
                      // the Builder must run before it.
                      AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomFirstTexts.this);

                	  
 		            alertDialog.setTitle("All Text Viewer");
 		            alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
 		            // The back key is blocked too, which leaves Purchase and No Thanks as the only
 		            // ways out.
 		            alertDialog.setCancelable(false); //will NOT go away when you touch the side
 		             alertDialog.setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
 		                
 		            	// Runs when Purchase is tapped. v is the captured All Text Viewer button,
 		            	// used only for its context.
 		            	public void onClick(DialogInterface dialog, int which) {
 		            		
 		            		//Bring up the purchase store on this category's item
 		            		preEditor.putInt("bbrow", 5); 
 		        		    // Written before StoreItemView starts. commit() writes synchronously,
 		        		    // so bbrow already holds 5 when the next screen is created.
 		        		    preEditor.commit();	
 		        		    
 		        		    Intent storeIntent = new Intent(v.getContext(), StoreItemView.class);
 				            v.getContext().startActivity(storeIntent);
 		            	
 		                }}); 

 		           alertDialog.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
 		                public void onClick(DialogInterface dialog, int which) {
 		                    // Closes the dialog without writing anything, so the stored string
 		                    // stays as it was.
 		                    dialog.cancel();
 		                }
 		   	        });
 		          
 		           // Showing Alert Message
 		         alertDialog.show();
                  }//AT text viewers have been purchased - Allow view full list of text
                  else if (listquestion2.equals("FirstTextsATV=1")) {
                  // Exact match only: a value such as FirstTextsATV=2 skips this test and reaches
                  // the else branch.
                  Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
 		            v.getContext().startActivity(storeIntent);
                  	
                  }//All text viewers have run out - bring up store screen again 
 		        	else
 		        	{ AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomFirstTexts.this);

                	  
 		            // Reached for any stored string other than the two exact values above, and
 		            // shows the same offer as the first branch.
 		            alertDialog.setTitle("All Text Viewer");
 		            alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
 		            alertDialog.setCancelable(false); //will NOT go away when you touch the side
 		             alertDialog.setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
 		                
 		            	public void onClick(DialogInterface dialog, int which) {
 		            		
 		            		//Bring up the purchase store on this category's item
 		            		preEditor.putInt("bbrow", 5); 
 		        		    // Keeps the same commit-before-start order as the first Purchase
 		        		    // listener.
 		        		    preEditor.commit();	
 		        		    
 		        		    Intent storeIntent = new Intent(v.getContext(), StoreItemView.class);
 				            v.getContext().startActivity(storeIntent);
 		            	
 		                }}); 

 		           alertDialog.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
 		                public void onClick(DialogInterface dialog, int which) {
 		                    dialog.cancel();
 		                }
 		   	        });
 		          
 		           // Showing Alert Message
 		         alertDialog.show();
 		        	}
 		        	}
 		            
 		        }        
 		  	});
 		  
 		           
 		  	//"About First Texts" Button
 		  	Button aboot=(Button) findViewById(R.id.Button03); 
 		  	aboot.setOnClickListener(new OnClickListener() {            
 		  		public void onClick(View v) {
 		  			// create() yields the AlertDialog, so setButton can be called on it before it
 		  			// is shown.
 		  			AlertDialog alertDialog = new AlertDialog.Builder(CustomFirstTexts.this).create();
 		  			alertDialog.setTitle("About First Texts");
 		  			alertDialog.setMessage("What first message should you send a girl after you've got her number? Choose to view all of the texts or generate suggestions by selecting whether you want to be high or low risk, direct or indirect, about your intentions or customise the texts depending on whether you met the girl during the day or the night.");
 		  			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
 		  				// An empty body is enough, because the dialog closes itself after a
 		  				// button's listener returns.
 		  				public void onClick(DialogInterface dialog, int which) {                                           
 		  				} 
 		  			}); 
					// Showing Alert
	  		        alertDialog.show();
 		  		}        
 		  	});
           
 		     //Generate A Text Button
 		    Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
 		    textbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            // Starts TextCategories, the same target as the Cancel button.
 		            Intent textIntent = new Intent(v.getContext(), TextCategories.class);
 		            v.getContext().startActivity(textIntent);
 		        }        
 		  	});
 		    
 		         //Website Button
 		    Button webbutton = (Button) findViewById(R.id.webButton);
 		    webbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            // Starts the HayleySite screen with no extras.
 		            Intent webIntent = new Intent(v.getContext(), HayleySite.class);
 		            v.getContext().startActivity(webIntent);
 		        }        
 		  	});		 
 		  //Black Book Button
 		  	Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
 		  	bbbutton.setOnClickListener(new OnClickListener() {            
 		  		public void onClick(View v) {
 		  			Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
 		  			v.getContext().startActivity(bbIntent);
 		  		}        
 		  	});
 		  	
 		  	// imageButton1 is cast to Button, so the layout must declare it as a Button or a
 		  	// subclass, or the cast fails at runtime.
 		  	Button next = (Button) findViewById(R.id.imageButton1);
 	        next.setOnClickListener(new OnClickListener() {
 	            public void onClick(View v) {
 	                // Opens Store directly, without setting bbrow as the Purchase path does.
 	                Intent myIntent = new Intent(v.getContext(), Store.class);
 	                v.getContext().startActivity(myIntent);
 	            }
 	        });
}
}
