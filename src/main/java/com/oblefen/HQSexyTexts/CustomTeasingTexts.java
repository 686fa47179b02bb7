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

/**
 * Menu screen for the teasing texts category. Each button starts another screen, and the All Text
 * Viewer button first checks stored purchase flags.
 */
public class CustomTeasingTexts extends Activity 
{
	SharedPreferences whichone;
	SharedPreferences.Editor preEditor;
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // This must run before setContentView(), or Android throws when the feature is requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //Hide the title bar
       
        setContentView(R.layout.customteasingtexts);
        
        // Mode 0 is MODE_PRIVATE.
        whichone = getSharedPreferences("preferences", 0);
		// A single editor is kept for the activity's lifetime and shared by both purchase dialogs.
		preEditor = whichone.edit();
        
        
        //Create View for previous button
        //Add listener to button
        Button cancelbutton = (Button)findViewById(R.id.Button04);
        cancelbutton.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		// finish() is not called here, so this screen stays on the back stack under the
        		// new TextCategories instance. The same holds for every button below.
        		Intent aboutIntent = new Intent(v.getContext(), TextCategories.class);
            	v.getContext().startActivity(aboutIntent);
        	}//End onClick
        });
      
        
        //Create Button for the All Text Viewer option
        //Add listener to button
        Button alltbutton = (Button)findViewById(R.id.Button01);
        alltbutton.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		//Everything unlocked: open the viewer directly
        		  if (whichone.getInt("teaseallul", 0)==1){
        			  Intent storeIntent = new Intent(v.getContext(),AllTexts.class);
        		      v.getContext().startActivity(storeIntent);
        		  }else{

        		         		
        		//Get the value of the key that holds this info, 0=not perchased,1=purchased
        		String listquestion2 = whichone.getString("TeasingATV", "TeasingATV=0");
        		// On Android, System.out goes to logcat.
        		System.out.println("This is the value of the TeasingATV key:" + listquestion2);
        		
        		
        		// A missing key reads as "TeasingATV=0", so a fresh install gets the purchase
        		// dialog. The stored value is the whole "key=value" string, not a bare number, so
        		// it must match exactly.
        		if (listquestion2.equals("TeasingATV=0")) {
        			// CustomTeasingTexts.this is used because a dialog needs an Activity context,
        			// and a bare "this" here would be the click listener.
        			AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomTeasingTexts.this);
        			// set title
        			alertDialog.setTitle("All Text Viewer");
        			// set dialog message
        			alertDialog
        				.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!")
        				.setCancelable(false)
        				.setPositiveButton("Purchase",new DialogInterface.OnClickListener() {
        					// Only reached by tapping Purchase, because setCancelable(false) stops
        					// the back key from closing the dialog.
        					public void onClick(DialogInterface dialog,int which) {
        						//This will take you to the store item for this purchase
        						preEditor.putInt("bbrow", 4);
        						// commit() writes synchronously, so "bbrow" is already saved when
        						// StoreItemView is started on the next line.
        						preEditor.commit();
        						Intent storeIntent = new Intent(v.getContext(),StoreItemView.class);
        						v.getContext().startActivity(storeIntent);
        					}
        				  })
        				.setNegativeButton("No Thanks",new DialogInterface.OnClickListener() {
        					public void onClick(DialogInterface dialog,int which) {
        						// This only closes the dialog. No preference is written, so the
        						// next tap asks again.
        						dialog.cancel();
        					}
        				});
        			//Show the question dialog
        			alertDialog.show();
        			}
        		else if (listquestion2.equals("TeasingATV=1"))
        		{
        			// Same destination as the "teaseallul" shortcut above, reached through the
        			// per-category purchase flag instead.
        			Intent storeIntent = new Intent(v.getContext(),
        					AllTexts.class);
        			v.getContext().startActivity(storeIntent);
        			}else{
        				
        				// Any stored value other than "TeasingATV=0" or "TeasingATV=1" also gets
        				// the purchase dialog, not the viewer.
        				AlertDialog.Builder alertDialog = new AlertDialog.Builder(CustomTeasingTexts.this);
            			// set title
        				alertDialog.setTitle("All Text Viewer");
            			// set dialog message
        				alertDialog
            				.setMessage("View all of the text for this category. Purchase free text scrolling for only $0.99 USD!")
            				.setCancelable(false)
            				.setPositiveButton("Purchase",new DialogInterface.OnClickListener() {
            					public void onClick(DialogInterface dialog,int which) {
            						//This will take you to the store item for this purchase
            						preEditor.putInt("bbrow", 4);
            						preEditor.commit();
            						Intent storeIntent = new Intent(v.getContext(),StoreItemView.class);
            						v.getContext().startActivity(storeIntent);
            					}
            				  })
            				.setNegativeButton("No Thanks",new DialogInterface.OnClickListener() {
            					public void onClick(DialogInterface dialog,int which) {
            						dialog.cancel();
            					}
            				});
            			//Show the question dialog
        				alertDialog.show();
        			}
        		}
      
        	}//End onClick
        });
        
        
        
        //Create Button for the About option
        //Add listener to button
        Button aboot = (Button)findViewById(R.id.Button03);
        aboot.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
        		  AlertDialog alertDialog = new AlertDialog.Builder(CustomTeasingTexts.this).create();
	            	 
	                // Setting Dialog Title
	                alertDialog.setTitle("About Teasing Texts");
	 
	                // Setting Dialog Message
	                alertDialog.setMessage("Up the fliration and stay in touch using teasing texts. Choose to view all of the texts or generate suggestions by selecting whether you wnat ot be high or low risk, teasing or challenging in your tone or customise the text depending on whether you send the text before or after the first date.");
	 
	                // Setting OK Button
	                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
	                    // The empty handler is enough because the dialog closes itself after any
	                    // of its buttons is pressed.
	                    public void onClick(DialogInterface dialog, int which) {
	                    }
	                });
	 
	                // Showing Alert Dialog
	                alertDialog.show();
	        }
	        });//End onClick
        
        
        //Create a button to bring me to the generated text page
        //Add listener to button
        Button textbuttontwo = (Button)findViewById(R.id.generateitBTN);
      
        //create button listener
        textbuttontwo.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
    			Intent textIntent = new Intent(v.getContext(), GeneratedText.class);
            	v.getContext().startActivity(textIntent);      	
        	}//End onClick
        });
        
        
        
        //Create a button to bring me to the text categories page
        //Add listener to button
        Button textbutton = (Button)findViewById(R.id.textgeneratorbtn);
        textbutton.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
    			Intent textIntent = new Intent(v.getContext(),TextCategories.class);
            	v.getContext().startActivity(textIntent);
            	
        	}//End onClick
        });
        
        
        
        //Create a button to bring me to the website page
        //Add listener to button
        Button webbutton = (Button)findViewById(R.id.webButton);
        webbutton.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
            	Intent webIntent = new Intent(v.getContext(),HayleySite.class);
            	v.getContext().startActivity(webIntent);
        	}//End onClick
        });
        
        
  
        //Create View for black book button
        //Add listener to button
        Button bbbutton = (Button)findViewById(R.id.blackbookbtn);
        bbbutton.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
    			Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
            	v.getContext().startActivity(bbIntent);
            	
        	}//End onClick
        });
        
        
        
       
        //Create View for store button
        //Add listener to button
        Button next = (Button)findViewById(R.id.imageButton1);
        next.setOnClickListener(new View.OnClickListener()
        {
        	public void onClick(View v)
        	{
            	Intent myIntent = new Intent(v.getContext(), Store.class);
            	v.getContext().startActivity(myIntent);	
        	}//End onClick
        });// End listenser 

    }//End OnCreate
 
    
    

} //End class
