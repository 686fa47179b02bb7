/*
 * Shows one suggested text message at a time and hands the edited text to the phone's SMS app,
 * counting sends against an allowance kept in the "preferences" shared preferences. onCreate reads
 * the category, the allowance and a stored number, then wires the buttons and the Enter key. The
 * generate button fills the editable field with a random entry of the chosen category. Each send
 * path asks first whether to pick a black-book contact. "Yes" sets "addbbc" to 0 and opens
 * BlackBook, and onResume later sees that 0 and sends to the stored "bbnumb" number. "No" sends at
 * once to the "getnum" number.
 */
package com.oblefen.HQSexyTexts;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Random;

public class GeneratedText extends Activity
{

	/**
	 * Recipient for the black-book path, reread from "bbnumb" on every onResume so a contact
	 * picked in BlackBook is used.
	 */
	String phones;
	String presidents[];
	String description[];
	/**
	 * Category chosen elsewhere and stored under "which"; values 1 to 5 pick a text array, and any
	 * other value makes the generate button do nothing.
	 */
	int myvar;
	String themessage;
	SharedPreferences userPreference;
	/**
	 * Shared editor; the send and purchase handlers write through it without fetching a new one,
	 * so they rely on onResume (which always runs before any click) having assigned it.
	 */
	SharedPreferences.Editor preEditor;
	String phonenumber;
	int conbub;
	/**
	 * The per-category flags read on each generate click; 1 shows the category's detailed
	 * description, 0 shows the default description array.
	 */
	int teasbub;
	int datebub;
	int remainingtest;
	EditText editTextlol;
	int firstbub;
	/**
	 * Copy of "addbbc" taken in onResume; 0 means the user chose to pick a black-book contact and
	 * a send is pending.
	 */
	int listquestion;
	int pintbub;
	/**
	 * Number of counted sends allowed, parsed from the "AllowedTextNum" string in onCreate.
	 */
	int allowedtext;
	/**
	 * Recipient for the "No" path, read once in onCreate; an empty string gives a bare "smsto:"
	 * URI, so the SMS app opens with no recipient.
	 */
	String phonnumberstring;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, which is why this comes first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.generatedtext);

		TextView texts = (TextView) this.findViewById(R.id.testertexting);

		// Initial help text; it lands in the same view that editTextlol later binds to, so it is
		// also what gets sent if the user sends before generating.
		themessage = "To create your first text click the NEW TEXT button below. You can edit any part of the text you like. The suggested words are fully capitalized. When you are done hit send or the return key!";

		texts.setText(themessage);

		TextView textde = (TextView) this.findViewById(R.id.descriptiontexts);

		final String des = "I will tell you a detailed discription of how the texts should be used here. So keep an eye out!";

		textde.setText(des);

		userPreference = getSharedPreferences("preferences", MODE_PRIVATE);
		// Default 2 means an unset category behaves like the connecting texts.
		myvar = userPreference.getInt("which", 2);
		int inulbuybutton = userPreference.getInt("inul", 0);
		
		// When "inul" is 1, both the unlimited flag and a huge allowance are rewritten on every
		// creation, so the send paths skip counting.
		if (inulbuybutton == 1) {

			preEditor = userPreference.edit();
			preEditor.putString("InfinitTexts", "InfinitTexts=1");
			preEditor.putString("AllowedTextNum", "AllowedTextsNum=100000000000");
			preEditor.commit();
		
		}
		String allwedstring = "";
		allwedstring = userPreference.getString("AllowedTextNum",
				"AllowedTextsNum=20");
		// Stored as "AllowedTextsNum=N"; stripping the prefix leaves only the digits, e.g. the
		// default yields "20".
		String pizza = allwedstring.replaceAll("AllowedTextsNum=", "");
		// the unlimited allowance is stored as a number larger than an int can hold
		long parsedAllowed = Long.parseLong(pizza);
		// The clamp keeps allowedtext + 1 in the send checks from overflowing; the unlimited
		// 100000000000 becomes 2147483646.
		allowedtext = (int) Math.min(parsedAllowed, Integer.MAX_VALUE - 1);
		phonnumberstring = userPreference.getString("getnum", "");

		final Button textbuttontwo = (Button) findViewById(R.id.Button01);
		// Generate button: picks a random index in the category array and shows the matching text
		// and description.
		textbuttontwo.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				// Each category block repeats the same steps with its own flag key and arrays; the
				// blocks are exclusive because myvar holds one value.
				if (myvar == 1)
				{

					firstbub = userPreference.getInt("firstbubul", 0);

					int min = 0;

					Random rand = new Random();

					// nextInt(25) gives 0 to 24, so every text and description array used here
					// needs at least 25 entries.
					int so = rand.nextInt(25) + min;

					presidents = getResources().getStringArray(
							R.array.firsttexts);

					// This view is the same EditText as editTextlol, so the generated text becomes
					// editable and is what the send paths read.
					TextView texts = (TextView) findViewById(R.id.testertexting);

					String test = presidents[so];

					texts.setText(test);

					TextView textde = (TextView) findViewById(R.id.descriptiontexts);

					// The flag is tested against 1 and 0 separately, so any other stored value
					// leaves the description unchanged.
					if (firstbub == 1)
					{
						description = getResources().getStringArray(
								R.array.firsttextdescription);

						String des = description[so];

						textde.setText(des);
					}
					if (firstbub == 0)
					{

						description = getResources().getStringArray(
								R.array.defaultstuff);

						String des = description[so];

						textde.setText(des);
					}

				}

				if (myvar == 2)
				{
					conbub = userPreference.getInt("conbubul", 0);

					int min = 0;

					Random rand = new Random();

					int so = rand.nextInt(25) + min;

					presidents = getResources().getStringArray(
							R.array.connectingtexts);

					TextView texts = (TextView) findViewById(R.id.testertexting);

					String test = presidents[so];

					texts.setText(test);

					description = getResources().getStringArray(
							R.array.connectingtextdescription);

					TextView textde = (TextView) findViewById(R.id.descriptiontexts);

					// The description array is fetched again here; the fetch just above only
					// matters if neither branch runs.
					if (conbub == 1)
					{
						description = getResources().getStringArray(
								R.array.connectingtextdescription);

						String des = description[so];

						textde.setText(des);
					}
					if (conbub == 0)
					{

						description = getResources().getStringArray(
								R.array.defaultstuff);

						String des = description[so];

						textde.setText(des);
					}

				}

				if (myvar == 3)
				{
					teasbub = userPreference.getInt("teasebubul", 0);

					int min = 0;

					Random rand = new Random();

					int so = rand.nextInt(25) + min;

					presidents = getResources().getStringArray(
							R.array.teasingtexts);

					TextView texts = (TextView) findViewById(R.id.testertexting);

					String test = presidents[so];

					texts.setText(test);

					description = getResources().getStringArray(
							R.array.teasingtextdescription);

					TextView textde = (TextView) findViewById(R.id.descriptiontexts);

					if (teasbub == 1)
					{
						description = getResources().getStringArray(
								R.array.teasingtextdescription);

						String des = description[so];

						textde.setText(des);
					}
					if (teasbub == 0)
					{

						description = getResources().getStringArray(
								R.array.defaultstuff);

						String des = description[so];

						textde.setText(des);
					}

				}

				if (myvar == 4)
				{
					datebub = userPreference.getInt("datebubul", 0);

					int min = 0;

					Random rand = new Random();

					int so = rand.nextInt(25) + min;

					presidents = getResources().getStringArray(
							R.array.firstdatetexts);

					TextView texts = (TextView) findViewById(R.id.testertexting);

					String test = presidents[so];

					texts.setText(test);

					description = getResources().getStringArray(
							R.array.firstdatetextsdescription);

					TextView textde = (TextView) findViewById(R.id.descriptiontexts);

					if (datebub == 1)
					{
						description = getResources().getStringArray(
								R.array.firstdatetextsdescription);

						String des = description[so];

						textde.setText(des);
					}
					if (datebub == 0)
					{

						description = getResources().getStringArray(
								R.array.defaultstuff);

						String des = description[so];

						textde.setText(des);
					}
				}            
				if (myvar == 5)
				{
					pintbub = userPreference.getInt("pingbubul", 0);

					int min = 0;

					Random rand = new Random();

					int so = rand.nextInt(25) + min;

					presidents = getResources().getStringArray(
							R.array.pingtexts);

					TextView texts = (TextView) findViewById(R.id.testertexting);

					String test = presidents[so];

					texts.setText(test);

					description = getResources().getStringArray(
							R.array.pingtextsedescription);

					TextView textde = (TextView) findViewById(R.id.descriptiontexts);

					if (pintbub == 1)
					{
						description = getResources().getStringArray(
								R.array.pingtextsedescription);

						String des = description[so];

						textde.setText(des);
					}
					if (pintbub == 0)
					{

						description = getResources().getStringArray(
								R.array.defaultstuff);

						String des = description[so];

						textde.setText(des);
					}

				}

			}
		});

		final Button textbuttonsend = (Button) findViewById(R.id.Button02);
		// Send button: every path goes through an "Add Contact?" dialog before anything is sent.
		textbuttonsend.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				AlertDialog.Builder alertDialog = new AlertDialog.Builder(
						GeneratedText.this);

				alertDialog.setTitle("Add Contact?");

				alertDialog
						.setMessage("Would you like to add a contact from your black book?");

				// Non-cancelable, so the back key cannot dismiss it and the user must choose Yes
				// or No.
				alertDialog.setCancelable(false);

				alertDialog.setPositiveButton("Yes",
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{
								// Writing 0 here is the signal onResume checks after BlackBook
								// closes; without the commit the pending send would be lost.
								preEditor = userPreference.edit();
								preEditor.putInt("addbbc", 0);
								preEditor.commit();

								Intent storeIntent = new Intent(GeneratedText.this,
										BlackBook.class);
								startActivity(storeIntent);

							}
						});
				alertDialog.setNegativeButton("No",
						new DialogInterface.OnClickListener()
						{
							public void onClick(DialogInterface dialog, int which)
							{

								dialog.cancel();

								// Hides the keyboard that the edit field brought up before leaving
								// for the SMS app.
								InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
								imm.hideSoftInputFromWindow(
										editTextlol.getWindowToken(), 0);

								final String InfinitTexts = userPreference
										.getString("InfinitTexts",
												"InfinitTexts=0");

								// Only the exact string "InfinitTexts=0" (also the default when
								// unset) means limited; any other stored value sends without
								// counting.
								if (InfinitTexts.equals("InfinitTexts=0"))
								{

									// Despite its key name, this value counts texts already sent,
									// rising by one per limited send.
									int howmanyyo = userPreference.getInt(
											"remainingtxts", 0);

									// With the default allowance of 20, sends go through while the
									// count is 0 to 20, so 21 texts are allowed; at a count of 21
									// the limit dialog appears.
									if (howmanyyo < allowedtext + 1)
									{
										howmanyyo = howmanyyo + 1;

										// The count is committed before the SMS app opens, so a
										// send that the user abandons there still counts.
										preEditor.putInt("remainingtxts",
												howmanyyo);
										preEditor.commit();

										phonenumber = phonnumberstring;

										String uri = "smsto:" + phonenumber;

										Intent intent = new Intent(
												Intent.ACTION_SENDTO, Uri
														.parse(uri));
										intent.putExtra("sms_body",
												editTextlol.getText()
														.toString());
										intent.putExtra("compose_mode", true);
										startActivity(intent);
									}
									else
									{

										// Shown once the count passes the allowance; Purchase
										// opens the store screen and No Thanks just closes the
										// dialog.
										AlertDialog.Builder alertDialog = new AlertDialog.Builder(
												GeneratedText.this);

										alertDialog
												.setTitle("Text Limit Exceeded!");

										alertDialog
												.setMessage("Unlock infinit texts through the HQ Store. Purchase infinit texts for only $0.99 USD!");

										alertDialog.setCancelable(false);

										alertDialog
												.setPositiveButton(
														"Purchase",
														new DialogInterface.OnClickListener()
														{
															public void onClick(
																	DialogInterface dialog,
																	int which)
															{

																// Flag committed before the store screen starts,
																// where it can be read.
																preEditor
																		.putInt("bbrow",
																				1);
																preEditor
																		.commit();

																Intent storeIntent = new Intent(
																		GeneratedText.this,
																		StoreItemView.class);
																startActivity(storeIntent);

															}
														});
										alertDialog
												.setNegativeButton(
														"No Thanks",
														new DialogInterface.OnClickListener()
														{
															public void onClick(
																	DialogInterface dialog,
																	int which)
															{

																dialog.cancel();

															}
														});

										alertDialog.show();

									}
								}

								else
								{

									// Unlimited path: same SMS intent as above but with no
									// counting.
									phonenumber = phonnumberstring;

									String uri = "smsto:" + phonenumber;

									Intent intent = new Intent(
											Intent.ACTION_SENDTO, Uri
													.parse(uri));
									intent.putExtra("sms_body",
											editTextlol.getText().toString());
									intent.putExtra("compose_mode", true);
									startActivity(intent);
								}
							}
						});

				alertDialog.show();
			}
		});

		editTextlol = (EditText) findViewById(R.id.testertexting);
		// Enter key on the edit field runs the same dialog and send logic as the send button.
		editTextlol.setOnKeyListener(new View.OnKeyListener()
		{
			public boolean onKey(View arg0, int arg1, KeyEvent event)
			{

				// Only the key-down of Enter is handled, so the matching key-up does not open a
				// second dialog.
				if ((event.getAction() == KeyEvent.ACTION_DOWN)
						&& (arg1 == KeyEvent.KEYCODE_ENTER))
				{

					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							GeneratedText.this);

					alertDialog.setTitle("Add Contact?");

					alertDialog
							.setMessage("Would you like to add a contact from your black book?");

					alertDialog.setCancelable(false);

					alertDialog.setPositiveButton("Yes",
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,
										int which)
								{
									preEditor = userPreference.edit();
									preEditor.putInt("addbbc", 0);
									preEditor.commit();

									Intent storeIntent = new Intent(
											GeneratedText.this, BlackBook.class);
									startActivity(storeIntent);

								}
							});
					alertDialog.setNegativeButton("No",
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,
										int which)
								{

									dialog.cancel();

									InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
									imm.hideSoftInputFromWindow(
											editTextlol.getWindowToken(), 0);

									final String InfinitTexts = userPreference
											.getString("InfinitTexts",
													"InfinitTexts=0");

									if (InfinitTexts.equals("InfinitTexts=0"))
									{

										int howmanyyo = userPreference.getInt(
												"remainingtxts", 0);

										if (howmanyyo < allowedtext + 1)
										{
											howmanyyo = howmanyyo + 1;

											preEditor.putInt("remainingtxts",
													howmanyyo);
											preEditor.commit();

											phonenumber = phonnumberstring;

											String uri = "smsto:" + phonenumber;

											Intent intent = new Intent(
													Intent.ACTION_SENDTO, Uri
															.parse(uri));
											intent.putExtra("sms_body",
													editTextlol.getText()
															.toString());
											intent
													.putExtra("compose_mode",
															true);
											startActivity(intent);
										}
										else
										{

											AlertDialog.Builder alertDialog = new AlertDialog.Builder(
													GeneratedText.this);

											alertDialog
													.setTitle("Text Limit Exceeded!");

											alertDialog
													.setMessage("Unlock infinit texts through the HQ Store. Purchase infinit texts for only $0.99 USD!");

											alertDialog.setCancelable(false);

											alertDialog
													.setPositiveButton(
															"Purchase",
															new DialogInterface.OnClickListener()
															{
																public void onClick(
																		DialogInterface dialog,
																		int which)
																{

																	preEditor
																			.putInt(
																					"bbrow",
																					1);
																	preEditor
																			.commit();

																	Intent storeIntent = new Intent(
																			GeneratedText.this,
																			StoreItemView.class);
																	startActivity(storeIntent);

																}
															});
											alertDialog
													.setNegativeButton(
															"No Thanks",
															new DialogInterface.OnClickListener()
															{
																public void onClick(
																		DialogInterface dialog,
																		int which)
																{

																	dialog
																			.cancel();

																}
															});

											alertDialog.show();

										}
									}

									else
									{

										phonenumber = phonnumberstring;

										String uri = "smsto:" + phonenumber;

										Intent intent = new Intent(
												Intent.ACTION_SENDTO, Uri
														.parse(uri));
										intent.putExtra("sms_body", editTextlol
												.getText().toString());
										intent.putExtra("compose_mode", true);
										startActivity(intent);
									}
								}
							});

					alertDialog.show();

					// Returning true consumes Enter, so no newline is inserted; all other keys
					// return false and edit normally.
					return true;
				}

				return false;
			}
		});

		// The remaining buttons only open other screens, all through the startActivity override
		// below.
		final Button textbutton = (Button) findViewById(R.id.textgeneratorbtn);
		textbutton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent textIntent = new Intent(v.getContext(),
						TextCategories.class);

				v.getContext().startActivity(textIntent);

			}
		});

		final Button webbutton = (Button) findViewById(R.id.webButton);
		webbutton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent webIntent = new Intent(v.getContext(), HayleySite.class);

				v.getContext().startActivity(webIntent);

			}
		});

		final Button bbbutton = (Button) findViewById(R.id.blackbookbtn);
		bbbutton.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent bbIntent = new Intent(v.getContext(), BlackBook.class);

				v.getContext().startActivity(bbIntent);

			}
		});

		final Button next = (Button) findViewById(R.id.imageButton1);
		next.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{

				Intent myIntent = new Intent(v.getContext(), Store.class);

				v.getContext().startActivity(myIntent);

			}
		});

	}

	public void newview(View myview)
	{

	}

	/**
	 * Every send opens the SMS app through here. On a phone with no app that handles the smsto
	 * URI, a toast says so instead of the screen crashing.
	 */
	@Override
	public void startActivity(Intent intent)
	{
		// Because this override catches ActivityNotFoundException, every startActivity call from
		// this activity, including the store and black-book screens, shows a toast instead of
		// failing.
		try
		{
			super.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			Toast.makeText(this, "No messaging app found.", Toast.LENGTH_SHORT).show();
		}
	}

	public void sendthetextfool()
	{

		// Called from onResume only after "addbbc" was 0, so listquestion is 0 there; the else
		// branch opens the SMS app with no recipient.
		if (listquestion == 0)
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextlol.getWindowToken(), 0);

			final String InfinitTexts = userPreference.getString(
					"InfinitTexts", "InfinitTexts=0");

			if (InfinitTexts.equals("InfinitTexts=0"))
			{

				int howmanyyo = userPreference.getInt("remainingtxts", 0);

				if (howmanyyo < allowedtext + 1)
				{
					howmanyyo = howmanyyo + 1;

					// preEditor was assigned in onResume just before this call, so the count is
					// written through a live editor.
					preEditor.putInt("remainingtxts", howmanyyo);
					preEditor.commit();

					// Uses the black-book number from onResume, not the "getnum" number the
					// dialog's No path uses.
					phonenumber = phones;

					String uri = "smsto:" + phonenumber;

					Intent intent = new Intent(Intent.ACTION_SENDTO, Uri
							.parse(uri));
					intent.putExtra("sms_body", editTextlol.getText()
							.toString());
					intent.putExtra("compose_mode", true);
					startActivity(intent);
				}
				else
				{

					AlertDialog.Builder alertDialog = new AlertDialog.Builder(
							GeneratedText.this);

					alertDialog.setTitle("Text Limit Exceeded!");

					alertDialog
							.setMessage("Unlock infinit texts through the HQ Store. Purchase infinit texts for only $0.99 USD!");

					alertDialog.setCancelable(false);

					alertDialog.setPositiveButton("Purchase",
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,
										int which)
								{

									preEditor.putInt("bbrow", 1);
									preEditor.commit();

									Intent storeIntent = new Intent(
											GeneratedText.this,
											StoreItemView.class);
									startActivity(storeIntent);

								}
							});
					alertDialog.setNegativeButton("No Thanks",
							new DialogInterface.OnClickListener()
							{
								public void onClick(DialogInterface dialog,
										int which)
								{

									dialog.cancel();

								}
							});

					alertDialog.show();

				}
			}
			else
			{
				// Unlimited path; phonenumber is left unchanged here, unlike the counted path.
				String uri = "smsto:" + phones;

				Intent intent = new Intent(Intent.ACTION_SENDTO, Uri
						.parse(uri));
				intent.putExtra("sms_body", editTextlol.getText().toString());
				intent.putExtra("compose_mode", true);
				startActivity(intent);
			}
		}

		else
		{
			InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(editTextlol.getWindowToken(), 0);

			String uri = "smsto:";

			Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse(uri));
			intent.putExtra("sms_body", editTextlol.getText().toString());
			intent.putExtra("compose_mode", true);
			startActivity(intent);
		}
	}

	@Override
	public void onResume()
	{

		super.onResume();

		// A fresh editor each resume keeps preEditor non-null for every later handler.
		preEditor = userPreference.edit();
		// Default 1 means no pending send when the key was never written.
		listquestion = userPreference.getInt("addbbc", 1);
		phones = userPreference.getString("bbnumb", "");

		if (listquestion == 0)
		{

			// Resetting to 1 before sending makes the pending send fire once; otherwise returning
			// from the SMS app would resume here and send again.
			preEditor.putInt("addbbc", 1);
			preEditor.commit();

			sendthetextfool();
		}
	}

}
