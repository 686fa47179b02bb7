/*
 * Shows the about screen without a title bar and wires four buttons. Each one starts another
 * activity from the clicked view's context: the text categories list, a web page screen, the black
 * book and the store. Nothing is passed to those activities and no result is awaited.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

public class About extends Activity {
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar has to be turned off before setContentView, because window features can no
        // longer be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.about);

        // Each lookup assumes the id exists in the about layout; a missing view gives null, and
        // the setOnClickListener call after it throws.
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

        Button bbbutton = (Button)findViewById(R.id.blackbookbtn);
        bbbutton.setOnClickListener(new Button.OnClickListener(){
            public void onClick(View v) {
                Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
                v.getContext().startActivity(bbIntent);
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

    }
}
