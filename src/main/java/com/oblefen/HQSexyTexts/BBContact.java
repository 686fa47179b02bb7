/*
 * Edits one contact row of a black book kept as seven private files of ';'-joined values: name,
 * phone, place, features, progress, notes and star rating, one file per field, plus an eighth file
 * of hex-encoded photos. Row i of the book is entry i of every file, and the row edited is the
 * "bbrow" preference. onCreate loads that entry of each file into the fields and the rating bar.
 * Save writes every field back into the same slot, rewrites all seven files and finishes. onResume
 * and a gallery pick both go through loadmypic, which decodes the row's photo onto the picture
 * button.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.codec.binary.Hex;

public class BBContact extends Activity implements RatingBar.OnRatingBarChangeListener {

    EditText namefield, phonefield, localfield, featuresfield, progressfield, notesfield;
    RatingBar starbar;
    SharedPreferences userPreference;
    SharedPreferences.Editor preEditor;
    /**
     * Index of the contact row being edited, read once in onCreate; every load, save and photo
     * update uses this same entry of each array, so each file needs more entries than this value.
     */
    int myvar;
    /**
     * Entries must stay aligned across all the files, since one index picks the same contact in
     * each.
     */
    String FILENAME = "contact_listz.txt";
    FileOutputStream fos3;
    FileInputStream fos4;
    String name = "";
    String collected = null;
    /**
     * The whole name file split on ';'; save updates this array in place and writes it back, so it
     * must have been loaded first.
     */
    String[] pair;

    String collectedphone = null;
    String[] phonepair;
    String phone = "";
    String FILENAME2 = "phone_listz.txt";


    String collectedphotos = null;
    /**
     * Loaded only by loadmypic; onActivityResult edits this same array, relying on an earlier
     * onResume having filled it.
     */
    String[] photopair;
    private String selectedImagePath;
    private String filemanagerstring;

    String collectedlocal = null;
    String[] localpair;
    String local = "";
    String FILENAME3 = "local_listz.txt";

    String collectedstars = null;
    String[] starspair;
    String stars = "";
    String FILENAME8 = "stars_listz.txt";
    String ratingstring;

    String collectedfeatures = null;
    String[] featurespair;
    String features = "";
    String FILENAME4 = "featuers_listz.txt";

    String collectedprogress = null;
    String[] progresspair;
    String progress = "";
    String FILENAME5 = "progress_listz.txt";

    String collectednotes = null;
    String[] notespair;
    String notes = "";
    String FILENAME6 = "notes_listz.txt";

    FileInputStream fis;
    InputStream is;
    InputStreamReader isr;
    private static final int SELECT_PICTURE = 1;

    int loaded;

    Camera mCamera;
    int cameraCurrentlyLocked;

    //Number of Cameras in device
    int numberOfCameras;

    //The first rear facing camera
    int defaultCameraId;


    String  phoneoriginal,nameoriginal,localoriginal,starsorginal,featuresoriginal,progressoriginal,notesoriginal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.bbcontact);

        namefield=(EditText)findViewById(R.id.editText1);

        phonefield=(EditText)findViewById(R.id.editText2);

        localfield=(EditText)findViewById(R.id.editText3);

        featuresfield=(EditText)findViewById(R.id.editText4);

        progressfield=(EditText)findViewById(R.id.editText5);

        notesfield=(EditText)findViewById(R.id.editText6);

        starbar=(RatingBar)findViewById(R.id.rtbProductRating);
        // The activity itself receives rating changes through onRatingChanged.
        starbar.setOnRatingBarChangeListener(this);


        // The index is whatever was stored under "bbrow" in the shared "preferences" file; 0 is
        // used when nothing was stored.
        userPreference=getSharedPreferences("preferences",MODE_PRIVATE);
        myvar=userPreference.getInt("bbrow",0);



        Button save=(Button)findViewById(R.id.savebtn);

        save.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                //save info stars, names etc!

                ArrayList<String> arrayList = new ArrayList<String>(Arrays.asList(pair));
                // These copies need every pair array loaded by onCreate, so saving depends on all
                // seven files having been read at start.
                ArrayList<String> arrayListstars = new ArrayList<String>(Arrays.asList(starspair));
                ArrayList<String> arrayListphone = new ArrayList<String>(Arrays.asList(phonepair));
                ArrayList<String> arrayListlocal = new ArrayList<String>(Arrays.asList(localpair));
                ArrayList<String> arrayListfeatures = new ArrayList<String>(Arrays.asList(featurespair));
                ArrayList<String> arrayListprogress = new ArrayList<String>(Arrays.asList(progresspair));
                ArrayList<String> arrayListnotes = new ArrayList<String>(Arrays.asList(notespair));

                // Each list copies a loaded array. set replaces the entry at the row index, and
                // toArray copies back into the same array because the sizes match, so the arrays
                // keep the edit. With row 1 and names "a;b;c", typing "x" gives "a;x;c". The
                // rating is stored as text such as "3.5", which the load parses back with
                // Float.parseFloat.
                arrayListstars.set(myvar,starbar.getRating() + "");
                arrayListstars.toArray(starspair);
                String arraytostringstar=BBContact.arrayToString2(starspair, ";");

                // Field text must not contain ';'. It would split into extra entries on the next
                // load and shift every later row of that file.
                arrayList.set(myvar,namefield.getText().toString());
                arrayList.toArray(pair);
                String arrayToStringzz=BBContact.arrayToString2(pair, ";");

                arrayListphone.set(myvar,phonefield.getText().toString());
                arrayListphone.toArray(phonepair);
                String arrayToPhoneStringzz=BBContact.arrayToString2(phonepair, ";");

                arrayListlocal.set(myvar,localfield.getText().toString());
                arrayListlocal.toArray(localpair);
                String arrayToLocalStringzz=BBContact.arrayToString2(localpair, ";");


                arrayListfeatures.set(myvar,featuresfield.getText().toString());
                arrayListfeatures.toArray(featurespair);
                String arrayToFeaturesStringzz=BBContact.arrayToString2(featurespair, ";");

                arrayListprogress.set(myvar,progressfield.getText().toString());
                arrayListprogress.toArray(progresspair);
                String arrayToProgressStringzz=BBContact.arrayToString2(progresspair, ";");

                arrayListnotes.set(myvar,notesfield.getText().toString());
                arrayListnotes.toArray(notespair);
                String arrayToNotesStringzz=BBContact.arrayToString2(notespair, ";");



                try{

                    // Each openFileOutput in MODE_PRIVATE replaces the whole file with the joined
                    // string. If one write throws, the files written before it hold the new values
                    // and the later ones keep their old contents.
                    fos3= openFileOutput(FILENAME8, MODE_PRIVATE);
                    fos3.write(arraytostringstar.getBytes());
                    fos3.close();

                    fos3= openFileOutput(FILENAME, MODE_PRIVATE);
                    fos3.write(arrayToStringzz.getBytes());
                    fos3.close();

                    fos3= openFileOutput(FILENAME2, MODE_PRIVATE);
                    fos3.write(arrayToPhoneStringzz.getBytes());
                    fos3.close();

                    fos3= openFileOutput(FILENAME3, MODE_PRIVATE);
                    fos3.write(arrayToLocalStringzz.getBytes());
                    fos3.close();

                    fos3= openFileOutput(FILENAME4, MODE_PRIVATE);
                    fos3.write(arrayToFeaturesStringzz.getBytes());
                    fos3.close();

                    fos3= openFileOutput(FILENAME5, MODE_PRIVATE);
                    fos3.write(arrayToProgressStringzz.getBytes());
                    fos3.close();

                    fos3= openFileOutput(FILENAME6, MODE_PRIVATE);
                    fos3.write(arrayToNotesStringzz.getBytes());
                    fos3.close();


                }catch (FileNotFoundException e)
                {e.printStackTrace();}
                catch (IOException e) {e.printStackTrace();}



                // Reached after all files are written or after an error is printed; either way the
                // screen closes.
                finish();
            }
        });

        ImageButton grabpicbtn=(ImageButton)findViewById(R.id.button1);

        // A click opens the options menu, whose Library and Camera entries are built in
        // onCreateOptionsMenu.
        registerForContextMenu(grabpicbtn);
        grabpicbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOptionsMenu();
            }

        });
        Button callit=(Button)findViewById(R.id.button2);

        callit.setOnClickListener(new View.OnClickListener() {
               public void onClick(View v) {
                   String mynum=phonefield.getText().toString();
                   // Dashes go first, then the label. "Phone:555-0100" becomes "5550100", and the
                   // call data is "tel:5550100".
                   String mynum2=mynum.replaceAll("-","");
                   String mynum3=mynum2.replaceAll("Phone:","");
                   // ACTION_CALL places the call directly rather than only opening the dialer.
                   Intent callIntent = new Intent(Intent.ACTION_CALL);
                   callIntent.setData(Uri.parse("tel:"+mynum3));
                   startActivity(callIntent);
               }
        });

        Button textitbtn=(Button)findViewById(R.id.button3);

        textitbtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager)getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                // The soft keyboard is closed through the phone field's window before the
                // messaging app is started.
                imm.hideSoftInputFromWindow(phonefield.getWindowToken(), 0);

                String mynum=phonefield.getText().toString();
                String mynum2=mynum.replaceAll("-","");
                String mynum3=mynum2.replaceAll("Phone:","");
                String uri = "smsto:"+mynum3;

                Intent intent  = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
                intent.putExtra("compose_mode", true);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No app on this phone handles the smsto URI.
                    Toast.makeText(BBContact.this, "No messaging app found.", Toast.LENGTH_SHORT).show();
                }

            }
        });



        // These three buttons start the same text categories, web page and store screens as the
        // about screen.
        Button textbutton = (Button)findViewById(R.id.textgeneratorbtn);

        textbutton.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent textIntent = new Intent(v.getContext(), TextCategories.class);
                v.getContext().startActivity(textIntent);
            }
        });

        Button webbutton = (Button)findViewById(R.id.webButton);
        webbutton.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent webIntent = new Intent(v.getContext(), HayleySite.class);
                v.getContext().startActivity(webIntent);
            }
        });

        Button next = (Button) findViewById(R.id.imageButton1);
        next.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent myIntent = new Intent(v.getContext(), Store.class);
                v.getContext().startActivity(myIntent);
            }
        });

        try
        {
            fos4=openFileInput(FILENAME);
            // available() is taken as the file's full size, so one read fills the buffer with the
            // whole file. The loop reads on until end of stream, and the string is then built from
            // the buffer.
            byte []dataArray=new byte[fos4.available()];
            fos4.read(dataArray, 0, dataArray.length);
            while(fos4.read(dataArray)!=-1)
            {
                collected=new String(dataArray);
            }
            collected=new String(dataArray);
            // The limit -1 keeps trailing empty strings, so "a;b;;" gives 4 entries and a last row
            // whose field was left empty still has its entry.
            pair = collected.split(";", -1);
            // The row index must be below the entry count; otherwise this lookup throws
            // ArrayIndexOutOfBoundsException, which neither catch below handles.
            namefield.setText(pair[myvar]);
            fos4.close();

            // Files are read in a fixed order. If one is missing, FileNotFoundException skips all
            // the ones after it, so their fields keep the layout's text and their arrays stay
            // unset.
            fos4=openFileInput(FILENAME8);
            byte []dataArray8=new byte[fos4.available()];
            fos4.read(dataArray8, 0, dataArray8.length);
            while(fos4.read(dataArray8)!=-1)
            {
                stars=new String(dataArray8);
            }
            stars=new String(dataArray8);
            starspair = stars.split(";", -1);
            // trim removes whitespace around the stored number, so " 4.0" parses as 4.0.
            float rating= Float.parseFloat(starspair[myvar].trim());
            starbar.setRating(rating);
            fos4.close();

            fos4=openFileInput(FILENAME2);
            byte []dataArray2=new byte[fos4.available()];
            fos4.read(dataArray2, 0, dataArray2.length);
            while(fos4.read(dataArray2)!=-1)
            {
                phone=new String(dataArray2);
            }
            phone=new String(dataArray2);
            phonepair = phone.split(";", -1);
            phonefield.setText(phonepair[myvar]);
            fos4.close();


            fos4=openFileInput(FILENAME3);
            byte []dataArray3=new byte[fos4.available()];
            fos4.read(dataArray3, 0, dataArray3.length);
            while(fos4.read(dataArray3)!=-1)
            {
                local=new String(dataArray3);
            }
            local=new String(dataArray3);
            localpair = local.split(";", -1);
            localfield.setText(localpair[myvar]);
            fos4.close();

            fos4=openFileInput(FILENAME4);
            byte []dataArray4=new byte[fos4.available()];
            fos4.read(dataArray4, 0, dataArray4.length);
            while(fos4.read(dataArray4)!=-1)
            {
                features=new String(dataArray4);
            }
            features=new String(dataArray4);
            featurespair = features.split(";", -1);
            featuresfield.setText(featurespair[myvar]);
            fos4.close();

            fos4=openFileInput(FILENAME5);
            byte []dataArray5=new byte[fos4.available()];
            fos4.read(dataArray5, 0, dataArray5.length);
            while(fos4.read(dataArray5)!=-1)
            {
                progress=new String(dataArray5);
            }
            progress=new String(dataArray5);
            progresspair = progress.split(";", -1);
            progressfield.setText(progresspair[myvar]);
            fos4.close();

            fos4=openFileInput(FILENAME6);
            byte []dataArray6=new byte[fos4.available()];
            fos4.read(dataArray6, 0, dataArray6.length);
            while(fos4.read(dataArray6)!=-1)
            {
                notes=new String(dataArray6);
            }
            notes=new String(dataArray6);
            notespair = notes.split(";", -1);
            notesfield.setText(notespair[myvar]);


        }catch (FileNotFoundException e)
        {e.printStackTrace();}
        catch (IOException e)
        {e.printStackTrace();}
        finally {
            try {
                System.out.print("All mother fucking done!z");
                // Each stream is closed before the next opens; this closes the last one opened.
                fos4.close();
            } catch (IOException e) {e.printStackTrace();}
        }


    }





    /**
     * Joins the entries with the separator between them and none at the ends. {"a", "", "b"} with
     * ";" gives "a;;b", and an empty array gives an empty string. split(";", -1) restores the same
     * entries as long as none contains the separator.
     */
    public static  String arrayToString2(String[] a, String separator) {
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


    /**
     * Swaps this activity's layout to the camera layout, then starts CameraDemo from the given
     * view's context.
     */
    public void loadcam(View view){

        setContentView(R.layout.camdemo);

        Intent textIntent = new Intent(view.getContext(), CameraDemo.class);
        view.getContext().startActivity(textIntent);


    }

    /**
     * Reads the photo file and takes this row's entry. If the entry holds hex image bytes, it
     * decodes them to a bitmap, re-encodes that as PNG, decodes it again and shows the result on
     * the picture button. A missing file is only printed, and the button keeps its current image.
     */
    public void loadmypic(){
        //retrieve contactpage photo.

        System.out.println("No photo yet!xxx ");


        try{
            FileInputStream fis=openFileInput("photo_listz.txt");
            byte []dataArray=new byte[fis.available()];
            fis.read(dataArray, 0, dataArray.length);
            while(fis.read(dataArray)!=-1)
            {
                collectedphotos=new String(dataArray);
            }
            collectedphotos=new String(dataArray);
            photopair = collectedphotos.split(";", -1);

            System.out.println("this is my string before checking " +photopair[myvar]);

            String nada = "no";

            // An entry the same length as "no" (two characters) counts as having no photo; any
            // other length is decoded as hex.
            if(photopair[myvar].length()==nada.length()){
                System.out.println("No photo yet! ");
            }else{

                // Two hex digits make one byte, so an entry of 2n characters gives n bytes of
                // encoded image.
                byte[] test = hexStringToByteArray(photopair[myvar]);
                System.out.println("There is a fucking photo : ");
                Bitmap bitmap = BitmapFactory.decodeByteArray(test, 0, test.length);
                ByteArrayOutputStream blob = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, blob);
                byte[] bitmapdata = blob.toByteArray();
                Bitmap bitmapz = BitmapFactory.decodeByteArray(bitmapdata, 0, bitmapdata.length);
                // The image goes on the same view as the grab-picture button, found by
                // R.id.button1.
                ImageView test2 = (ImageView) findViewById(R.id.button1);
                test2.setImageBitmap(bitmapz);

            }
            fis.close();
        }catch (FileNotFoundException e)
        {e.printStackTrace();}
        catch (IOException e)
        {e.printStackTrace();}


    }


    /**
     * Builds the two-entry menu opened by the picture button. Library asks any app that can return
     * an image for content, and the reply reaches onActivityResult under SELECT_PICTURE. Camera
     * starts CameraDemo with no result expected; on return, onResume runs loadmypic again.
     */
    @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            super.onCreateOptionsMenu(menu);
            MenuItem item = menu.add("Library");
            item.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    closeOptionsMenu();
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_PICTURE);


                    // Returning true from the item's own listener marks the click as handled here.
                    return true;
                }
            });

            MenuItem item2 = menu.add("Camera");
            item2.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                @Override
                public boolean onMenuItemClick(MenuItem item2) {
                    closeOptionsMenu();

                    Intent myIntent = new Intent(BBContact.this, CameraDemo.class);
                    startActivity(myIntent);



                    return true;
                }
            });
            return true;
        }




    /**
     * For any item without a submenu, shows a cancelable dialog naming the item's title; every
     * selection is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (!item.hasSubMenu()) {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setMessage(" You selected " + item.getTitle());
            dialogBuilder.setCancelable(true);
            AlertDialog alertDialog = dialogBuilder.create();
            alertDialog.show();
        }
        return true;
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs after onCreate and again on every return to this screen, including from the gallery
        // picker or CameraDemo, so the photo is reloaded each time.
        loadmypic();
    }

    /**
     * Turns a hex string into bytes, two digits per byte, high digit first: "0aff" gives 0x0a and
     * 0xff. The length must be even, since each step also reads the character after i; encodeHex
     * output always has two characters per byte.
     */
    public static byte[] hexStringToByteArray(String s) {
        int len = s.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4)
                    + Character.digit(s.charAt(i+1), 16));
        }
        return data;
    }


    // To load the picture selected from gallery.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){

        // Only a successful gallery pick is handled; a cancelled pick or another request code does
        // nothing. This runs before onResume on return, so photopair still holds the array from
        // the previous loadmypic.
        if (resultCode == RESULT_OK) {
            if (requestCode == SELECT_PICTURE) {
                Uri selectedImageUri = data.getData();


                filemanagerstring = selectedImageUri.getPath();
                // The file path comes from the media store's DATA column. It is null when the
                // provider gives no cursor or no such column.
                selectedImagePath = getPath(selectedImageUri);

                InputStream in = null;
                String hexString = null;

                try{
                    in = new FileInputStream(selectedImagePath);
                    // The whole image file is read at once into a buffer sized by available().
                    byte[] bMapArray= new byte[in.available()];
                    in.read(bMapArray, 0, bMapArray.length);
                    in.close();
                    // encodeHex gives two lowercase hex characters per byte, which
                    // hexStringToByteArray reads back; a 3-byte file becomes a 6-character entry.
                    hexString = new String(Hex.encodeHex(bMapArray));
                    System.out.println("famcy hex new new new: " + hexString);
                }
                catch (Exception e)
                {
                    // On any failure, including a null path, nothing is stored and the row keeps
                    // its photo.
                    Log.e("Error reading file", e.toString());
                    return;
                }

                // The hex entry replaces this row's slot, and the whole photo file is rewritten
                // with the joined array.
                ArrayList<String> stringarrayzz = new ArrayList<String>(Arrays.asList(photopair));
                stringarrayzz.set(myvar,hexString);
                stringarrayzz.toArray(photopair);
                String arraytostringz=BBContact.arrayToString2(photopair, ";");


                try{
                    FileOutputStream fos3= openFileOutput("photo_listz.txt", MODE_PRIVATE);
                    fos3.write(arraytostringz.getBytes());
                    fos3.close();
                }catch (FileNotFoundException e)
                {e.printStackTrace();}
                catch (IOException e)
                {e.printStackTrace();}


                // DEBUG PURPOSE - you can delete this if you want
                if(selectedImagePath!=null)
                    System.out.println(selectedImagePath);
                else System.out.println("selectedImagePath is null");
                if(filemanagerstring!=null)
                    System.out.println(filemanagerstring);
                else System.out.println("filemanagerstring is null");

                if (selectedImagePath!=null){
                    System.out.println("selectedImagePath is the right one for you!");
                }

                else{
                    System.out.println("filemanagerstring is the right one for you!");
                }


                // Reads the new entry back from the file and shows it on the picture button.
                loadmypic();
            }
        }
    }


    // helper to retrieve the path of an image URI
    public String getPath(Uri uri) {
        String s = null;
        // try to retrieve the image path from the media store
        String[] projection = { MediaStore.Images.Media.DATA };
        // managedQuery ties the cursor to this activity's lifecycle, so it isn't closed here.
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if( cursor != null ){
            // -1 when the provider's cursor has no DATA column; then there is no path.
            int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index >= 0) {
                // Only the first row's path is taken.
                cursor.moveToFirst();
                s = cursor.getString(column_index);
            }
        }
        return s;
    }



    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating,
                                boolean fromUser) {

        // The rating as text, such as "4.0". Save reads the bar itself, so an untouched rating is kept.
        ratingstring = starbar.getRating() + "";
        System.out.println("new rating is "+ratingstring);



    }
}
