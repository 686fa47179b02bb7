/*
 * Shows one store item, chosen by the row index that Store saved under "bbrow", and starts an
 * in-app purchase for it. onCreate starts BillingService and registers mTransactionHandler with
 * BillingHelper before any purchase can be requested. It then fills the name, description and
 * price from three parallel arrays, and maps the index to a product id and to the preference key
 * that records whether the item is bought. When BillingHelper reports a completed purchase, the
 * handler writes 1 under that item's key and opens Main.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class StoreItemView extends Activity{
	

    protected static final String TAG = null;
    SharedPreferences.Editor preEditor;
    /** Preferences **/
    SharedPreferences userPreference;
	
	/**
	 * The store row index, read once in onCreate; the purchase handler relies on it still holding
	 * the same value when it maps the index to an unlock key.
	 */
	int myvar;
	/**
	 * 1 means the item is already bought; for an index outside 0 to 11 it stays 0.
	 */
	int ispurch;
	
	Button purchasebtn;
	
	String[] items;
	String[] descriptions;
	String[] prices;
	
	/**
	 * Holds the product id until a purchase completes, then the handler overwrites it with the
	 * preference key to set.
	 */
	String storeitem;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		Intent startServiceIntent = new Intent(this, BillingService.class);
	    startService(startServiceIntent);
		
		setContentView(R.layout.storeitemview);
		
		// Registered before the purchase button gets its listener, so a completion message always
		// has a handler to reach.
		BillingHelper.setCompletedHandler(mTransactionHandler);
		
		userPreference = getSharedPreferences("preferences", 0);

	    // If no row was ever tapped, index 2 is used.
	    myvar = userPreference.getInt("bbrow", 2);
	    
	    items = this.getResources().getStringArray(R.array.storestuff);
	    TextView itemtext = (TextView) findViewById(R.id.itemname);
	    // The index must be below each array's length, or the array access throws
	    // ArrayIndexOutOfBoundsException.
	    String it = items[myvar];
	    itemtext.setText(it);
	    
	    descriptions = this.getResources().getStringArray(R.array.storeitemdescription);
	    TextView destext = (TextView) findViewById(R.id.textdes);
	    it = descriptions[myvar];
	    destext.setText(it);
	    
	    prices = this.getResources().getStringArray(R.array.storeitemprices);
	    TextView pricetext = (TextView) findViewById(R.id.itemprice);
	    it = prices[myvar];
	    pricetext.setText(it);
	    
	    // Each index selects a product id and the flag key to read. For example, index 3 gives
	    // product "pingatv" and reads "pingallul", which is the same key the handler writes for
	    // index 3. That is why a bought item shows as purchased on later visits.
	    if (myvar == 0) { storeitem = "bbunlock"; ispurch = userPreference.getInt("bbul", 0); }
	    if (myvar == 1) { storeitem = "infinittexts"; ispurch = userPreference.getInt("inul", 0); }
	    if (myvar == 2) { storeitem = "dateatv"; ispurch = userPreference.getInt("dateallul", 0); }
	    if (myvar == 3) { storeitem = "pingatv"; ispurch = userPreference.getInt("pingallul", 0); }
	    if (myvar == 4) { ispurch = userPreference.getInt("teaseallul", 0); storeitem = "teasatv"; }
	    if (myvar == 5) { ispurch = userPreference.getInt("firstallul", 0); storeitem = "firstatv"; }
	    if (myvar == 6) { ispurch = userPreference.getInt("conallul", 0); storeitem = "conatv"; }
	    if (myvar == 7) { ispurch = userPreference.getInt("datebubul", 0); storeitem = "datebub"; }
	    if (myvar == 8) { ispurch = userPreference.getInt("pingbubul", 0); storeitem = "pingbub"; }
	    if (myvar == 9) { ispurch = userPreference.getInt("teasebubul", 0); storeitem = "teasbub"; }
	    if (myvar == 10) { ispurch = userPreference.getInt("firstbubul", 0); storeitem = "firstbub"; }
	    if (myvar == 11) { ispurch = userPreference.getInt("conbubul", 0); storeitem = "conbub"; }
	    
	    purchasebtn = (Button) findViewById(R.id.purchasebutton);
	    // A purchased item gets no click listener, so tapping the button does nothing.
	    if (ispurch == 1){ // if already purchased
	    	purchasebtn.setText("Purchased!");
	    } else {
	    purchasebtn.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		    	
		      // Billing support is checked at tap time. If billing is unsupported, no request is
		      // sent and the button text changes instead.
		      if (BillingHelper.isBillingSupported()) {
		    	  BillingHelper.requestPurchase(StoreItemView.this, storeitem);
		      } else {
		    	  Log.i(TAG, "Can't purchase on this device");
		    	  purchasebtn.setText("Store Closed");
		      }
		      
		    }

		  });
	    }
	    
	    //text generator button
	    Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
	    textbutton.setOnClickListener(new OnClickListener() {
	    	public void onClick(View v) {
	   
	    		
	     Intent textIntent = new Intent(v.getContext(), TextCategories.class);
	      v.getContext().startActivity(textIntent);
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
	
	//on a completed purchase, mark the item as unlocked and go back to the main screen
	  public Handler mTransactionHandler = new Handler() {
	        // The outcome is read from BillingHelper.latestPurchase, not from msg, so
	        // BillingHelper must set that field before it sends the message.
	        public void handleMessage(Message msg) {
	            Log.i(TAG, "Transaction complete");
	            Log.i(TAG, "Transaction status: "+BillingHelper.latestPurchase.purchaseState);
	            Log.i(TAG, "Item attempted purchase is: "+BillingHelper.latestPurchase.productId);
	            
	            if(BillingHelper.latestPurchase.isPurchased())
	            {
	            	
	            	// storeitem is reused as the preference key. For example, index 0 becomes
	            	// "bbul", the key onCreate reads to decide the button state.
	            	if (myvar == 0) { storeitem = "bbul"; }
			    	if (myvar == 1) { storeitem = "inul"; }
			    	if (myvar == 2) { storeitem = "dateallul"; }
			    	if (myvar == 3) { storeitem = "pingallul"; }
			    	if (myvar == 4) { storeitem = "teaseallul"; }
			    	if (myvar == 5) { storeitem = "firstallul"; }
			    	if (myvar == 6) { storeitem = "conallul"; }
			    	if (myvar == 7) { storeitem = "datebubul"; }
			    	if (myvar == 8) { storeitem = "pingbubul"; }
			    	if (myvar == 9) { storeitem = "teasebubul"; }
			    	if (myvar == 10) { storeitem = "firstbubul"; }
			    	if (myvar == 11) { storeitem = "conbubul"; }
			    	
			    	userPreference = getSharedPreferences("preferences", 0);
					preEditor = userPreference.edit();
					// The flag is committed before Main starts, so any screen that reads it
					// afterwards sees the unlock.
					preEditor.putInt(storeitem, 1);
					preEditor.commit();
	            
	                
	            	Intent storeIntent = new Intent(StoreItemView.this, Main.class);
				    startActivity(storeIntent);
	                Log.i(TAG, "Transaction is purchased!"+storeitem);
	            }
	            else
	            {
	            	// Any non-purchased outcome is only logged: no flag is written and the button
	            	// keeps its listener.
	            	Log.i(TAG, "Transaction us ab epic loss!");
	            }
	 
	    }};

}
