/*
 * Checks that the app's launcher entry is Main, and that Main, About and WebView each have the
 * same four buttons opening the text categories, the site page, the black book and the store.
 * After launching, the shared preferences must still be empty.
 */
package com.oblefen.HQSexyTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HubTest {

	static void assertOpensTheFourScreens(Activity hub) {
		assertEquals(TextCategories.class.getName(), Screens.click(hub, R.id.textgeneratorbtn));
		assertEquals(HayleySite.class.getName(), Screens.click(hub, R.id.webButton));
		assertEquals(BlackBook.class.getName(), Screens.click(hub, R.id.blackbookbtn));
		assertEquals(Store.class.getName(), Screens.click(hub, R.id.imageButton1));
	}

	@Test
	public void launcherOpensMainWhoseButtonsOpenTheFourScreensWithFeaturesLocked() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The launch intent comes from the manifest, so this fails if another activity becomes the
		// launcher.
		assertEquals(Main.class.getName(), launch.getComponent().getClassName());

		// Passing the launch intent starts Main as it would start from the home screen.
		Activity main = Robolectric.buildActivity(Main.class, launch).setup().get();

		assertOpensTheFourScreens(main);
		// the key server can't be reached, so no feature value is stored
		assertTrue(Screens.preferences().getAll().isEmpty());
	}

	@Test
	public void aboutAndWebViewHubsOpenTheFourScreens() {
		assertOpensTheFourScreens(Robolectric.setupActivity(About.class));
		assertOpensTheFourScreens(Robolectric.setupActivity(WebView.class));
	}
}
