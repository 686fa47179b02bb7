/*
 * Main menu screen that, when created, also fetches a feature key from the server and saves its
 * parts in the "preferences" SharedPreferences. onCreate wires four buttons to other screens, then
 * posts one form field to a link endpoint, and the reply in coll picks the path. A reply of "0"
 * asks a second endpoint for a URL and posts to that URL. A reply of "1" posts to the demo key
 * endpoint. Any other reply stores nothing. The key is split on "z", and its first fourteen parts
 * are written under fixed preference names. All requests run one after another inside onCreate,
 * and each caught failure is only printed. arrayToString2 is a separate join helper.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;
import org.apache.http.util.EntityUtils;

public class Main extends Activity {
	String urlstringz = "http://www.textsapp.example/guppy/web/demoapikey.php";
	protected static final String TAG = null;
	String coll;
	/**
	 * String defaults named like the preference keys that onCreate writes.
	 */
	String BB ="0";
	String InfinitTexts = "0";
	String FirstATV = "0";
	String PingATV = "0";
	String TeasingATV = "0";
	String FirstTextATV = "0";
	String ConnectingATV = "0";
	String FirstDateBub = "1";
	String PingBub = "1";
	String ConnectBub = "1";
	String FirstTextBub = "1";
	String TeasingBub = "1";
	String AllowedTextNum = "20";
	String Movies = "1";
	/**
	 * Parts of the last key reply after splitting on "z"; indexes 0 to 13 map by position to the
	 * preference names below.
	 */
	String[] God;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.main);

		//getting the buttons
		Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
		textbutton.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click
				Intent textIntent = new Intent(v.getContext(),
						TextCategories.class);
				v.getContext().startActivity(textIntent);
			}
		});
		Button webbutton = (Button) findViewById(R.id.webButton);
		webbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click
				Intent webIntent = new Intent(v.getContext(),
						HayleySite.class);
				v.getContext().startActivity(webIntent);
			}
		});

		Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
		bbbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click
				Intent bbIntent = new Intent(v.getContext(),
						BlackBook.class);
				v.getContext().startActivity(bbIntent);
			}
		});

		Button next = (Button) findViewById(R.id.imageButton1);
		next.setOnClickListener( new View.OnClickListener() {
			public void onClick(View v) {
				// Perform action on click
				Intent myIntent = new Intent(v.getContext(), Store.class);
				v.getContext().startActivity(myIntent);
			}
		});
		// end button stuff
		
		//opens the preferences
		SharedPreferences whichone = getSharedPreferences("preferences", 0);
		//get the final key
		
    	HttpClient httpClient = new DefaultHttpClient();
	    // The whole reply body of this first request decides which key path runs below.
	    HttpPost httpPost = new HttpPost("http://www.textsapp.example/guppy/web/guppylink.php");
	    // The list is built once and encoded again into each later request in this method, so
	    // every endpoint gets the same field.
	    List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>();
		nameValuePair.add(new BasicNameValuePair("email", "demo.user@mail.example"));
		
	    try {
	    	UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePair, HTTP.UTF_8);
	    	httpPost.setEntity(ent);
	    } catch (UnsupportedEncodingException e) {
	    	e.printStackTrace();
	    }

	    HttpResponse response;
	    try {
	    	response = httpClient.execute(httpPost);

	    	HttpEntity entity = response.getEntity();  //read the response body
	    	byte[] thedat = EntityUtils.toByteArray(entity);
	    	// The body is decoded with the platform default charset. The reply must be exactly "0"
	    	// or "1", with no whitespace or newline, for either branch to run.
	    	coll = new String(thedat);

	    	Log.d("Http Response:", coll);
	    } catch (ClientProtocolException e) {
	    	e.printStackTrace();
	    } catch (IOException e) {
	    	e.printStackTrace();
	    }
	    // "0": fetch the link to the real key first, then the key from that link
	    if("0".equals(coll)){
	    	// This endpoint's reply is used as it is as the URL of the third request.
	    	HttpPost httpPost1 = new HttpPost("http://www.textsapp.example/guppy/web/reallink.php");
	    	try {
		    	UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePair, HTTP.UTF_8);
		    	httpPost1.setEntity(ent);
		    } catch (UnsupportedEncodingException e) {
		    	e.printStackTrace();
		    }
		    try {
		    	response = httpClient.execute(httpPost1);

		    	HttpEntity entity = response.getEntity();  //read the response body
		    	byte[] thedat = EntityUtils.toByteArray(entity);
		    	coll = new String(thedat);
		    } catch (ClientProtocolException e) {
		    	e.printStackTrace();
		    } catch (IOException e) {
		    	e.printStackTrace();
		    }
	    	
	    	// coll now holds the second reply; if that request threw, coll is still "0" and that
	    	// is what gets used as the URL.
	    	HttpPost httpPost2 = new HttpPost(coll);
	    	try {
		    	UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePair, HTTP.UTF_8);
		    	httpPost2.setEntity(ent);
		    } catch (UnsupportedEncodingException e) {
		    	e.printStackTrace();
		    }
		    try {
		    	response = httpClient.execute(httpPost2);

		    	HttpEntity entity = response.getEntity();  //read the response body
		    	byte[] thedat = EntityUtils.toByteArray(entity);
		    	coll = new String(thedat);
		    	// the key holds the feature values separated by "z"
		    	God = coll.split("z");
		    	Log.d("This is a fake key", "received " + God.length + " values");
		    	
		    	SharedPreferences.Editor preEditor = whichone.edit();
				// The key needs at least 14 parts, and split drops trailing empty strings. For
				// example, "0z1z0z0z0z0z0z1z1z1z1z1z20z1" gives 14 parts, with index 12 being
				// "20". With fewer parts, the lookup throws ArrayIndexOutOfBoundsException, which
				// is not among the caught types. Parts past index 13 are dropped.
				preEditor.putString("BB", God[0]);
				preEditor.putString("InfinitTexts", God[1]);
				preEditor.putString("FirstATV", God[2]);
				preEditor.putString("PingATV", God[3]);
				preEditor.putString("TeasingATV", God[4]);
				// The key is stored as "FirstTextsATV" and later as "Movie"; readers must use
				// these exact names.
				preEditor.putString("FirstTextsATV", God[5]);
				preEditor.putString("ConnectingATV", God[6]);
				preEditor.putString("FirstDateBub", God[7]);
				preEditor.putString("PingBub", God[8]);
				preEditor.putString("ConnectBub", God[9]);
				preEditor.putString("FirstTextBub", God[10]);
				preEditor.putString("TeasingBub", God[11]);
				preEditor.putString("AllowedTextNum", God[12]);
				preEditor.putString("Movie", God[13]);
				// commit writes synchronously, and nothing is saved unless the split and all 14
				// puts succeed first.
				preEditor.commit();

		    	
		    } catch (ClientProtocolException e) {
		    	e.printStackTrace();
		    } catch (IOException e) {
		    	e.printStackTrace();
		    }
			
	    	
	    }
		// "1": use the demo key
		if("1".equals(coll)){
	
		    	HttpPost httpPost1 = new HttpPost("http://www.textsapp.example/guppy/web/demoapikey.php");
		    	try {
			    	UrlEncodedFormEntity ent = new UrlEncodedFormEntity(nameValuePair, HTTP.UTF_8);
			    	httpPost1.setEntity(ent);
			    } catch (UnsupportedEncodingException e) {
			    	e.printStackTrace();
			    }
			    try {
			    	response = httpClient.execute(httpPost1);

			    	HttpEntity entity = response.getEntity();  //read the response body
			    	byte[] thedat = EntityUtils.toByteArray(entity);
			    	coll = new String(thedat);
			    	// Same storing by position as the "0" path, with the same 14-part requirement.
			    	God = coll.split("z");
			    	Log.d("This is a fake key", "received " + God.length + " values");
			    	
			    	SharedPreferences.Editor preEditor = whichone.edit();
					preEditor.putString("BB", God[0]);
					preEditor.putString("InfinitTexts", God[1]);
					preEditor.putString("FirstATV", God[2]);
					preEditor.putString("PingATV", God[3]);
					preEditor.putString("TeasingATV", God[4]);
					preEditor.putString("FirstTextsATV", God[5]);
					preEditor.putString("ConnectingATV", God[6]);
					preEditor.putString("FirstDateBub", God[7]);
					preEditor.putString("PingBub", God[8]);
					preEditor.putString("ConnectBub", God[9]);
					preEditor.putString("FirstTextBub", God[10]);
					preEditor.putString("TeasingBub", God[11]);
					preEditor.putString("AllowedTextNum", God[12]);
					preEditor.putString("Movie", God[13]);
					preEditor.commit();
			    	
			    } catch (ClientProtocolException e) {
			    	e.printStackTrace();
			    } catch (IOException e) {
			    	e.printStackTrace();
			    }
		    
	    }
		
	} //end onCreate
	
	/**
	 * Joins a with separator between the elements: {"a","b","c"} with "z" gives "azbzc". A
	 * one-element array gives just that element, and an empty array gives "". It only undoes
	 * split("z") when no element contains "z" and no trailing empty parts were dropped.
	 */
	public static String arrayToString2(String[] a, String separator) {
	    StringBuffer result = new StringBuffer();
	    if (a.length > 0) {
	        result.append(a[0]);
	        for (int i = 1; i < a.length; i++) {
	            result.append(separator);
	            result.append(a[i]);
	        }
	    }
	    return result.toString();
	}

}
