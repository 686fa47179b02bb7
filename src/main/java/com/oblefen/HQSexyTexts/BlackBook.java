/*
 * Gates the way into BlackBookActive behind a password kept in the private "preferences" store.
 * onCreate reads the "isthereapass" flag once into passState and then wires one of two text
 * watchers: with a stored password, a single field is compared against "pass"; otherwise two
 * fields must match. Either watcher only reveals the save button. The button's click handler
 * writes the new password when passState is not 1 and then starts BlackBookActive, so passone
 * carries the watcher's last reading into the click. onResume closes the screen whenever
 * "addbbcstill" holds 0, resetting it to 1.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class BlackBook extends Activity{
	
	int passState;
	SharedPreferences whichone;
	/**
	 * Last text a watcher read from the first field; in create mode this is the value saved as the
	 * password.
	 */
	String passone;
	String passtwo;
	EditText passa;
	EditText passb;
	
	
	int addit;
	String realpass;
	SharedPreferences.Editor preEditor;
	Button saveit;
	TextView textview2;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.blackbook);
        
        whichone = getSharedPreferences("preferences",MODE_PRIVATE);
        preEditor = whichone.edit();
        
        passa = (EditText)findViewById(R.id.passwordfielda);
        passb = (EditText)findViewById(R.id.passwordfieldb);
        textview2 = (TextView)findViewById(R.id.textView2);
        // The default of 2 applies when the key was never written, so a first run takes the create
        // branch; any value other than 1 does the same.
        passState = whichone.getInt("isthereapass",2);
        //1 = there is a pass, 2 = no pass
        
        saveit = (Button) findViewById(R.id.savebtn);
        // The button stays hidden until a watcher accepts the typed text.
        saveit.setVisibility(View.INVISIBLE);
        
        if(passState==1){
        	//there is a pass already!
    	saveit.setVisibility(View.GONE);
    	saveit.setText("Login");
    	textview2.setVisibility(View.GONE);
    	passa.setVisibility(View.VISIBLE);
    	passb.setVisibility(View.GONE);
        	
        	passa.addTextChangedListener(new TextWatcher(){

    			@Override
    			public void onTextChanged(CharSequence s, int start, int before, int count) {
    				passone = passa.getText().toString();
    				// Re-reads the stored password on every keystroke, falling back to "nill" when
    				// none is stored; with "abc" stored, typing a, ab, abc reveals the button only
    				// at the third change.
    				passtwo = whichone.getString("pass", "nill");
    				if(passone.equals(passtwo)){
    					saveit.setVisibility(View.VISIBLE);
    				}
    			}

    			@Override
    			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
    				
    			}

    			@Override
    			public void afterTextChanged(Editable s) {
    				
    			}});
        	
        	
        	
        }else{
        	//there is no pass - create one
        
        // compare two passwords
       
        	passb.addTextChangedListener(new TextWatcher(){

    			@Override
    			public void onTextChanged(CharSequence s, int start, int before, int count) {
    				
    			}

    			@Override
    			public void beforeTextChanged(CharSequence s, int start,int count, int after) {
    				
    			}

    			@Override
    			public void afterTextChanged(Editable s) {
    				// Runs only after edits to the second field, so changing the first field alone
    				// leaves the message and button as they were; two empty fields also count as a
    				// match.
    				passone = passa.getText().toString();
    				passtwo = passb.getText().toString();
    				if(passone.equals(passtwo)){
    					textview2.setText("Looks good!");
    					saveit.setVisibility(View.VISIBLE);
    				}else{
    					textview2.setText("Passwords do not match!");
    					saveit.setVisibility(View.INVISIBLE);
    				}
    				
    			}});
        }
        	
        saveit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	// Only the create path writes; commit stores the flag and password synchronously
            	// before the next screen starts, so a later visit takes the login branch.
            	if(passState!=1){
            		// the new password is kept only once the user saves it
            		preEditor.putString("pass",passone);
            		preEditor.putInt("isthereapass",1);
            		preEditor.commit();
            	}
            	
    			// Hides the form before BlackBookActive starts.
    			saveit.setVisibility(View.GONE);
    			textview2.setVisibility(View.GONE);
    			passa.setVisibility(View.GONE);
    			passb.setVisibility(View.GONE);
            	
        		
            	Intent newIntent = new Intent(v.getContext(), BlackBookActive.class);
            	v.getContext().startActivity(newIntent);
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
        
        // Starts a fresh BlackBook, which re-reads the flag and so shows the login form once a
        // password exists.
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
    }
    
    public void onResume(){
		super.onResume();
		
		// onResume also runs right after onCreate; the default 1 keeps the screen open when the
		// key is absent, and resetting it to 1 before finish means one written 0 closes the screen
		// only once.
		addit = whichone.getInt("addbbcstill", 1);
		if(addit==0){
			preEditor.putInt("addbbcstill", 1);
			preEditor.commit();
			System.out.println("about to finish");
			finish();
			}
	}
}
