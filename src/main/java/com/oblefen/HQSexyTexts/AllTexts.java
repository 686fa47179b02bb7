/*
 * Shows one of five preset batches of message texts in 25 editable fields and lets the user send
 * any field as an SMS draft. During creation, the activity reads an integer choice from a private
 * shared preferences file, loads the matching string array from resources, and writes its first 25
 * entries into the fields in a fixed slot order. Four buttons open other activities. Each field
 * then gets a key listener that, on Enter, hides the soft keyboard and opens a compose screen
 * addressed to a fixed number, with the field's current text as the body. That launch goes through
 * the overridden startActivity, which turns a missing messaging app into a toast.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Apart from onCreate, the only code in this class runs in response to button clicks, Enter
 * presses in the fields, and the startActivity override that those presses call.
 */
public class AllTexts extends Activity{
	
	/**
	 * Holds the string array chosen in onCreate from the stored preference. It stays null when the
	 * preference is not 1 to 5, and it is only read inside onCreate, so after creation the fields
	 * hold the only copy of the shown texts.
	 */
	String[] presidents;
	/**
	 * These 25 members are bound to the same view ids that onCreate first reads as TextViews. Each
	 * of those ids in the layout must therefore be an EditText, or the later cast fails with a
	 * ClassCastException. They are kept as members so each anonymous key listener can read its own
	 * field back when Enter is pressed.
	 */
	EditText editTextlol;
	/**
	 * Fields 2 to 25 follow one pattern: the member with suffix n is bound to the view id with
	 * suffix n and gets a copy of the same Enter handler.
	 */
	EditText editTextlol2;
	EditText editTextlol3;
	EditText editTextlol4;
	EditText editTextlol5;
	EditText editTextlol6;
	EditText editTextlol7;
	EditText editTextlol8;
	EditText editTextlol9;
	EditText editTextlol10;
	EditText editTextlol11;
	EditText editTextlol12;
	EditText editTextlol13;
	EditText editTextlol14;
	EditText editTextlol15;
	EditText editTextlol16;
	EditText editTextlol17;
	EditText editTextlol18;
	EditText editTextlol19;
	EditText editTextlol20;
	EditText editTextlol21;
	EditText editTextlol22;
	EditText editTextlol23;
	EditText editTextlol24;
	EditText editTextlol25;

    String themessage;
    
    
    /**
     * The stored category choice from the "which" key. onCreate compares it with 1 to 5 in
     * separate if blocks, and at most one of them can match any value.
     */
    int myvar;

	
	/**
	 * The order here matters. The title feature is requested before the layout is set, the layout
	 * is set before any lookup, and the fields are filled before their key listeners are attached.
	 */
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// Android only accepts this request before setContentView. It throws an
    	// AndroidRuntimeException if the feature is requested after content has been added.
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflates the layout that holds the four buttons and the 25 text fields. Every
        // findViewById below depends on this call having run first.
        setContentView(R.layout.alltexts);
        
