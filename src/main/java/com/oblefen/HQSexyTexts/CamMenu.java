/*
 * Shows a stored photo: the "bbrow" number from the shared "preferences" store picks a PNG file in
 * the app's private storage. The file's bytes are read whole, decoded, re-encoded as PNG in
 * memory, decoded again and set on both an image button and an image view. File errors are
 * printed, and the stream is closed in the finally block; the static join helper stands apart from
 * this flow.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class CamMenu extends Activity{
	
	 String FILENAME = "photo_listz.txt";
	 String FILENAMEOFPHOTO;
	    String image_string = "";
	    InputStream inputStream;
	    InputStreamReader reader;
	    String collected = null;
	    FileInputStream fileIn;
	    FileOutputStream fileOut;
	    int bookRow;
	    String pair[];
	    
	    private static final String TAG = null;
	
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.cammenu);
    
    SharedPreferences whichone2 = getSharedPreferences("preferences",Activity.MODE_PRIVATE);
  	bookRow = whichone2.getInt("bbrow", 0);
  	// With bbrow 3 the file read is "3.png"; with no stored value it is "0.png".
  	String text = String.format("%d.png", bookRow);
    
  	try {
  	
  	  fileIn=openFileInput(text);    	
  	  
  	  // The buffer is sized from available(), and the single read below fills it from the start of
  	  // the file.
  	  byte data_bytes[]=new byte[fileIn.available()];
      
  	  fileIn.read(data_bytes,0,data_bytes.length);
  	  Bitmap photo = BitmapFactory.decodeByteArray(data_bytes, 0, data_bytes.length);
  	  ByteArrayOutputStream blob = new ByteArrayOutputStream();
  	  photo.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, blob);
  	  byte[] bitmapdata = blob.toByteArray();
  	  
    	 
  	  Bitmap pngphoto = BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length);
  	  
		  // The bytes already decoded are not changed by this loop; collected only feeds the debug
		  // log.
		  while(fileIn.read(data_bytes)!=-1){
	              collected = new String(data_bytes);}    
  	  collected = new String(data_bytes);
  			
  			Log.d(TAG,"path exsts boo!" + collected);
  	  	   
  	  	   final ImageButton imagebtnnew = (ImageButton)findViewById(R.id.testbuttonimage);
  	  	   
  	  	   
  	  	   
  	  	   imagebtnnew.setImageBitmap(pngphoto);
  	  	   
  	  	   final ImageView testimageview = (ImageView)findViewById(R.id.testingmyimageview);
  	  	   testimageview.setImageBitmap(pngphoto);

  			
  
  	} catch (FileNotFoundException e) {
    e.printStackTrace();
  	} catch (IOException e) {
    e.printStackTrace();
  	} finally {
  	  try {
  	    if (fileIn != null) fileIn.close();
  	  } catch (IOException e) {
    e.printStackTrace();
  	  }
  	}
  }
  
  /**
   * Puts the separator between items only: {"a","b","c"} with "," gives "a,b,c", an empty array
   * gives "", and a null array throws NullPointerException at a.length.
   */
  public static String arrayToString2(String[] a, String separator) {
	    StringBuffer result = new StringBuffer();
	    if (a.length > 0) {
	        result.append(a[0]);
	        for (int i=1; i<a.length; i++) {
	            result.append(separator);
	            result.append(a[i]);
	        }
	    }
	    return result.toString();
	}
}
