/*
 * Shows a live camera preview in a SurfaceView added to the layout's frame and, when the button is
 * tapped, takes a picture whose bytes go to a private file named after the contact row read from
 * "bbrow", then opens CamMenu. The camera is opened in onResume and released in onPause. The
 * preview starts only once the surface exists, so surfaceCreated depends on onResume having
 * already set mCamera.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.hardware.Camera.PictureCallback;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a contact's photo: shows the camera's preview, and saves the picture as "<bbrow>.png",
 * the file that CamMenu shows.
 */
public class CameraDemo extends Activity {

	Camera mCamera;
	SurfaceView preview;
	int bookRow;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.camdemo);

		SharedPreferences whichone = getSharedPreferences("preferences", MODE_PRIVATE);
		// Read once at creation, so changing "bbrow" while this screen is open does not change the
		// file name.
		bookRow = whichone.getInt("bbrow", 0);

		preview = new SurfaceView(this);
		preview.getHolder().addCallback(new SurfaceHolder.Callback() {
			public void surfaceCreated(SurfaceHolder holder) {
				try {
					// A preview can only attach to a surface that exists, which is why it starts
					// here rather than in onCreate.
					mCamera.setPreviewDisplay(holder);
					mCamera.startPreview();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			}

			public void surfaceDestroyed(SurfaceHolder holder) {
			}
		});
		((FrameLayout) findViewById(R.id.preview)).addView(preview);

		Button buttonClick = (Button) findViewById(R.id.buttonClick);
		buttonClick.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Shutter and raw callbacks are null, so the picture arrives only through
				// jpegCallback.
				mCamera.takePicture(null, null, jpegCallback);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		mCamera = Camera.open();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stopping the preview and releasing the camera while this screen is hidden lets onResume
		// reopen it cleanly.
		mCamera.stopPreview();
		mCamera.release();
	}

	// saves the picture for this contact's row and shows it
	PictureCallback jpegCallback = new PictureCallback() {
		public void onPictureTaken(byte[] data, Camera camera) {
			try {
				// E.g. row 1 writes "1.png"; the bytes are stored exactly as the camera delivers
				// them.
				FileOutputStream fos = openFileOutput(String.format("%d.png", bookRow), MODE_PRIVATE);
				fos.write(data);
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			Intent camIntent = new Intent(CameraDemo.this, CamMenu.class);
			startActivity(camIntent);
		}
	};
}
