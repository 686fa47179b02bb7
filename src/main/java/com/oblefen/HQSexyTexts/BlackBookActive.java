/*
 * Shows the stored contacts as a list of names with phone numbers and lets the user add, open or
 * delete one, alongside buttons that open four other screens. Contacts live in eight private
 * files, one per field, each holding ';'-separated entries, so a contact's index is the same in
 * every file. readList and writeList convert between a file and a list of entries, and each add or
 * delete rewrites all eight files to keep those indexes aligned. The chosen row reaches BBContact
 * through the shared "bbrow" preference, and the list reloads in onResume so edits made there show
 * on return.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The black book's contact list. A contact is one row of the eight ';'-joined private files that
 * BBContact edits, one file per field.
 */
public class BlackBookActive extends Activity {

	// the field files, and the entry that a new contact starts with in each of them
	String[] FILENAMES = { "contact_listz.txt", "phone_listz.txt", "local_listz.txt", "featuers_listz.txt",
			"progress_listz.txt", "notes_listz.txt", "stars_listz.txt", "photo_listz.txt" };
	/**
	 * NEWENTRIES[i] is appended to FILENAMES[i], so both arrays must keep the same length and
	 * order; the last two are the default rating string and photo entry.
	 */
	String[] NEWENTRIES = { "Name:", "Phone:", "Location:", "Features:", "Progress:", "Notes:", "0.0", "no" };

	/**
	 * The app-wide "preferences" file, through which screens pass the selected row and the
	 * pick-a-contact handshake.
	 */
	SharedPreferences whichone;
	SharedPreferences.Editor preEditor;
	ListView contactlist;
	/**
	 * Parallel copies of the first two field files, refreshed by loadcontacts; a list position
	 * indexes both.
	 */
	String[] names;
	String[] phones;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.blackbookactive);

		whichone = getSharedPreferences("preferences", MODE_PRIVATE);
		preEditor = whichone.edit();

		contactlist = (ListView) findViewById(R.id.contactlist);
		contactlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The default of 1 means an absent key opens the contact for editing; only an
				// explicit 0 makes a tap pick its number.
				if (whichone.getInt("addbbc", 1) == 0) {
					// GeneratedText is waiting for a contact: hand on the number and close the book
					String mynum2 = phones[position].replaceAll("-", "");
					// Dashes go first, then the placeholder prefix, e.g. "Phone:555-0101" becomes
					// "Phone:5550101" and then "5550101".
					String mynum3 = mynum2.replaceAll("Phone:", "");
					preEditor.putString("bbnumb", mynum3);
					// commit writes synchronously, so the number and the cleared flag are stored
					// before finish hands control back to the screen underneath.
					preEditor.putInt("addbbcstill", 0);
					preEditor.commit();
					finish();
				} else {
					// The tapped position is the contact's index in every field file.
					preEditor.putInt("bbrow", position);
					preEditor.commit();
					Intent contactIntent = new Intent(view.getContext(), BBContact.class);
					view.getContext().startActivity(contactIntent);
				}
			}
		});

		Button addbutton = (Button) findViewById(R.id.addcontact);
		addbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int row = 0;
				// A missing file reads as empty, so the first contact lands at row 0; with two
				// contacts stored, each file grows to three entries and row ends as 2, taken from
				// the last file.
				for (int i = 0; i < FILENAMES.length; i++) {
					ArrayList<String> entries = readList(FILENAMES[i]);
					entries.add(NEWENTRIES[i]);
					writeList(FILENAMES[i], entries);
					row = entries.size() - 1;
				}
				preEditor.putInt("bbrow", row);
				preEditor.commit();
				Intent contactIntent = new Intent(v.getContext(), BBContact.class);
				v.getContext().startActivity(contactIntent);
			}
		});

		Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
		textbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent textIntent = new Intent(v.getContext(), TextCategories.class);
				v.getContext().startActivity(textIntent);
			}
		});

		Button webbutton = (Button) findViewById(R.id.webButton);
		webbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent webIntent = new Intent(v.getContext(), HayleySite.class);
				v.getContext().startActivity(webIntent);
			}
		});

		Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
		bbbutton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent bbIntent = new Intent(v.getContext(), BlackBook.class);
				v.getContext().startActivity(bbIntent);
			}
		});

		Button next = (Button) findViewById(R.id.imageButton1);
		next.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent myIntent = new Intent(v.getContext(), Store.class);
				v.getContext().startActivity(myIntent);
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		loadcontacts();
	}

	void loadcontacts() {
		// Only the name and phone files feed the list; the other six are touched only on add and
		// delete.
		names = readList(FILENAMES[0]).toArray(new String[0]);
		phones = readList(FILENAMES[1]).toArray(new String[0]);
		// A new adapter is built each time because IconicAdapter takes the names array when
		// constructed; reassigning the fields alone would not change the rows shown.
		contactlist.setAdapter(new IconicAdapter());
	}

	ArrayList<String> readList(String filename) {
		ArrayList<String> entries = new ArrayList<String>();
		try {
			FileInputStream fis = openFileInput(filename);
			// The buffer is sized from available() and filled with a single read.
			byte[] dataArray = new byte[fis.available()];
			fis.read(dataArray, 0, dataArray.length);
			fis.close();
			// Bytes decode with the platform default charset, the same one getBytes uses in
			// writeList.
			String collected = new String(dataArray);
			// An empty file yields no entries rather than one empty entry, while the -1 limit
			// keeps trailing empties, e.g. "Ann;" gives "Ann" and "", so a blank field still holds
			// its index.
			if (collected.length() > 0) {
				entries.addAll(Arrays.asList(collected.split(";", -1)));
			}
		} catch (FileNotFoundException e) {
			// no contact yet
		} catch (IOException e) {
			e.printStackTrace();
		}
		return entries;
	}

	void writeList(String filename, ArrayList<String> entries) {
		try {
			FileOutputStream fos = openFileOutput(filename, MODE_PRIVATE);
			// MODE_PRIVATE output replaces the file's contents, and the join uses the same ';'
			// separator that readList splits on.
			fos.write(BBContact.arrayToString2(entries.toArray(new String[0]), ";").getBytes());
			fos.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	class IconicAdapter extends ArrayAdapter<String> {
		IconicAdapter() {
			// names is the backing array, so the row count equals the number of name entries.
			super(BlackBookActive.this, R.layout.row, R.id.label, names);
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			View row = super.getView(position, convertView, parent);
			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			icon.setImageResource(R.drawable.pictureicon);
			TextView phonetext = (TextView) row.findViewById(R.id.label2);
			// phones is indexed by the same position, so the phone file needs at least as many
			// entries as the name file.
			phonetext.setText(phones[position]);
			ImageView rowdelb = (ImageView) row.findViewById(R.id.deletebutton);
			// Rows are recycled, so a new listener is set on every getView call, capturing the
			// position of the row now shown.
			rowdelb.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// the contact's entry goes from every field file
					for (String filename : FILENAMES) {
						ArrayList<String> entries = readList(filename);
						// remove(int) drops by index, not by value, so a duplicate name or number
						// in another row is untouched.
						entries.remove(position);
						writeList(filename, entries);
					}
					// Reloading rebuilds both arrays and the adapter, so rows after the deleted
					// one move up a position.
					loadcontacts();
				}
			});
			return row;
		}
	}
}
