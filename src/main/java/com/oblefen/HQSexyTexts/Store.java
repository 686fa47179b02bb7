/*
 * Lists the purchasable store items and wires the shared bottom navigation buttons. Each list row
 * takes its name from the storestuff array and its price from the storeitemprices array at the
 * same index. Tapping a row saves its position under the "bbrow" key in the "preferences" file and
 * then starts StoreItemView, which reads that key to decide which item to show. Both arrays must
 * be loaded in onCreate before the adapter is created, because the adapter's constructor and
 * getView read them.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

public class Store extends Activity{
	
		  /**
		   * Item names, used as the adapter's backing data, so the list has exactly one row per
		   * entry; howmuch is indexed by the same position and needs at least as many entries.
		   */
		  String[] stuff;
		  String[] howmuch;
		  ListView storeshiz;
	
		/**
		 * Kept as a field so the row click listener can write the chosen position after onCreate
		 * has returned.
		 */
		SharedPreferences.Editor preEditor;
		
		
		public void onCreate(Bundle savedInstanceState) { super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.store);
		
		//for sharedpreferences
		  SharedPreferences whichone = getSharedPreferences("preferences", MODE_PRIVATE);
		  preEditor = whichone.edit();
		
		  stuff = getResources().getStringArray(R.array.storestuff);
		  howmuch = getResources().getStringArray(R.array.storeitemprices);
		  
		  storeshiz = (ListView) findViewById(R.id.storelist);
		  // The adapter must be built after stuff is filled, because its constructor hands stuff
		  // to ArrayAdapter; built any earlier, it would get null.
		  storeshiz.setAdapter(new IconicAdapter());
		  //remember the clicked row and open its item view
	  
		  storeshiz.setOnItemClickListener(new AdapterView.OnItemClickListener() 
		  {
	 	      public void onItemClick(AdapterView<?> parent, 
	 	        View view, int position, long id) {
	 	    	  // The row's text is only printed; the position alone is what the next screen
	 	    	  // uses.
	 	    	  Object o = storeshiz.getItemAtPosition(position);
	 	    	  String pen = o.toString();
	 	    	  
	 	    	  // The write is committed before the activity starts, so StoreItemView reads the
	 	    	  // new position. For example, tapping the third row stores 2.
	 	    	  preEditor.putInt("bbrow", position);
	 	    	  preEditor.commit();
	 	    	  
	 	    	  System.out.println(pen);
	 	    	  Intent textIntent = new Intent(view.getContext(), StoreItemView.class);
	 	    	  view.getContext().startActivity(textIntent);
	 	    	  
	 	    	  
	 	      }});
	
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
		  
		  //store button (this current one)
		  Button next = (Button) findViewById(R.id.imageButton1);
		  next.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		      Intent myIntent = new Intent(v.getContext(), Store.class);
		      v.getContext().startActivity(myIntent);
		    }
		  });
		  
		  
		}
		
		/**
		 * ArrayAdapter inflates R.layout.row and puts each name into R.id.label; getView then
		 * adjusts the rest of the row.
		 */
		class IconicAdapter extends ArrayAdapter<String> {
		   IconicAdapter() {
		     super(Store.this, R.layout.row, R.id.label, stuff);
		     System.out.println("666 zsaa ");
		     
		    
		   }
		   
		   public View getView(int position, View convertView,
		                       ViewGroup parent) {
		     System.out.println("666 zsaa 666sd ");
		     // super.getView may hand back a recycled row, so every setting below, including
		     // hiding the delete icon, is applied again on each call rather than once per row.
		     View row=super.getView(position, convertView, parent);
		     	ImageView rowdelb = (ImageView)row.findViewById(R.id.deletebutton);
			    rowdelb.setVisibility(View.INVISIBLE);
		     ImageView icon=(ImageView)row.findViewById(R.id.icon);
		     TextView listofit = (TextView)row.findViewById(R.id.label);
		     	listofit.setTextSize(18);
		     TextView pric=(TextView)row.findViewById(R.id.label2);
		     	pric.setTextSize(15);
		     	// The price comes from the same position as the name, which keeps the two arrays
		     	// paired row by row.
		     	pric.setText(howmuch[position]);
		     icon.setImageResource(R.drawable.pictureicon);
		     
		    
		     return(row);
		    }
		    } 
	
	
    		}