    	// Each of the four buttons opens another screen with an explicit Intent built from the
    	// clicked view's context. None of them puts extras on the Intent, so the target activity
    	// receives no data from this one.
    	Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
    	textbutton.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			// No result is requested and this activity is not finished, so it stays on the
    			// back stack beneath the new screen and reappears on Back.
    			Intent textIntent = new Intent(v.getContext(), TextCategories.class);
    			v.getContext().startActivity(textIntent);
    	}
    });
    
    	// The web button launches its activity the same way, with an explicit class and no extras.
    	Button webbutton = (Button) findViewById(R.id.webButton);
    	webbutton.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			Intent webIntent = new Intent(v.getContext(), HayleySite.class);
    			v.getContext().startActivity(webIntent);
    	}
    });
    
    	// The third button follows the same pattern and passes nothing to the activity it opens.
    	Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
    	bbbutton.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
    			v.getContext().startActivity(bbIntent);
    	}
    });
    	
        // The button with id imageButton1 is held in a variable named next, but what it opens is
        // the Store activity given in the Intent below.
        Button next = (Button) findViewById(R.id.imageButton1);
    	next.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    			Intent myIntent = new Intent(v.getContext(), Store.class);
    			v.getContext().startActivity(myIntent);
    		}
    	});
        
        // The file is opened in MODE_PRIVATE, so only this app can read it. Nothing in this class
        // writes the "which" key; the activity only reads it.
        SharedPreferences userPreferencenew = getSharedPreferences("preferences", MODE_PRIVATE);
        // When the key has never been stored, getInt returns the default 2, so a first launch
        // shows category 2, the connectingtexts array. If the key exists but holds a value that is
        // not an int, getInt throws a ClassCastException.
        myvar = userPreferencenew.getInt("which", 2);

        
        
        // Cases 1 to 4 differ only in the array they load and share one slot order. Each needs the
        // array to have at least 25 entries, or reading presidents[24] throws
        // ArrayIndexOutOfBoundsException; entries past the 25th are never shown. A value outside 1
        // to 5, such as 0 or 6, matches no block, and the fields keep whatever text the layout
        // gives them.
        if(myvar == 1) {
		// getStringArray returns the items in the order they are declared in the resource, so
		// index 0 is the first item listed.
		presidents = getResources().getStringArray(R.array.firsttexts);
				
		// These local lookups use the same ids as the EditText members assigned further down. Both
		// sets of references therefore point at the same 25 views.
		TextView texts = (TextView) findViewById(R.id.testertexting);
		TextView texts2 = (TextView) findViewById(R.id.testertexting2);
		TextView texts3 = (TextView) findViewById(R.id.testertexting3);
		TextView texts4 = (TextView) findViewById(R.id.testertexting4);
		TextView texts5 = (TextView) findViewById(R.id.testertexting5);
		TextView texts6 = (TextView) findViewById(R.id.testertexting6);
		TextView texts7 = (TextView) findViewById(R.id.testertexting7);
		TextView texts8 = (TextView) findViewById(R.id.testertexting8);
		TextView texts9 = (TextView) findViewById(R.id.testertexting9);
		TextView texts10 = (TextView) findViewById(R.id.testertexting10);
		TextView texts11 = (TextView) findViewById(R.id.testertexting11);
		TextView texts12 = (TextView) findViewById(R.id.testertexting12);
		TextView texts13 = (TextView) findViewById(R.id.testertexting13);
		TextView texts14 = (TextView) findViewById(R.id.testertexting14);
		TextView texts15 = (TextView) findViewById(R.id.testertexting15);
		TextView texts16 = (TextView) findViewById(R.id.testertexting16);
		TextView texts17 = (TextView) findViewById(R.id.testertexting17);
		TextView texts18 = (TextView) findViewById(R.id.testertexting18);
		TextView texts19 = (TextView) findViewById(R.id.testertexting19);
		TextView texts20 = (TextView) findViewById(R.id.testertexting20);
		TextView texts21 = (TextView) findViewById(R.id.testertexting21);
		TextView texts22 = (TextView) findViewById(R.id.testertexting22);
		TextView texts23 = (TextView) findViewById(R.id.testertexting23);
		TextView texts24 = (TextView) findViewById(R.id.testertexting24);
		TextView texts25 = (TextView) findViewById(R.id.testertexting25);
		
		// In this block test holds index 0 and testN holds index N-1, so test25 is presidents[24].
		String test = presidents[0];
		String test2 = presidents[1];
		String test3 = presidents[2];
		String test4 = presidents[3];
		String test5 = presidents[4];
		String test6 = presidents[5];
		String test7 = presidents[6];
		String test8 = presidents[7];
		String test9 = presidents[8];
		String test10 = presidents[9];
		String test11 = presidents[10];
		String test12 = presidents[11];
		String test13 = presidents[12];
		String test14 = presidents[13];
		String test15 = presidents[14];
		String test16 = presidents[15];
		String test17 = presidents[16];
		String test18 = presidents[17];
		String test19 = presidents[18];
		String test20 = presidents[19];
		String test21 = presidents[20];
		String test22 = presidents[21];
		String test23 = presidents[22];
		String test24 = presidents[23];
		String test25 = presidents[24];
		
		// Slot order for cases 1 to 4: field 1 gets index 0, field 2 gets index 24, and fields 3
		// to 25 get indexes 1 to 23. For example, field 10 shows test9, which is presidents[8].
		// Each of the 25 indexes appears exactly once, so no entry is shown twice.
		texts.setText(test);
		// Field 2 is the only slot out of sequence. It takes the last entry, presidents[24], and
		// every later field is shifted down by one index as a result.
		texts2.setText(test25);
		texts3.setText(test2);
		texts4.setText(test3);
		texts5.setText(test4);
		texts6.setText(test5);
		texts7.setText(test6);
		texts8.setText(test7);
		texts9.setText(test8);
		texts10.setText(test9);
		texts11.setText(test10);
		texts12.setText(test11);
		texts13.setText(test12);
		texts14.setText(test13);
		texts15.setText(test14);
		texts16.setText(test15);
		texts17.setText(test16);
		texts18.setText(test17);
		texts19.setText(test18);
		texts20.setText(test19);
		texts21.setText(test20);
		texts22.setText(test21);
		texts23.setText(test22);
		texts24.setText(test23);
		// Field 25 ends the block with presidents[23], because index 24 was already placed in
		// field 2.
		texts25.setText(test24);
		
    }
    
        // This is the block that runs on a first launch, since 2 is the default when the key is
        // absent.
        if(myvar == 2) {
		// The same 25-entry minimum applies to connectingtexts as to every other array read here.
		presidents = getResources().getStringArray(R.array.connectingtexts);
				
		TextView texts = (TextView) findViewById(R.id.testertexting);
		TextView texts2 = (TextView) findViewById(R.id.testertexting2);
		TextView texts3 = (TextView) findViewById(R.id.testertexting3);
		TextView texts4 = (TextView) findViewById(R.id.testertexting4);
		TextView texts5 = (TextView) findViewById(R.id.testertexting5);
		TextView texts6 = (TextView) findViewById(R.id.testertexting6);
		TextView texts7 = (TextView) findViewById(R.id.testertexting7);
		TextView texts8 = (TextView) findViewById(R.id.testertexting8);
		TextView texts9 = (TextView) findViewById(R.id.testertexting9);
		TextView texts10 = (TextView) findViewById(R.id.testertexting10);
		TextView texts11 = (TextView) findViewById(R.id.testertexting11);
		TextView texts12 = (TextView) findViewById(R.id.testertexting12);
		TextView texts13 = (TextView) findViewById(R.id.testertexting13);
		TextView texts14 = (TextView) findViewById(R.id.testertexting14);
		TextView texts15 = (TextView) findViewById(R.id.testertexting15);
		TextView texts16 = (TextView) findViewById(R.id.testertexting16);
		TextView texts17 = (TextView) findViewById(R.id.testertexting17);
		TextView texts18 = (TextView) findViewById(R.id.testertexting18);
		TextView texts19 = (TextView) findViewById(R.id.testertexting19);
		TextView texts20 = (TextView) findViewById(R.id.testertexting20);
		TextView texts21 = (TextView) findViewById(R.id.testertexting21);
		TextView texts22 = (TextView) findViewById(R.id.testertexting22);
		TextView texts23 = (TextView) findViewById(R.id.testertexting23);
		TextView texts24 = (TextView) findViewById(R.id.testertexting24);
		TextView texts25 = (TextView) findViewById(R.id.testertexting25);
		
		String test = presidents[0];
		String test2 = presidents[1];
		String test3 = presidents[2];
		String test4 = presidents[3];
		String test5 = presidents[4];
		String test6 = presidents[5];
		String test7 = presidents[6];
		String test8 = presidents[7];
		String test9 = presidents[8];
		String test10 = presidents[9];
		String test11 = presidents[10];
		String test12 = presidents[11];
		String test13 = presidents[12];
		String test14 = presidents[13];
		String test15 = presidents[14];
		String test16 = presidents[15];
		String test17 = presidents[16];
		String test18 = presidents[17];
		String test19 = presidents[18];
		String test20 = presidents[19];
		String test21 = presidents[20];
		String test22 = presidents[21];
		String test23 = presidents[22];
		String test24 = presidents[23];
		String test25 = presidents[24];
		
		// The slot order is the same as in case 1: with this array, field 2 shows
		// connectingtexts[24] and field 25 shows connectingtexts[23].
		texts.setText(test);
		texts2.setText(test25);
		texts3.setText(test2);
		texts4.setText(test3);
		texts5.setText(test4);
		texts6.setText(test5);
		texts7.setText(test6);
		texts8.setText(test7);
		texts9.setText(test8);
		texts10.setText(test9);
		texts11.setText(test10);
		texts12.setText(test11);
		texts13.setText(test12);
		texts14.setText(test13);
		texts15.setText(test14);
		texts16.setText(test15);
		texts17.setText(test16);
		texts18.setText(test17);
		texts19.setText(test18);
		texts20.setText(test19);
		texts21.setText(test20);
		texts22.setText(test21);
		texts23.setText(test22);
		texts24.setText(test23);
		texts25.setText(test24);
		
    }
        
        // Case 3 loads teasingtexts and lays it out exactly as cases 1 and 2 do, index 24 in field
        // 2 included.
        if(myvar == 3) {
		presidents = getResources().getStringArray(R.array.teasingtexts);
				
		TextView texts = (TextView) findViewById(R.id.testertexting);
		TextView texts2 = (TextView) findViewById(R.id.testertexting2);
		TextView texts3 = (TextView) findViewById(R.id.testertexting3);
		TextView texts4 = (TextView) findViewById(R.id.testertexting4);
		TextView texts5 = (TextView) findViewById(R.id.testertexting5);
		TextView texts6 = (TextView) findViewById(R.id.testertexting6);
		TextView texts7 = (TextView) findViewById(R.id.testertexting7);
		TextView texts8 = (TextView) findViewById(R.id.testertexting8);
		TextView texts9 = (TextView) findViewById(R.id.testertexting9);
		TextView texts10 = (TextView) findViewById(R.id.testertexting10);
		TextView texts11 = (TextView) findViewById(R.id.testertexting11);
		TextView texts12 = (TextView) findViewById(R.id.testertexting12);
		TextView texts13 = (TextView) findViewById(R.id.testertexting13);
		TextView texts14 = (TextView) findViewById(R.id.testertexting14);
		TextView texts15 = (TextView) findViewById(R.id.testertexting15);
		TextView texts16 = (TextView) findViewById(R.id.testertexting16);
		TextView texts17 = (TextView) findViewById(R.id.testertexting17);
		TextView texts18 = (TextView) findViewById(R.id.testertexting18);
		TextView texts19 = (TextView) findViewById(R.id.testertexting19);
		TextView texts20 = (TextView) findViewById(R.id.testertexting20);
		TextView texts21 = (TextView) findViewById(R.id.testertexting21);
		TextView texts22 = (TextView) findViewById(R.id.testertexting22);
		TextView texts23 = (TextView) findViewById(R.id.testertexting23);
		TextView texts24 = (TextView) findViewById(R.id.testertexting24);
		TextView texts25 = (TextView) findViewById(R.id.testertexting25);
		
		String test = presidents[0];
		String test2 = presidents[1];
		String test3 = presidents[2];
		String test4 = presidents[3];
		String test5 = presidents[4];
		String test6 = presidents[5];
		String test7 = presidents[6];
		String test8 = presidents[7];
		String test9 = presidents[8];
		String test10 = presidents[9];
		String test11 = presidents[10];
		String test12 = presidents[11];
		String test13 = presidents[12];
		String test14 = presidents[13];
		String test15 = presidents[14];
		String test16 = presidents[15];
		String test17 = presidents[16];
		String test18 = presidents[17];
		String test19 = presidents[18];
		String test20 = presidents[19];
		String test21 = presidents[20];
		String test22 = presidents[21];
		String test23 = presidents[22];
		String test24 = presidents[23];
		String test25 = presidents[24];
		
		texts.setText(test);
		texts2.setText(test25);
		texts3.setText(test2);
		texts4.setText(test3);
		texts5.setText(test4);
		texts6.setText(test5);
		texts7.setText(test6);
		texts8.setText(test7);
		texts9.setText(test8);
		texts10.setText(test9);
		texts11.setText(test10);
		texts12.setText(test11);
		texts13.setText(test12);
		texts14.setText(test13);
		texts15.setText(test14);
		texts16.setText(test15);
		texts17.setText(test16);
		texts18.setText(test17);
		texts19.setText(test18);
		texts20.setText(test19);
		texts21.setText(test20);
		texts22.setText(test21);
		texts23.setText(test22);
		texts24.setText(test23);
		texts25.setText(test24);
		
    }
        
        // Case 4 loads firstdatetexts with the same layout as cases 1 to 3.
        if(myvar == 4) {
		presidents = getResources().getStringArray(R.array.firstdatetexts);
				
		TextView texts = (TextView) findViewById(R.id.testertexting);
		TextView texts2 = (TextView) findViewById(R.id.testertexting2);
		TextView texts3 = (TextView) findViewById(R.id.testertexting3);
		TextView texts4 = (TextView) findViewById(R.id.testertexting4);
		TextView texts5 = (TextView) findViewById(R.id.testertexting5);
		TextView texts6 = (TextView) findViewById(R.id.testertexting6);
		TextView texts7 = (TextView) findViewById(R.id.testertexting7);
		TextView texts8 = (TextView) findViewById(R.id.testertexting8);
		TextView texts9 = (TextView) findViewById(R.id.testertexting9);
		TextView texts10 = (TextView) findViewById(R.id.testertexting10);
		TextView texts11 = (TextView) findViewById(R.id.testertexting11);
		TextView texts12 = (TextView) findViewById(R.id.testertexting12);
		TextView texts13 = (TextView) findViewById(R.id.testertexting13);
		TextView texts14 = (TextView) findViewById(R.id.testertexting14);
		TextView texts15 = (TextView) findViewById(R.id.testertexting15);
		TextView texts16 = (TextView) findViewById(R.id.testertexting16);
		TextView texts17 = (TextView) findViewById(R.id.testertexting17);
		TextView texts18 = (TextView) findViewById(R.id.testertexting18);
		TextView texts19 = (TextView) findViewById(R.id.testertexting19);
		TextView texts20 = (TextView) findViewById(R.id.testertexting20);
		TextView texts21 = (TextView) findViewById(R.id.testertexting21);
		TextView texts22 = (TextView) findViewById(R.id.testertexting22);
		TextView texts23 = (TextView) findViewById(R.id.testertexting23);
		TextView texts24 = (TextView) findViewById(R.id.testertexting24);
		TextView texts25 = (TextView) findViewById(R.id.testertexting25);
		
		String test = presidents[0];
		String test2 = presidents[1];
		String test3 = presidents[2];
		String test4 = presidents[3];
		String test5 = presidents[4];
		String test6 = presidents[5];
		String test7 = presidents[6];
		String test8 = presidents[7];
		String test9 = presidents[8];
		String test10 = presidents[9];
		String test11 = presidents[10];
		String test12 = presidents[11];
		String test13 = presidents[12];
		String test14 = presidents[13];
		String test15 = presidents[14];
		String test16 = presidents[15];
		String test17 = presidents[16];
		String test18 = presidents[17];
		String test19 = presidents[18];
		String test20 = presidents[19];
		String test21 = presidents[20];
		String test22 = presidents[21];
		String test23 = presidents[22];
		String test24 = presidents[23];
		String test25 = presidents[24];
		
		texts.setText(test);
		texts2.setText(test25);
		texts3.setText(test2);
		texts4.setText(test3);
		texts5.setText(test4);
		texts6.setText(test5);
		texts7.setText(test6);
		texts8.setText(test7);
		texts9.setText(test8);
		texts10.setText(test9);
		texts11.setText(test10);
		texts12.setText(test11);
		texts13.setText(test12);
		texts14.setText(test13);
		texts15.setText(test14);
		texts16.setText(test15);
		texts17.setText(test16);
		texts18.setText(test17);
		texts19.setText(test18);
		texts20.setText(test19);
		texts21.setText(test20);
		texts22.setText(test21);
		texts23.setText(test22);
		texts24.setText(test23);
		texts25.setText(test24);
		
    }
        
        // Case 5 loads pingtexts and ends up with a different slot order from cases 1 to 4. The
        // setText calls below are the same as before, but the local names are bound to different
        // indexes.
        if(myvar == 5) {
		presidents = getResources().getStringArray(R.array.pingtexts);
			
		TextView texts = (TextView) findViewById(R.id.testertexting);
		TextView texts2 = (TextView) findViewById(R.id.testertexting2);
		TextView texts3 = (TextView) findViewById(R.id.testertexting3);
		TextView texts4 = (TextView) findViewById(R.id.testertexting4);
		TextView texts5 = (TextView) findViewById(R.id.testertexting5);
		TextView texts6 = (TextView) findViewById(R.id.testertexting6);
		TextView texts7 = (TextView) findViewById(R.id.testertexting7);
		TextView texts8 = (TextView) findViewById(R.id.testertexting8);
		TextView texts9 = (TextView) findViewById(R.id.testertexting9);
		TextView texts10 = (TextView) findViewById(R.id.testertexting10);
		TextView texts11 = (TextView) findViewById(R.id.testertexting11);
		TextView texts12 = (TextView) findViewById(R.id.testertexting12);
		TextView texts13 = (TextView) findViewById(R.id.testertexting13);
		TextView texts14 = (TextView) findViewById(R.id.testertexting14);
		TextView texts15 = (TextView) findViewById(R.id.testertexting15);
		TextView texts16 = (TextView) findViewById(R.id.testertexting16);
		TextView texts17 = (TextView) findViewById(R.id.testertexting17);
		TextView texts18 = (TextView) findViewById(R.id.testertexting18);
		TextView texts19 = (TextView) findViewById(R.id.testertexting19);
		TextView texts20 = (TextView) findViewById(R.id.testertexting20);
		TextView texts21 = (TextView) findViewById(R.id.testertexting21);
		TextView texts22 = (TextView) findViewById(R.id.testertexting22);
		TextView texts23 = (TextView) findViewById(R.id.testertexting23);
		TextView texts24 = (TextView) findViewById(R.id.testertexting24);
		TextView texts25 = (TextView) findViewById(R.id.testertexting25);
		
		
		// Here test25 takes index 0, test takes index 1, and testN takes index N for N from 2 to
		// 24. Every name is shifted up by one compared with the earlier blocks.
		String test25 = presidents[0];
		String test = presidents[1];
		String test2 = presidents[2];
		String test3 = presidents[3];
		String test4 = presidents[4];
		String test5 = presidents[5];
		String test6 = presidents[6];
		String test7 = presidents[7];
		String test8 = presidents[8];
		String test9 = presidents[9];
		String test10 = presidents[10];
		String test11 = presidents[11];
		String test12 = presidents[12];
		String test13 = presidents[13];
		String test14 = presidents[14];
		String test15 = presidents[15];
		String test16 = presidents[16];
		String test17 = presidents[17];
		String test18 = presidents[18];
		String test19 = presidents[19];
		String test20 = presidents[20];
		String test21 = presidents[21];
		String test22 = presidents[22];
		String test23 = presidents[23];
		String test24 = presidents[24];
		
		// Traced through these calls, field 1 shows presidents[1], field 2 shows presidents[0],
		// and field k, for k from 3 to 25, shows presidents[k-1]. For example, field 10 shows
		// test9, which is presidents[9] here but presidents[8] in cases 1 to 4. Again each of the
		// 25 indexes is shown once.
		texts.setText(test);
		// Field 2 gets the first entry of pingtexts, where in cases 1 to 4 it gets the last entry
		// of its array.
		texts2.setText(test25);
		texts3.setText(test2);
		texts4.setText(test3);
		texts5.setText(test4);
		texts6.setText(test5);
		texts7.setText(test6);
		texts8.setText(test7);
		texts9.setText(test8);
		texts10.setText(test9);
		texts11.setText(test10);
		texts12.setText(test11);
		texts13.setText(test12);
		texts14.setText(test13);
		texts15.setText(test14);
		texts16.setText(test15);
		texts17.setText(test16);
		texts18.setText(test17);
		texts19.setText(test18);
		texts20.setText(test19);
		texts21.setText(test20);
		texts22.setText(test21);
		texts23.setText(test22);
		texts24.setText(test23);
		texts25.setText(test24);
		
    }
        
        
