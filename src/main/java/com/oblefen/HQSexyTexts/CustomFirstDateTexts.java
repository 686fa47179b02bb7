/*
 * Builds the first-date category screen: onCreate inflates the layout, opens the private
 * preferences file and attaches a click listener to each button. The All Text Viewer button is the
 * only one that reads stored state. An int flag dateallul of 1 opens AllTexts at once; otherwise
 * the string under FirstATV decides between opening AllTexts and showing a purchase dialog. That
 * dialog's Purchase choice writes bbrow through the shared editor, commits it, then starts
 * StoreItemView. The remaining buttons either start a fixed screen or, for About, show an info
 * dialog, and none of them closes this screen.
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

public class CustomFirstDateTexts extends Activity {
		
	 /**
	  * Read again on each All Text Viewer click rather than once in onCreate, so the branch
	  * follows the values stored at click time.
	  */
	 SharedPreferences whichone;
	 /**
	  * One editor, created in onCreate, is reused by both Purchase listeners. Each use ends in
	  * commit(), so no edit is left pending.
	  */
	 SharedPreferences.Editor preEditor;
	 /**
	  * Sets up the whole screen in one pass. The listeners below read the preference fields only
	  * when clicked, and that happens after onCreate returns, so both fields are set by then.
	  */
	 @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Must come before setContentView, because requesting a window feature after the content
         // is set throws an AndroidRuntimeException.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.customfirstdatetexts);
           
         //Initiating Access to Shared Preferences
         whichone = getSharedPreferences("preferences", 0);
	     // Mode 0 is Context.MODE_PRIVATE. Keeping the editor in a field lets the dialog
	     // listeners, which are created much later, write through it.
	     preEditor = whichone.edit();
           
           //Cancel Button to return to Text Categories Screen
           Button cancelbutton=(Button) findViewById(R.id.Button04); 
 		  		// Starts a new TextCategories screen instead of finishing this one, so this screen
 		  		// stays below it on the back stack.
 		  		cancelbutton.setOnClickListener(new OnClickListener() {            
 		        public void onClick(View v) {
 		            Intent aboutIntent = new Intent(v.getContext(), TextCategories.class);
 		            v.getContext().startActivity(aboutIntent);
 		        }        
 		  	});
 		  	
 		  //All Text Viewer Button
 		  Button alltbutton = (Button) findViewById(R.id.Button01);
 		  alltbutton.setOnClickListener(new OnClickListener() {            
 		        // Has three outcomes. A dateallul flag of 1 opens AllTexts; otherwise the string
 		        // under FirstATV picks between AllTexts and the purchase dialog. A missing flag
 		        // reads as 0, so on a fresh install the click goes to the string check.
 		        public void onClick(View v) {
 		        	
 		        	////Unlimited views purchased for this category
 		        	if(whichone.getInt("dateallul", 0) == 1)
 		        	{
 		        	Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
 		            v.getContext().startActivity(storeIntent);	
 		        	}
 		        	
 		        	//Unlimited views not purchased for this category yet
 		        	else
 		        	{
 		            
 		        	// With no stored FirstATV value, the default FirstATV=0 is returned. That
 		        	// string matches neither test below, so it reaches the last branch and gets
 		        	// the purchase dialog.
 		        	String listquestion2 = whichone.getString("FirstATV", "FirstATV=0");
                    System.out.println("This is the value of the ConnectingATV key:"+listquestion2);
                    
                    //NO all text viewer views have been purchased
                    if (listquestion2.equals("ConnectingATV=0")) {
 		        	
                        // The Builder only collects settings, and show() at the end of this branch
                        // turns them into a dialog, so every button must be set before that call.
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomFirstDateTexts.this);

                  	  
 		            alertDialog.setTitle("All Text Viewer");
 		            alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
 		            // The back key is ignored too, so the user has to pick Purchase or No Thanks.
 		            alertDialog.setCancelable(false); //will NOT go away when you touch the side
 		             alertDialog.setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
 		                
 		            	// v is the All Text Viewer button from the outer click. It is captured
 		            	// here because this listener is handed only the dialog, and its context is
 		            	// used to start the store screen.
 		            	public void onClick(DialogInterface dialog, int which) {
 		            		
 		            		//Bring up the purchase store on this category's item
 		            		preEditor.putInt("bbrow", 2); 
 		        		    // commit() stores bbrow as 2 before the store screen starts, so that
 		        		    // screen already sees the new row. A bare putInt would never be
 		        		    // stored.
 		        		    preEditor.commit();	
 		        		    
 		        		    // This screen is not finished, so leaving the store screen returns
 		        		    // here.
 		        		    Intent storeIntent = new Intent(v.getContext(), StoreItemView.class);
 				            v.getContext().startActivity(storeIntent);
 		            	
 		                }}); 

 		           alertDialog.setNegativeButton("No Thanks", new DialogInterface.OnClickListener() {
 		                public void onClick(DialogInterface dialog, int which) {
 		                    // Only closes the dialog. Nothing is written to preferences, so the
 		                    // next click offers the same choice again.
 		                    dialog.cancel();
 		                }
 		   	        });
 		          
 		           // Showing Alert Message
 		         alertDialog.show();
                    }//AT text viewers have been purchased - Allow view full list of text
                    else if (listquestion2.equals("FirstATV=1")) {
                    // Only the exact string FirstATV=1 opens the viewer here; any other stored
                    // text falls through to the branch below.
                    Intent storeIntent = new Intent(v.getContext(), AllTexts.class);
 		            v.getContext().startActivity(storeIntent);
                    	
                    }//All text viewers have run out - bring up store screen again 
 		        	else
 		        	{ AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomFirstDateTexts.this);

                  	  
 		            // Shows the same dialog as the first branch. It is reached for every stored
 		            // value other than the two tested above, including the default when nothing is
 		            // stored.
 		            alertDialog.setTitle("All Text Viewer");
 		            alertDialog.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!");
 		            alertDialog.setCancelable(false); //will NOT go away when you touch the side
 		             alertDialog.setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
 		                
 		            	public void onClick(DialogInterface dialog, int which) {
 		            		
 		            		//Bring up the purchase store on this category's item
 		            		preEditor.putInt("bbrow", 2); 
 		        		    // Committed synchronously, as in the first branch, before the store
 		        		    // screen is started.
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
 		  
 		           
 		  	//"About First Date Texts" Button
 		  	Button aboot=(Button) findViewById(R.id.Button03); 
 		  	aboot.setOnClickListener(new OnClickListener() {            
 		  		public void onClick(View v) {
 		  			// create() builds the dialog object directly, so setButton can be called on
 		  			// the AlertDialog itself.
 		  			AlertDialog alertDialog = new AlertDialog.Builder(CustomFirstDateTexts.this).create();
 		  			alertDialog.setTitle("About First Date Texts");
 		  			alertDialog.setMessage("How do you ask a girl out on that all important first date? Choose to view all of the texts or generate suggestions by selecting whether you want to be direct or indirect about your intentions or customise the texts depending on whether you want to take the girl out during the day or at night.");
 		  			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
 		  				// Left empty because an AlertDialog button already dismisses the dialog
 		  				// after its listener returns.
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
 		            // Opens GeneratedText with no extras; nothing from this screen is passed
 		            // along.
 		            Intent textIntent = new Intent(v.getContext(), GeneratedText.class);
 		            v.getContext().startActivity(textIntent);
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
 		  	
 		  	// The view with id imageButton1 is cast to Button, so the layout must declare it as a
 		  	// Button or a subclass, or the cast fails at runtime.
 		  	Button next = (Button) findViewById(R.id.imageButton1);
 	        next.setOnClickListener(new OnClickListener() {
 	            public void onClick(View v) {
 	                // Opens the general Store screen. Unlike the Purchase path, it writes no bbrow
 	                // value first.
 	                Intent myIntent = new Intent(v.getContext(), Store.class);
 	                v.getContext().startActivity(myIntent);
 	            }
 	        });
}
}
