/*
 * Inflates the main layout and wires four navigation buttons, which start the text categories,
 * website, black book and store screens. Nothing is passed in the intents and no preferences are
 * written.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;

public class WebView extends Activity{

	 public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 // The main layout must contain all four button ids; otherwise findViewById returns null and
	 // setting a listener throws.
	 setContentView(R.layout.main);
	  
	 //text generator button
	  Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
	  textbutton.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	      Intent textIntent = new Intent(v.getContext(), TextCategories.class);
	      v.getContext().startActivity(textIntent);
	    }
	  });
	  
	  //website button
	  Button webbutton = (Button) findViewById(R.id.webButton);
	  webbutton.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	      Intent webIntent = new Intent(v.getContext(), HayleySite.class);
	      v.getContext().startActivity(webIntent);
	    }
	  });
	  
	  //black book button
	  Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
	  bbbutton.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	      Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
	      v.getContext().startActivity(bbIntent);
	    }
	  });
	  
	  //store button
	  Button next = (Button) findViewById(R.id.imageButton1);
	  // This opens the store list; no item is chosen until a row there is tapped.
	  next.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	      Intent myIntent = new Intent(v.getContext(), Store.class);
	      v.getContext().startActivity(myIntent);
	    }
	  });
	  
	 }
	}
