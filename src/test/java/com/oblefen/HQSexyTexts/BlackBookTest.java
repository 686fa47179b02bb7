/*
 * Robolectric tests that drive the password screen, contact list, contact editor and message
 * screen as a user would, checking what opens next and what lands in the shared preferences and
 * the eight per-field contact files. Helpers add a contact by tapping the list's add button and
 * then opening BBContact, fill its six text fields and rating, and tap list rows. Robolectric
 * gives each test an empty app sandbox, so row indexes follow the order contacts were added within
 * that test. Photo picks go through a content provider registered under the "gallery" authority,
 * whose single returned column and value are set before each pick.
 */
package com.oblefen.HQSexyTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BlackBookTest {

	/**
	 * Same names and order as BlackBookActive's field files, so tests can read stored data
	 * directly.
	 */
	static final String[] FILES = { "contact_listz.txt", "phone_listz.txt", "local_listz.txt", "featuers_listz.txt",
			"progress_listz.txt", "notes_listz.txt", "stars_listz.txt", "photo_listz.txt" };

	static String file(String name) throws Exception {
		// getFileStreamPath resolves the name in the private files directory that openFileOutput
		// writes to.
		return new String(Files.readAllBytes(RuntimeEnvironment.getApplication().getFileStreamPath(name).toPath()));
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	static Activity addContact() {
		// Adding appends a default entry to every field file and stores its index in "bbrow", so
		// the BBContact set up next opens that new row.
		Activity list = Robolectric.setupActivity(BlackBookActive.class);
		assertEquals(BBContact.class.getName(), Screens.click(list, R.id.addcontact));
		return Robolectric.setupActivity(BBContact.class);
	}

	static void fillAndSave(Activity contact, String name, String phone, float stars) {
		type(contact, R.id.editText1, name);
		type(contact, R.id.editText2, phone);
		type(contact, R.id.editText3, name + " lives in town");
		type(contact, R.id.editText4, name + " has a bright smile");
		type(contact, R.id.editText5, name + " said yes to coffee");
		type(contact, R.id.editText6, name + " likes jazz");
		((RatingBar) contact.findViewById(R.id.rtbProductRating)).setRating(stars);
		// Saving must finish the editor; the rating is stored as a float string, e.g. 4f becomes
		// "4.0" in the stars file.
		contact.findViewById(R.id.savebtn).performClick();
		assertTrue(contact.isFinishing());
	}

	static String field(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void tapContact(Activity list, int position) {
		ListView contacts = (ListView) list.findViewById(R.id.contactlist);
		// The row view is built straight from the adapter because the ListView has not been laid
		// out; the position doubles as the item id.
		contacts.performItemClick(contacts.getAdapter().getView(position, null, contacts), position, position);
	}

	@Test
	public void firstPasswordMustBeTypedTwiceAlikeThenOpensTheContactList() {
		Activity book = Robolectric.setupActivity(BlackBook.class);
		type(book, R.id.passwordfielda, "rose");
		type(book, R.id.passwordfieldb, "rise");
		// With no stored password both fields must match; a mismatch shows this warning, hides
		// save, and stores nothing.
		assertEquals("Passwords do not match!", field(book, R.id.textView2));
		assertEquals(View.INVISIBLE, book.findViewById(R.id.savebtn).getVisibility());
		assertFalse(Screens.preferences().contains("pass"));

		type(book, R.id.passwordfieldb, "rose");
		assertEquals(View.VISIBLE, book.findViewById(R.id.savebtn).getVisibility());
		assertFalse(Screens.preferences().contains("pass"));
		// Only the tap on save stores the password and opens the contact list.
		assertEquals(BlackBookActive.class.getName(), Screens.click(book, R.id.savebtn));
		assertEquals("rose", Screens.preferences().getString("pass", null));
	}

	@Test
	public void storedPasswordShowsLoginOnlyForTheRightPassword() {
		// A stored pass with "isthereapass" at 1 puts the screen in login mode, where the button
		// stays GONE until the typed text matches exactly.
		Screens.preferences().edit().putString("pass", "rose").putInt("isthereapass", 1).commit();
		Activity book = Robolectric.setupActivity(BlackBook.class);
		type(book, R.id.passwordfielda, "ros");
		assertEquals(View.GONE, book.findViewById(R.id.savebtn).getVisibility());
		type(book, R.id.passwordfielda, "rose");
		assertEquals(View.VISIBLE, book.findViewById(R.id.savebtn).getVisibility());
		assertEquals("Login", field(book, R.id.savebtn));
		assertEquals(BlackBookActive.class.getName(), Screens.click(book, R.id.savebtn));
	}

	@Test
	public void contactsAreAddedListedOpenedAndDeleted() throws Exception {
		// Three contacts give rows 0, 1 and 2 in every field file.
		fillAndSave(addContact(), "Ann", "555-0101", 4f);
		fillAndSave(addContact(), "Bea", "555-0102", 3f);
		fillAndSave(addContact(), "Cat", "555-0103", 5f);

		Activity list = Robolectric.setupActivity(BlackBookActive.class);
		ListView contacts = (ListView) list.findViewById(R.id.contactlist);
		assertEquals(3, contacts.getAdapter().getCount());
		View second = contacts.getAdapter().getView(1, null, contacts);
		assertEquals("Bea", ((TextView) second.findViewById(R.id.label)).getText().toString());
		assertEquals("555-0102", ((TextView) second.findViewById(R.id.label2)).getText().toString());

		// With "addbbc" unset, the tap takes the edit branch, storing 2 in "bbrow" and opening
		// BBContact.
		tapContact(list, 2);
		assertEquals(BBContact.class.getName(), Screens.opened(list));
		assertEquals(2, Screens.preferences().getInt("bbrow", -1));

		// second was built for row 1, so its delete button removes Bea's entry from all eight
		// files.
		second.findViewById(R.id.deletebutton).performClick();
		assertEquals(2, contacts.getAdapter().getCount());
		assertEquals("Ann;Cat", file("contact_listz.txt"));
		assertEquals("555-0101;555-0103", file("phone_listz.txt"));
		assertEquals("Ann likes jazz;Cat likes jazz", file("notes_listz.txt"));
		assertEquals("4.0;5.0", file("stars_listz.txt"));
		for (String name : FILES) {
			// Every field file must drop the same entry to keep indexes aligned, leaving exactly
			// two entries in each.
			assertEquals(name, 2, file(name).split(";").length);
		}
	}

	@Test
	public void savedFieldsAndStarsShowAgainAlsoForAContactSavedUntouched() {
		// Row 0 is filled in; row 1 is saved without typing, so its fields keep the placeholder
		// text.
		fillAndSave(addContact(), "Ann", "555-0101", 3.5f);
		addContact().findViewById(R.id.savebtn).performClick();

		Screens.preferences().edit().putInt("bbrow", 0).commit();
		Activity ann = Robolectric.setupActivity(BBContact.class);
		assertEquals("Ann", field(ann, R.id.editText1));
		assertEquals("555-0101", field(ann, R.id.editText2));
		assertEquals("Ann lives in town", field(ann, R.id.editText3));
		assertEquals("Ann has a bright smile", field(ann, R.id.editText4));
		assertEquals("Ann said yes to coffee", field(ann, R.id.editText5));
		assertEquals("Ann likes jazz", field(ann, R.id.editText6));
		assertEquals(3.5f, ((RatingBar) ann.findViewById(R.id.rtbProductRating)).getRating(), 0f);

		Screens.preferences().edit().putInt("bbrow", 1).commit();
		Activity untouched = Robolectric.setupActivity(BBContact.class);
		// An untouched contact shows the placeholder name, and its "0.0" rating shows as zero
		// stars.
		assertEquals("Name:", field(untouched, R.id.editText1));
		assertEquals(0f, ((RatingBar) untouched.findViewById(R.id.rtbProductRating)).getRating(), 0f);

		Activity noNotes = addContact();
		// The notes file then ends with ';', and readList's -1 split limit keeps that trailing
		// empty entry at index 2.
		type(noNotes, R.id.editText6, "");
		noNotes.findViewById(R.id.savebtn).performClick();
		Screens.preferences().edit().putInt("bbrow", 2).commit();
		assertEquals("", field(Robolectric.setupActivity(BBContact.class), R.id.editText6));
	}

	@Test
	public void callAndTextCarryTheCleanedNumber() {
		Activity contact = addContact();
		// Call and text both strip the prefix and dashes, e.g. "Phone:555-0101" becomes
		// "tel:5550101" and "smsto:5550101".
		type(contact, R.id.editText2, "Phone:555-0101");
		contact.findViewById(R.id.button2).performClick();
		Intent call = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:5550101", call.getDataString());

		contact.findViewById(R.id.button3).performClick();
		Intent text = shadowOf(contact).getNextStartedActivity();
		assertEquals(Intent.ACTION_SENDTO, text.getAction());
		assertEquals("smsto:5550101", text.getDataString());

		// From here no activity resolves the SENDTO intent, so starting it throws and the editor
		// is expected to show a toast instead.
		Screens.withoutOtherApps();
		contact.findViewById(R.id.button3).performClick();
		assertEquals("No messaging app found.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void sendToAContactPicksItFromTheBookAndTextsItsNumber() {
		// A stored password makes the book open in login mode.
		Screens.preferences().edit().putString("pass", "rose").putInt("isthereapass", 1).commit();
		fillAndSave(addContact(), "Ann", "555-0101", 4f);

		// Controllers are kept so each screen can be paused now and resumed later, in the order a
		// device would unwind its back stack.
		ActivityController<GeneratedText> generated = Robolectric.buildActivity(GeneratedText.class).setup();
		type(generated.get(), R.id.testertexting, "Dinner on Friday?");
		generated.get().findViewById(R.id.Button02).performClick();
		// Confirming the dialog opens the black book to choose a recipient.
		Screens.answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(BlackBook.class.getName(), Screens.opened(generated.get()));
		generated.pause().stop();

		ActivityController<BlackBook> book = Robolectric.buildActivity(BlackBook.class).setup();
		type(book.get(), R.id.passwordfielda, "rose");
		assertEquals(BlackBookActive.class.getName(), Screens.click(book.get(), R.id.savebtn));
		book.pause().stop();

		Activity list = Robolectric.setupActivity(BlackBookActive.class);
		// The tap finishes the list instead of opening the editor, the branch taken only when
		// "addbbc" is 0, and the cleaned number goes to "bbnumb".
		tapContact(list, 0);
		assertTrue(list.isFinishing());
		// Resuming the book after the pick makes it finish as well, and then the message screen
		// resumes and sends.
		book.restart().start().resume();
		assertTrue(book.get().isFinishing());
		generated.restart().start().resume();

		// The sms intent carries the number without dashes and the typed message as "sms_body";
		// "addbbc" is back at 1 afterwards, so later taps edit contacts.
		Intent sms = shadowOf(generated.get()).getNextStartedActivity();
		assertEquals("smsto:5550101", sms.getDataString());
		assertEquals("Dinner on Friday?", sms.getStringExtra("sms_body"));
		assertEquals(1, Screens.preferences().getInt("addbbc", -1));
	}

	/** Stands in for the media store: gives the DATA column (or another) of the image file that a test wrote. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static so the provider instance Robolectric creates sees the values pick sets before
		 * registering it.
		 */
		static String column;
		static String path;

		@Override public boolean onCreate() { return true; }
		/**
		 * Every query, whatever its URI or projection, returns one row with one column named by
		 * column, so a reply lacking the DATA column can be produced.
		 */
		@Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { column });
			cursor.addRow(new Object[] { path });
			return cursor;
		}
		@Override public String getType(Uri uri) { return "image/png"; }
		@Override public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override public int delete(Uri uri, String selection, String[] args) { return 0; }
		@Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void photoPickedFromTheLibraryIsStoredAndShown() throws Exception {
		// An 8x8 solid red PNG in the cache directory is the picture the gallery reports by path.
		File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
		Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		red.eraseColor(Color.RED);
		try (FileOutputStream out = new FileOutputStream(image)) {
			red.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Activity contact = addContact();
		pick(contact, MediaStore.Images.Media.DATA, image.getPath());

		byte[] picked = Files.readAllBytes(image.toPath());
		StringBuilder hex = new StringBuilder();
		for (byte b : picked) {
			hex.append(String.format("%02x", b));
		}
		// The photo file holds the picked picture's bytes as two lowercase hex digits each, e.g. a
		// byte of 10 is stored as "0a".
		assertEquals(hex.toString(), file("photo_listz.txt"));
		ImageButton photo = (ImageButton) contact.findViewById(R.id.button1);
		Bitmap shown = ((BitmapDrawable) photo.getDrawable()).getBitmap();
		// The button's drawable must be the decoded picture, so its centre pixel is red.
		assertEquals(Color.RED, shown.getPixel(4, 4));
	}

	/** Picks a picture through the photo button's Library item; the gallery answers with that column and path. */
	static void pick(Activity contact, String column, String path) {
		Gallery.column = column;
		Gallery.path = path;
		// Registering under the "gallery" authority routes queries for the result URI to Gallery.
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		RoboMenu menu = new RoboMenu(contact);
		// The menu is built directly; item 0 must be the Library entry.
		contact.onCreateOptionsMenu(menu);
		MenuItem library = menu.getItem(0);
		assertEquals("Library", library.getTitle());
		((RoboMenuItem) library).click();
		// The Library item starts a chooser for a result, and the test answers that request as if
		// a picture was chosen.
		Intent chooser = shadowOf(contact).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());

		// The returned URI points at the registered provider, so the editor's query receives the
		// row set above.
		shadowOf(contact).receiveResult(chooser, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://gallery/images/1")));
	}

	@Test
	public void aPictureThatCannotBeReadLeavesThePhotoAsItWas() throws Exception {
		Activity contact = addContact();
		String photos = file("photo_listz.txt");
		// A DATA path to no file, and then a reply with only a DISPLAY_NAME column, must each
		// leave the photo file unchanged.
		pick(contact, MediaStore.Images.Media.DATA, "/no/such/picture.png");
		assertEquals(photos, file("photo_listz.txt"));
		pick(contact, MediaStore.Images.Media.DISPLAY_NAME, "picture.png");
		assertEquals(photos, file("photo_listz.txt"));
	}
}