//        Here are the editTexts; pressing Enter opens an SMS compose screen with the field's text
        
    	editTextlol = (EditText) findViewById(R.id.testertexting);
    	// Each of the 25 fields gets its own anonymous OnKeyListener with this same body; only the
    	// member field it reads differs. The member is assigned just above the registration, so it
    	// is set before any key event can arrive.
    	editTextlol.setOnKeyListener(new EditText.OnKeyListener() {
    		
             // A registered OnKeyListener is called before the field handles the key itself.
             // Returning true consumes the event, so Enter does not reach the field and no newline
             // is inserted. Returning false lets other keys through for normal typing. Soft
             // keyboards are not required to send key events, so whether this fires can depend on
             // the input method.
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 // Only the ACTION_DOWN half of a press is acted on, so one Enter press opens the
                 // compose screen once rather than once for down and again for up. The matching
                 // ACTION_UP falls through to return false.
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     // The switch has a single case. Any key other than Enter skips it and reaches
                     // the final return false.
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	// The input method manager is fetched from the system service on every
                         	// Enter press rather than stored in a field.
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		// Hides the keyboard attached to this field's window before the
                         		// compose screen opens; a flags value of 0 adds no conditions. The
                         		// token comes from the field, which is attached to the window
                         		// while it is handling its own key event.
                         		imm.hideSoftInputFromWindow(editTextlol.getWindowToken(), 0);
                         		// Every field sends to this same fixed number. Nothing in this
                         		// class lets the user choose or change the recipient.
                         		String phonenumber = "5550100123";
                             			// The smsto scheme names an SMS conversation with the
                             			// number that follows the colon.
                             			String uri = "smsto:" + phonenumber;
                             			// ACTION_SENDTO with an smsto URI resolves to an installed
                             			// app that can compose a message to that number.
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 // The body is read at the moment Enter is pressed, so the
                             			 // message carries any edits the user made to the preset
                             			 // text. An empty field gives an empty string, not null.
                             			 intent.putExtra("sms_body", editTextlol.getText().toString());
                                          // Like sms_body, this is an extra under a plain string
                                          // key. A receiving app that does not read this key
                                          // ignores it.
                                          intent.putExtra("compose_mode", true);

                             			// Throws ActivityNotFoundException when no installed app
                             			// handles the smsto URI; startActivity below catches it.
                             			startActivity(intent);
                     // Returning here ends the case, so no break is needed. The Enter press counts
                     // as handled whether or not a messaging app was found, because the override
                     // catches that failure.
                     return true;
                     }
                 }
                 // Reached for ACTION_UP events and for every key other than Enter.
                 return false;
             }
         });
    	// Field 2 shows presidents[24] in categories 1 to 4 and presidents[0] in category 5. Enter
    	// sends whatever the field holds at that moment, edits included.
    	editTextlol2 = (EditText) findViewById(R.id.testertexting2);
    	editTextlol2.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		// Each listener hides the keyboard using its own field's window
                         		// token. A copied listener that still named another field would
                         		// still work here, because all 25 fields sit in the same window.
                         		imm.hideSoftInputFromWindow(editTextlol2.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 // This must name the same member the listener was
                             			 // registered on. If it named a neighbouring field, Enter
                             			 // here would send that field's text instead.
                             			 intent.putExtra("sms_body", editTextlol2.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 3 shows presidents[1] in categories 1 to 4 and presidents[2] in category 5, with
    	// the same Enter handler.
    	editTextlol3 = (EditText) findViewById(R.id.testertexting3);
    	editTextlol3.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol3.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol3.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 4 shows presidents[2] in categories 1 to 4 and presidents[3] in category 5.
    	editTextlol4 = (EditText) findViewById(R.id.testertexting4);
    	editTextlol4.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol4.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol4.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 5 shows presidents[3] in categories 1 to 4 and presidents[4] in category 5. From
    	// field 3 on, field k shows index k-2 or index k-1 depending on the category.
    	editTextlol5 = (EditText) findViewById(R.id.testertexting5);
    	editTextlol5.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol5.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol5.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 6 shows presidents[4] in categories 1 to 4 and presidents[5] in category 5.
    	editTextlol6 = (EditText) findViewById(R.id.testertexting6);
    	editTextlol6.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol6.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol6.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 7 shows presidents[5] in categories 1 to 4 and presidents[6] in category 5.
    	editTextlol7 = (EditText) findViewById(R.id.testertexting7);
    	editTextlol7.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol7.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol7.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 8 shows presidents[6] in categories 1 to 4 and presidents[7] in category 5.
    	editTextlol8 = (EditText) findViewById(R.id.testertexting8);
    	editTextlol8.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol8.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol8.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 9 shows presidents[7] in categories 1 to 4 and presidents[8] in category 5.
    	editTextlol9 = (EditText) findViewById(R.id.testertexting9);
    	editTextlol9.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol9.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol9.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 10 shows presidents[8] in categories 1 to 4 and presidents[9] in category 5, the
    	// worked example used in the fill blocks above.
    	editTextlol10 = (EditText) findViewById(R.id.testertexting10);
    	editTextlol10.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol10.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol10.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 11 shows presidents[9] in categories 1 to 4 and presidents[10] in category 5.
    	editTextlol11 = (EditText) findViewById(R.id.testertexting11);
    	editTextlol11.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol11.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol11.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 12 shows presidents[10] in categories 1 to 4 and presidents[11] in category 5.
    	editTextlol12 = (EditText) findViewById(R.id.testertexting12);
    	editTextlol12.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol12.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol12.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 13 shows presidents[11] in categories 1 to 4 and presidents[12] in category 5.
    	editTextlol13 = (EditText) findViewById(R.id.testertexting13);
    	editTextlol13.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol13.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol13.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 14 shows presidents[12] in categories 1 to 4 and presidents[13] in category 5.
    	editTextlol14 = (EditText) findViewById(R.id.testertexting14);
    	editTextlol14.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol14.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol14.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 15 shows presidents[13] in categories 1 to 4 and presidents[14] in category 5.
    	editTextlol15 = (EditText) findViewById(R.id.testertexting15);
    	editTextlol15.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol15.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol15.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 16 shows presidents[14] in categories 1 to 4 and presidents[15] in category 5.
    	editTextlol16 = (EditText) findViewById(R.id.testertexting16);
    	editTextlol16.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol16.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol16.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 17 shows presidents[15] in categories 1 to 4 and presidents[16] in category 5.
    	editTextlol17 = (EditText) findViewById(R.id.testertexting17);
    	editTextlol17.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol17.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol17.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 18 shows presidents[16] in categories 1 to 4 and presidents[17] in category 5.
    	editTextlol18 = (EditText) findViewById(R.id.testertexting18);
    	editTextlol18.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol18.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol18.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 19 shows presidents[17] in categories 1 to 4 and presidents[18] in category 5.
    	editTextlol19 = (EditText) findViewById(R.id.testertexting19);
    	editTextlol19.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol19.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol19.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 20 shows presidents[18] in categories 1 to 4 and presidents[19] in category 5.
    	editTextlol20 = (EditText) findViewById(R.id.testertexting20);
    	editTextlol20.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol20.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol20.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 21 shows presidents[19] in categories 1 to 4 and presidents[20] in category 5.
    	editTextlol21 = (EditText) findViewById(R.id.testertexting21);
    	editTextlol21.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol21.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol21.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 22 shows presidents[20] in categories 1 to 4 and presidents[21] in category 5.
    	editTextlol22 = (EditText) findViewById(R.id.testertexting22);
    	editTextlol22.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol22.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol22.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 23 shows presidents[21] in categories 1 to 4 and presidents[22] in category 5.
    	editTextlol23 = (EditText) findViewById(R.id.testertexting23);
    	editTextlol23.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol23.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol23.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 24 shows presidents[22] in categories 1 to 4 and presidents[23] in category 5.
    	editTextlol24 = (EditText) findViewById(R.id.testertexting24);
    	editTextlol24.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol24.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol24.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
    	// Field 25, the last one, shows presidents[23] in categories 1 to 4 and presidents[24] in
    	// category 5. It is the only field that shows the final entry in category 5.
    	editTextlol25 = (EditText) findViewById(R.id.testertexting25);
    	editTextlol25.setOnKeyListener(new EditText.OnKeyListener() {
    		
             public boolean onKey(View v, int keyCode, KeyEvent event) {
                 if (event.getAction() == KeyEvent.ACTION_DOWN){
                     switch (keyCode) {
                         case KeyEvent.KEYCODE_ENTER:
                         	
                         	InputMethodManager imm = (InputMethodManager)getSystemService
                         			(Context.INPUT_METHOD_SERVICE);
                         		imm.hideSoftInputFromWindow(editTextlol25.getWindowToken(), 0);
                         		String phonenumber = "5550100123";
                             			String uri = "smsto:" + phonenumber;
                             			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                             			 intent.putExtra("sms_body", editTextlol25.getText().toString());
                                          intent.putExtra("compose_mode", true);

                             			// Like the other 24 handlers, this calls the activity's
                             			// own startActivity, so the override below handles the
                             			// case where no messaging app is installed.
                             			startActivity(intent);
                     return true;
                     }
                 }
                 return false;
             }
         });
        
    }

	/**
	 * Every field's Enter starts the compose screen through here. On a phone with no app that
	 * handles the smsto URI, a toast says so instead of the screen crashing.
	 */
	@Override
	public void startActivity(Intent intent) {
		// Only ActivityNotFoundException is caught. Any other exception from the launch, such as a
		// SecurityException, still propagates to the caller.
		try {
			super.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// The toast uses this activity as its context and shows for the short duration. No
			// compose screen opens, and the field keeps its text, so the user can press Enter
			// again later.
			Toast.makeText(this, "No messaging app found.", Toast.LENGTH_SHORT).show();
		}
	}
    

 	
  		}
