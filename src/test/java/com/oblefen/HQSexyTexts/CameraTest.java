/*
 * Robolectric tests of the contact photo path: from a contact's options menu or its Camera button
 * to the camera screen, through the picture callback into a per-row file, and on to CamMenu
 * showing that file. Contacts are added by tapping the list's add button, which sets "bbrow" to
 * the new row, so two taps make the open contact row 1 and its picture "1.png". Native graphics
 * mode keeps real pixel colours in the bitmaps that are saved and decoded.
 */
package com.oblefen.HQSexyTexts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest {

	@Test
	public void contactsCameraTakesAPictureSavedForItsRowThatCamMenuShows() throws Exception {
		Activity list = Robolectric.setupActivity(BlackBookActive.class);
		list.findViewById(R.id.addcontact).performClick();
		// The second add leaves "bbrow" at 1.
		list.findViewById(R.id.addcontact).performClick();
		Activity contact = Robolectric.setupActivity(BBContact.class);
		RoboMenu menu = new RoboMenu(contact);
		contact.onCreateOptionsMenu(menu);
		assertEquals("Camera", menu.getItem(1).getTitle());
		((RoboMenuItem) menu.getItem(1)).click();
		// Menu item 1 only opens CameraDemo; no picture exists yet.
		assertEquals(CameraDemo.class.getName(), Screens.opened(contact));

		CameraDemo camera = Robolectric.setupActivity(CameraDemo.class);
		FrameLayout preview = (FrameLayout) camera.findViewById(R.id.preview);
		assertTrue(preview.getChildAt(0) instanceof SurfaceView);
		// The click must already open CamMenu, so under Robolectric the jpeg callback runs during
		// takePicture.
		assertEquals(CamMenu.class.getName(), Screens.click(camera, R.id.buttonClick));

		// the device hands the jpeg callback the picture's bytes
		Bitmap green = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
		green.eraseColor(Color.GREEN);
		ByteArrayOutputStream picture = new ByteArrayOutputStream();
		green.compress(Bitmap.CompressFormat.PNG, 100, picture);
		// Calling the callback directly with known PNG bytes lets the test check that the file
		// holds them unchanged.
		camera.jpegCallback.onPictureTaken(picture.toByteArray(), camera.mCamera);
		assertEquals(CamMenu.class.getName(), Screens.opened(camera));
		assertArrayEquals(picture.toByteArray(),
				Files.readAllBytes(RuntimeEnvironment.getApplication().getFileStreamPath("1.png").toPath()));

		Activity menuScreen = Robolectric.setupActivity(CamMenu.class);
		ImageView shown = (ImageView) menuScreen.findViewById(R.id.testingmyimageview);
		// The pixel at 3,3 lies inside the 6x6 picture, so CamMenu must have decoded "1.png".
		assertEquals(Color.GREEN, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(3, 3));
	}

	@Test
	public void loadcamOpensTheCameraAndCamMenuOpensWithoutAPhotoForARowWithNone() {
		Activity list = Robolectric.setupActivity(BlackBookActive.class);
		list.findViewById(R.id.addcontact).performClick();
		Activity contact = Robolectric.setupActivity(BBContact.class);
		ArrayList<View> cameraButton = new ArrayList<View>();
		// The button is found by its visible text rather than by an id.
		contact.getWindow().getDecorView().findViewsWithText(cameraButton, "Camera", View.FIND_VIEWS_WITH_TEXT);
		cameraButton.get(0).performClick();
		assertEquals(CameraDemo.class.getName(), Screens.opened(contact));

		Activity menuScreen = Robolectric.setupActivity(CamMenu.class);
		// Row 0 has no saved picture in this test, so the image view is left without a drawable.
		assertNull(((ImageView) menuScreen.findViewById(R.id.testingmyimageview)).getDrawable());
	}
}
