/*
 * Builds the ping category screen: onCreate opens the private preferences file and registers
 * listeners, most of which just start another screen. All Text Viewer is the gated button. A
 * pingallul flag of 1 opens AllTexts; otherwise the string stored under PingATV is compared with
 * PingATV=0 and PingATV=1. PingATV=1 also opens AllTexts. PingATV=0 and any other value bring up a
 * purchase dialog whose Purchase button commits bbrow as 3 and starts StoreItemView. No listener
 * calls finish(), so every screen started here is stacked above this one.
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

public class CustomPingTexts extends Activity {
		
	 /**
	  * Looked up again on each All Text Viewer click, so the choice reflects the values stored at
	  * that moment.
	  */
	 SharedPreferences whichone;
	 /**
	  * Opened once and reused by both Purchase listeners, each of which ends in commit().
	  */
	 SharedPreferences.Editor preEditor;
	 /**
	  * Everything is wired here. The listeners run only after onCreate returns, so they see both
	  * preference fields already set.
	  */
	 @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Placed before setContentView, because window features cannot be requested once content
         // is set.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.custompingtext);
           
         //Initiating Access to Shared Preferences
         whichone = getSharedPreferences("preferences", 0);
	     // Mode 0 is Context.MODE_PRIVATE, matching the other category screens that use the same
	     // file name.
	     preEditor = whichone.edit();
           
           //Cancel Button to return to Text Categories Screen
           Button cancelbutton=(Button) findViewById(R.id.Button04); 
 		  		cancelbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            Intent aboutIntent = new Intent(v.getContext(), TextCategories.class);
 		            // Opens a fresh TextCategories rather than returning to an earlier one.
 		            v.getContext().startActivity(aboutIntent);
 		        }        
 		  	});
 		  	
 		  //All Text Viewer Button
 		  Button alltbutton = (Button) findViewById(R.id.Button01);
 		  alltbutton.setOnClickListener(new OnClickListener() {            
 		        // A missing pingallul reads as 0, so the string check runs unless the flag was set
 		        // to exactly 1.
 		        public void onClick(View v) {
 		        	
 		        	////Unlimited views purchased for this category
 		        	if(whichone.getInt("pingallul", 0) == 1)
 		        	{
 		        	Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
 		            v.getContext().startActivity(storeIntent);	
 		        	}
 		        	
 		        	//Unlimited views not purchased for this category yet
 		        	else
 		        	{
 		            
 		        	// When PingATV is absent, the default PingATV=0 matches the first test below.
 		        	String listquestion2 = whichone.getString("PingATV", "PingATV=0");
                    // Prints the value to standard output on each click that reaches this check.
                    System.out.println("This is the value of the PingATV key:"+listquestion2);
                    
                    //NO all text viewer views have been purchased
                    if (listquestion2.equals("PingATV=0")) {
 		        	
                        // The Builder collects the title, message and both buttons; show() at the
                        // end of the branch builds and displays the dialog.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomPingTexts.this);

                  	  
 		            alertDialog.setTitle("All Text Viewer");
 		            alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
 		            // Blocks the back key as well, so only a button choice closes the dialog.
 		            alertDialog.setCancelable(false); //will NOT go away when you touch the side
 		             alertDialog.setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
 		                
 		            	// Uses the captured outer view v for a context, since this callback is
 		            	// handed only the dialog and the button index.
 		            	public void onClick(DialogInterface dialog, int which) {
 		            		
 		            		//Bring up the purchase store on this category's item
 		            		preEditor.putInt("bbrow", 3); 
 		        		    // bbrow 3 is committed before the store starts, as in the other
 		        		    // branch.
 		        		    preEditor.commit();	
 		        		    
 		        		    Intent storeIntent = new Intent(v.getContext(), StoreItemView.class);
 				            v.getContext().startActivity(storeIntent);
 		            	
 		                }}); 

 		           alertDialog.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
 		                public void onClick(DialogInterface dialog, int which) {
 		                    // No preference changes, so the same dialog returns on the next click.
 		                    dialog.cancel();
 		                }
 		   	        });
 		          
 		           // Showing Alert Message
 		         alertDialog.show();
                    }//AT text viewers have been purchased - Allow view full list of text
                    else if (listquestion2.equals("PingATV=1")) {
                    // Only the exact text PingATV=1 grants the viewer. PingATV=0 was handled
                    // above, and every other value goes to the branch below.
                    Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
 		            v.getContext().startActivity(storeIntent);
                    	
                    }//All text viewers have run out - bring up store screen again 
 		        	else
 		        	{ AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomPingTexts.this);

                  	  
 		            // Fallback for stored strings other than PingATV=0 and PingATV=1; it repeats
 		            // the first offer word for word.
 		            alertDialog.setTitle("All Text Viewer");
 		            alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
 		            alertDialog.setCancelable(false); //will NOT go away when you touch the side
 		             alertDialog.setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
 		                
 		            	public void onClick(DialogInterface dialog, int which) {
 		            		
 		            		//Bring up the purchase store on this category's item
 		            		preEditor.putInt("bbrow", 3); 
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
 		  
 		           
 		  	//"About Ping Texts" Button
 		  	Button aboot=(Button) findViewById(R.id.Button03); 
 		  	aboot.setOnClickListener(new OnClickListener() {            
 		  		public void onClick(View v) {
 		  			// Built with create() rather than show() on the Builder, so setButton applies
 		  			// to the dialog object.
 		  			AlertDialog alertDialog = new AlertDialog.Builder(CustomPingTexts.this).create();
 		  			alertDialog.setTitle("About Ping Texts");
 		  			alertDialog.setMessage("How do you recontact a girl after losing touch? Choose to view all of the texts or generate suggestions by selecting whether you want to be high or low risk, tease a girl or connect with her; or customise the text depending on whether you wnat to send it out to a specific girl or a gneral group.");
 		  			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
 		  				// No work is needed here, because tapping the button closes the dialog on
 		  				// its own.
 		  				public void onClick(DialogInterface dialog, int which) {                                           
 		  				} 
 		  			}); 
					// Showing Alert
	  		        alertDialog.show();
 		  		}        
 		  	});
           
 		  	 //Generate Text Button
 		    Button textbuttontwo = (Button) findViewById(R.id.generateitBTN);
 		    textbuttontwo.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            // GeneratedText receives no extras from this screen.
 		            Intent textIntent = new Intent(v.getContext(), GeneratedText.class);
 		            v.getContext().startActivity(textIntent);
 		        }        
 		  	});
 		    
 		     //Generate A Text Button
 		    Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
 		    textbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            // Goes to TextCategories, the same destination as Cancel.
 		            Intent textIntent = new Intent(v.getContext(), TextCategories.class);
 		            v.getContext().startActivity(textIntent);
 		        }        
 		  	});
 		    
 		         //Website Button
 		    Button webbutton = (Button) findViewById(R.id.webButton);
 		    webbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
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
 		  	
 		  	// The cast requires imageButton1 to be a Button in the layout, or it throws
 		  	// ClassCastException.
 		  	Button next = (Button) findViewById(R.id.imageButton1);
 	        next.setOnClickListener(new OnClickListener() {
 	            public void onClick(View v) {
 	                // Opens Store with no bbrow written, unlike the Purchase path.
 	                Intent myIntent = new Intent(v.getContext(), Store.class);
 	                v.getContext().startActivity(myIntent);
 	            }
 	        });
}
}
