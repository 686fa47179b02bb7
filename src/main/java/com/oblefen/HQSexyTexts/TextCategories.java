/*
 * The category menu. Each of five text categories has a button and a table row that do the same
 * thing: they write the category number (1 to 5) under "which" in the "preferences" file and start
 * that category's activity. The number is committed before startActivity, so the opened screen
 * reads the right category. The menu also shows one random entry from the firsttextdescription
 * array and wires the shared navigation buttons.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.Random;

public class TextCategories extends Activity{

	  /**
	   * Holds the description strings; only one of them, chosen at random, is shown.
	   */
	  String[] presidents;
	  /**
	   * Kept as a field so that every click listener, which runs after onCreate returns, shares
	   * one editor.
	   */
	  SharedPreferences.Editor preEditor;
	 public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
	 requestWindowFeature(Window.FEATURE_NO_TITLE);
	 setContentView(R.layout.textcategories);
	//for sharedpreferences
	  SharedPreferences whichone = getSharedPreferences("preferences", MODE_PRIVATE);
	  preEditor = whichone.edit();
	  
		//First Text Button
	  Button textbutton = (Button) findViewById(R.id.firstTextBtn);
	  textbutton.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	   
	    	// Category 1 is stored before starting CustomFirstTexts; commit writes synchronously,
	    	// so the new screen sees 1 rather than the last category chosen.
	    	preEditor.putInt("which", 1);
	      	preEditor.commit();
	    	
	     Intent textIntent = new Intent(v.getContext(), CustomFirstTexts.class);
	      v.getContext().startActivity(textIntent);
	    }
	  });
	  
	  //First Text Row
	  TableRow firstrow = (TableRow) findViewById(R.id.tableRow1);
	  // The whole row does the same as the button beside it, so a tap anywhere on the row opens
	  // the category.
	  firstrow.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		   
		    	preEditor.putInt("which", 1);
		      	preEditor.commit();
		    	
		    	
		      Intent textIntent = new Intent(v.getContext(), CustomFirstTexts.class);
		      v.getContext().startActivity(textIntent);
		    }
		  });
	  
	  //show more connecting text button
	  Button textbuttontwo = (Button) findViewById(R.id.connectingTextBtn);
	  textbuttontwo.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	     
	    	// Category 2, paired with CustomConnectingTexts; the button and the row must write the
	    	// same number.
	    	preEditor.putInt("which", 2);
	      	preEditor.commit();
	    	
	     Intent textIntent = new Intent(v.getContext(), CustomConnectingTexts.class);
	      v.getContext().startActivity(textIntent);
	    }
	  });
	  
	//show more connecting text row
	  TableRow tworow = (TableRow) findViewById(R.id.tableRow2);
	  tworow.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		     
		    	preEditor.putInt("which", 2);
		      	preEditor.commit();
		    	
		     Intent textIntent = new Intent(v.getContext(), CustomConnectingTexts.class);
		      v.getContext().startActivity(textIntent);
		    }
		  });
	  
	  //show more teasing text button
	  Button textbuttonthree = (Button) findViewById(R.id.teasingTextsBtn);
	  textbuttonthree.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	     
	    	// Category 3, paired with CustomTeasingTexts.
	    	preEditor.putInt("which", 3);
	      	preEditor.commit();
	    	
	     Intent textIntent = new Intent(v.getContext(), CustomTeasingTexts.class);
	      v.getContext().startActivity(textIntent);
	    }
	  });
	  
	  //show more teasing text row
	  TableRow threerow = (TableRow) findViewById(R.id.tableRow3);
	  threerow.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		     
		    	preEditor.putInt("which", 3);
		      	preEditor.commit();
		    	
		     Intent textIntent = new Intent(v.getContext(), CustomTeasingTexts.class);
		      v.getContext().startActivity(textIntent);
		    }
		  });
	  
	//show first date text button
	  Button buttonfour = (Button) findViewById(R.id.firstDateBtn);
	  buttonfour.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	     
	    	// Category 4, paired with CustomFirstDateTexts.
	    	preEditor.putInt("which", 4);
	      	preEditor.commit();
	    	
	     Intent textIntent = new Intent(v.getContext(), CustomFirstDateTexts.class);
	      v.getContext().startActivity(textIntent);
	    }
	  });
	  
	//show first date text row
	  TableRow fourrow = (TableRow) findViewById(R.id.tableRow4);
	  fourrow.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		     
		    	preEditor.putInt("which", 4);
		      	preEditor.commit();
		    	
		     Intent textIntent = new Intent(v.getContext(), CustomFirstDateTexts.class);
		      v.getContext().startActivity(textIntent);
		    }
		  });
	  
	//show ping text button
	  Button textbuttonfive = (Button) findViewById(R.id.pingTextBtn);
	  textbuttonfive.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	     
	    	// Category 5, paired with CustomPingTexts.
	    	preEditor.putInt("which", 5);
	      	preEditor.commit();
	    	
	     Intent textIntent = new Intent(v.getContext(), CustomPingTexts.class);
	      v.getContext().startActivity(textIntent);
	    }
	  });
	  
	//show ping text row
	  TableRow fiverow = (TableRow) findViewById(R.id.tableRow5);
	  fiverow.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		     
		    	preEditor.putInt("which", 5);
		      	preEditor.commit();
		    	
		     Intent textIntent = new Intent(v.getContext(), CustomPingTexts.class);
		      v.getContext().startActivity(textIntent);
		    }
		  });
	  
	//Showing random text description.
		// generate a random number
		int min = 0;
		Random r = new Random();
		// nextInt(3) returns 0, 1 or 2, and adding min (0) keeps that range, so only the first
		// three descriptions are ever picked and the array needs at least three entries. A new
		// Random on each create means the text can change every time the screen opens.
		int so = r.nextInt(3) + min;
	   
	  
	  presidents = this.getResources().getStringArray(R.array.firsttextdescription);
	  TextView texts = (TextView) findViewById(R.id.testtext);
	  // For example, so = 1 shows the second description.
	  String test = presidents[so];
	  
	  texts.setText(test);

	  
	//text generator button (current view)
	  Button textbuttons = (Button) findViewById(R.id.textgeneratorbtn);
	  // Tapping this starts another TextCategories on top of the current one rather than staying
	  // on it.
	  textbuttons.setOnClickListener(new OnClickListener() {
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
	  next.setOnClickListener(new OnClickListener() {
	    public void onClick(View v) {
	      Intent myIntent = new Intent(v.getContext(), Store.class);
	      v.getContext().startActivity(myIntent);
	    }
	  });
	  
	  
	 }
	 
	}
