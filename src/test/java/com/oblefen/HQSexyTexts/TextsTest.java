/*
 * Exercises the text screens under Robolectric: the category list, each category screen, the
 * generated-text screen and the All-texts list. Tests drive the activities with clicks and Enter
 * key events. They read results from the shared preferences the screens use to pass the chosen
 * category ("which"), purchase flags and the store row ("bbrow"). They also check the SMS intent
 * each send starts. Loops clear the preferences at the top of each pass, so flags from one pass
 * don't carry into the next.
 */
package com.oblefen.HQSexyTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextsTest {

	// category ("which"), its screen, its All-texts unlock, its store row, its texts and descriptions
	static final Object[][] CATEGORIES = {
		{ 1, CustomFirstTexts.class, "firstallul", 5, R.array.firsttexts, R.array.firsttextdescription, "firstbubul" },
		{ 2, CustomConnectingTexts.class, "conallul", 6, R.array.connectingtexts, R.array.connectingtextdescription, "conbubul" },
		{ 3, CustomTeasingTexts.class, "teaseallul", 4, R.array.teasingtexts, R.array.teasingtextdescription, "teasebubul" },
		{ 4, CustomFirstDateTexts.class, "dateallul", 2, R.array.firstdatetexts, R.array.firstdatetextsdescription, "datebubul" },
		{ 5, CustomPingTexts.class, "pingallul", 3, R.array.pingtexts, R.array.pingtextsedescription, "pingbubul" },
	};

	/**
	 * Reads a string array resource as a list so a shown text can be located with indexOf.
	 */
	static List<String> array(int id) {
		return Arrays.asList(RuntimeEnvironment.getApplication().getResources().getStringArray(id));
	}

	/**
	 * The unchecked cast holds because column 1 of every CATEGORIES row is an Activity class.
	 */
	@SuppressWarnings("unchecked")
	static Class<? extends Activity> screen(Object[] category) {
		return (Class<? extends Activity>) category[1];
	}

	@Test
	public void categoriesShowAFirstTextDescriptionAndEachButtonAndRowOpensItsCategory() {
		// Each category has two clickable views, its button and its table row, and both must open
		// the same screen.
		int[][] views = {
			{ R.id.firstTextBtn, R.id.tableRow1 }, { R.id.connectingTextBtn, R.id.tableRow2 },
			{ R.id.teasingTextsBtn, R.id.tableRow3 }, { R.id.firstDateBtn, R.id.tableRow4 },
			{ R.id.pingTextBtn, R.id.tableRow5 },
		};
		Activity categories = Robolectric.setupActivity(TextCategories.class);
		String shown = ((TextView) categories.findViewById(R.id.testtext)).getText().toString();
		// The shown description may be any of the first three first-text descriptions, so
		// membership is checked rather than one fixed string.
		assertTrue(array(R.array.firsttextdescription).subList(0, 3).contains(shown));

		for (int c = 0; c < views.length; c++) {
			for (int view : views[c]) {
				// Clearing before each click proves the click itself writes "which", not the
				// previous pass.
				Screens.preferences().edit().clear().commit();
				// click yields the started activity's class name, or null when nothing started.
				assertEquals(screen(CATEGORIES[c]).getName(), Screens.click(categories, view));
				assertEquals(CATEGORIES[c][0], Screens.preferences().getInt("which", 0));
			}
		}
	}

	@Test
	public void categoryScreenGeneratesExplainsAndCancels() {
		Activity screen = Robolectric.setupActivity(CustomFirstTexts.class);
		assertEquals(GeneratedText.class.getName(), Screens.click(screen, R.id.generateitBTN));
		// Button03 starts no activity; it opens the About dialog whose title is checked next.
		assertNull(Screens.click(screen, R.id.Button03));
		assertEquals("About First Texts", shadowOf(Screens.dialog()).getTitle());
		assertEquals(TextCategories.class.getName(), Screens.click(screen, R.id.Button04));
	}

	@Test
	public void allTextsOpensWhenBoughtElseItsPurchaseDialogOpensTheCategorysStoreItem() {
		for (Object[] category : CATEGORIES) {
			Screens.preferences().edit().clear().commit();
			Activity screen = Robolectric.setupActivity(screen(category));
			// With preferences cleared the pack is unbought, so the click shows the purchase
			// dialog instead of starting an activity.
			assertNull(Screens.click(screen, R.id.Button01));
			assertEquals("All Text Viewer", shadowOf(Screens.dialog()).getTitle());
			Screens.answer(DialogInterface.BUTTON_POSITIVE);
			assertEquals(StoreItemView.class.getName(), Screens.opened(screen));
			// The dialog stores the store row to show; for the teasing category, for example, that
			// is row 4.
			assertEquals(category[3], Screens.preferences().getInt("bbrow", -1));

			// The unlock is set after the screen was created, so this proves the check is read on
			// each click.
			Screens.preferences().edit().putInt((String) category[2], 1).commit();
			assertEquals(AllTexts.class.getName(), Screens.click(screen, R.id.Button01));
		}
	}

	@Test
	public void newTextShowsATextOfTheCategoryWithItsDescriptionOnlyWhenThePackIsBought() {
		for (Object[] category : CATEGORIES) {
			for (int bought = 0; bought <= 1; bought++) {
				// "which" picks the category GeneratedText draws from. The bubble key picks whose
				// descriptions are paired with it.
				Screens.preferences().edit().clear().putInt("which", (Integer) category[0])
						.putInt((String) category[6], bought).commit();
				Activity generated = Robolectric.setupActivity(GeneratedText.class);
				generated.findViewById(R.id.Button01).performClick();

				String text = ((TextView) generated.findViewById(R.id.testertexting)).getText().toString();
				String description = ((TextView) generated.findViewById(R.id.descriptiontexts)).getText().toString();
				// The text's index in the category array selects its description, so the
				// description array needs at least as many entries in the same order.
				int index = array((Integer) category[4]).indexOf(text);
				assertTrue(text, index >= 0);
				// When the pack is unbought, the description comes from defaultstuff at the same
				// index.
				int descriptions = bought == 1 ? (Integer) category[5] : R.array.defaultstuff;
				assertEquals(array(descriptions).get(index), description);
			}
		}
	}

	/**
	 * Presses send, declines the Add Contact dialog, and returns the started activity, or null
	 * when the send started nothing.
	 */
	static Intent sendWithoutContact(Activity generated) {
		generated.findViewById(R.id.Button02).performClick();
		assertEquals("Add Contact?", shadowOf(Screens.dialog()).getTitle());
		Screens.answer(DialogInterface.BUTTON_NEGATIVE);
		return shadowOf(generated).getNextStartedActivity();
	}

	static void assertSms(Intent sms, String to, String body) {
		assertEquals(Intent.ACTION_SENDTO, sms.getAction());
		// Declining the contact leaves the recipient empty, giving a bare "smsto:".
		assertEquals("smsto:" + to, sms.getDataString());
		assertEquals(body, sms.getStringExtra("sms_body"));
	}

	@Test
	public void sendOpensTheSmsAppWithTheEditedTextAndCountsIt() {
		Activity generated = Robolectric.setupActivity(GeneratedText.class);
		generated.findViewById(R.id.Button01).performClick();
		((EditText) generated.findViewById(R.id.testertexting)).setText("Hi Sam, great meeting you");

		assertSms(sendWithoutContact(generated), "", "Hi Sam, great meeting you");
		// One counted send moves remainingtxts from 0 to 1, so the key counts sends made, not
		// sends left.
		assertEquals(1, Screens.preferences().getInt("remainingtxts", 0));

		// Afterwards no app answers the SMS intent, so the send must start nothing and show a
		// toast.
		Screens.withoutOtherApps();
		assertNull(sendWithoutContact(generated));
		assertEquals("No messaging app found.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void enterSendsLikeTheSendButton() {
		Activity generated = Robolectric.setupActivity(GeneratedText.class);
		EditText text = (EditText) generated.findViewById(R.id.testertexting);
		text.setText("See you Friday");
		// Enter on the field takes the same path as Button02, down to the same dialog.
		text.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("Add Contact?", shadowOf(Screens.dialog()).getTitle());
		Screens.answer(DialogInterface.BUTTON_NEGATIVE);
		assertSms(shadowOf(generated).getNextStartedActivity(), "", "See you Friday");
	}

	@Test
	public void theAllowanceLets21SendsThroughThenOffersInfiniteTexts() {
		Activity generated = Robolectric.setupActivity(GeneratedText.class);
		// Sends 1 to 21 pass. The 22nd is refused, and the count stays 21 because the refused send
		// isn't counted.
		for (int sent = 1; sent <= 21; sent++) {
			assertNotNull(sendWithoutContact(generated));
		}
		assertNull(sendWithoutContact(generated));
		assertEquals("Text Limit Exceeded!", shadowOf(Screens.dialog()).getTitle());
		assertEquals(21, Screens.preferences().getInt("remainingtxts", 0));

		Screens.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(StoreItemView.class.getName(), Screens.opened(generated));
		// Accepting the limit dialog opens store row 1.
		assertEquals(1, Screens.preferences().getInt("bbrow", -1));
	}

	@Test
	public void withInfiniteTextsBoughtSendsAreNotCounted() {
		// With "inul" set, a count of 500 neither blocks the send nor is raised.
		Screens.preferences().edit().putInt("inul", 1).putInt("remainingtxts", 500).commit();
		Activity generated = Robolectric.setupActivity(GeneratedText.class);
		assertNotNull(sendWithoutContact(generated));
		assertEquals(500, Screens.preferences().getInt("remainingtxts", 0));
	}

	@Test
	public void allTextsShowsTheCategorys25TextsAndEnterSendsTheEditedOne() {
		// Category 3 is the teasing texts.
		Screens.preferences().edit().putInt("which", 3).commit();
		Activity all = Robolectric.setupActivity(AllTexts.class);
		Resources res = all.getResources();
		String[] shown = new String[25];
		for (int i = 1; i <= 25; i++) {
			// The first field's id has no suffix. The rest run from testertexting2 to
			// testertexting25 and are found by name.
			int id = res.getIdentifier(i == 1 ? "testertexting" : "testertexting" + i, "id", all.getPackageName());
			shown[i - 1] = ((EditText) all.findViewById(id)).getText().toString();
		}
		// Sorting both sides checks that the 25 fields hold exactly the category's texts, in any
		// order.
		Arrays.sort(shown);
		String[] texts = array(R.array.teasingtexts).toArray(new String[0]);
		Arrays.sort(texts);
		assertTrue(Arrays.equals(texts, shown));

		EditText seventh = (EditText) all.findViewById(R.id.testertexting7);
		seventh.setText("Rematch on Sunday?");
		seventh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		// Fields on this screen send to a fixed number instead of an empty recipient.
		assertSms(shadowOf(all).getNextStartedActivity(), "5550100123", "Rematch on Sunday?");
		// Enter must send without leaving a newline in the field.
		assertFalse(seventh.getText().toString().contains("\n"));

		Screens.withoutOtherApps();
		seventh.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		assertEquals("No messaging app found.", ShadowToast.getTextOfLatestToast());
	}
}
