/*
 * Robolectric tests of the store list, a store item's page and purchase handling, and the site
 * page's web view. Item screens take their row from "bbrow", which some tests set directly, and
 * purchases are driven through BillingHelper's static latestPurchase and the item's transaction
 * handler, with the main looper idled so posted work runs. The text helpers read a TextView by id
 * from a row view or from an activity's whole window.
 */
package com.oblefen.HQSexyTexts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

	static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	/**
	 * Reads a string array from the app's resources, the source the store rows and descriptions
	 * are checked against.
	 */
	static String[] array(int id) {
		return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
	}

	@Test
	public void storeListsTheTwelveItemsWithPricesAndATapOpensThatItem() {
		Activity store = Robolectric.setupActivity(Store.class);
		ListView items = (ListView) store.findViewById(R.id.storelist);
		// Each row uses the same ids as a contact row, with a fixed price in label2 and its delete
		// button hidden.
		assertEquals(12, items.getAdapter().getCount());
		for (int i = 0; i < 12; i++) {
			View row = items.getAdapter().getView(i, null, items);
			assertEquals(array(R.array.storestuff)[i], text(row, R.id.label));
			assertEquals("$0.99", text(row, R.id.label2));
			assertEquals(View.INVISIBLE, row.findViewById(R.id.deletebutton).getVisibility());
		}

		// Tapping row 9 opens the item screen, and the StoreItemView set up next shows row 9's
		// name and description.
		items.performItemClick(items.getAdapter().getView(9, null, items), 9, 9);
		assertEquals(StoreItemView.class.getName(), Screens.opened(store));
		Activity item = Robolectric.setupActivity(StoreItemView.class);
		assertEquals("Teasing Descriptions", text(item, R.id.itemname));
		assertEquals(array(R.array.storeitemdescription)[9], text(item, R.id.textdes));
		assertEquals("$0.99", text(item, R.id.itemprice));
	}

	@Test
	public void purchaseThroughTheStandInLeavesTheItemLocked() {
		// Row 9 is chosen directly, as a tap on that row would.
		Screens.preferences().edit().putInt("bbrow", 9).commit();
		Activity item = Robolectric.setupActivity(StoreItemView.class);
		item.findViewById(R.id.purchasebutton).performClick();
		// Idling runs the purchase work posted to the main looper before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		// With no completed purchase, the unlock flag stays unset and no other screen opens.
		assertFalse(BillingHelper.latestPurchase.isPurchased());
		assertEquals(0, Screens.preferences().getInt("teasebubul", 0));
		assertNull(Screens.opened(item));
	}

	@Test
	public void aCompletedPurchaseUnlocksThatRowsItemAndReturnsToMain() {
		Screens.preferences().edit().putInt("bbrow", 4).commit();
		StoreItemView item = Robolectric.setupActivity(StoreItemView.class);
		// A purchased result is placed where the handler reads it, and an empty message sets the
		// handler off.
		BillingHelper.latestPurchase = new BillingHelper.Purchase("teasatv", BillingHelper.Purchase.PURCHASED);
		item.mTransactionHandler.sendEmptyMessage(0);
		shadowOf(Looper.getMainLooper()).idle();
		// Row 4's purchase sets "teaseallul" to 1 and returns to Main; reopening the item then
		// shows it as purchased.
		assertEquals(1, Screens.preferences().getInt("teaseallul", 0));
		assertEquals(Main.class.getName(), Screens.opened(item));

		Activity again = Robolectric.setupActivity(StoreItemView.class);
		assertEquals("Purchased!", text(again, R.id.purchasebutton));
	}

	@Test
	public void aboutPageLoadsBehindALoadingDialogThatItsFinishDismissesAndAnErrorIsShown() {
		Activity site = Robolectric.setupActivity(HayleySite.class);
		WebView page = (WebView) site.findViewById(R.string.webview);
		assertEquals("http://www.textsapp.example/guppy/web/about.html", shadowOf(page).getLastLoadedUrl());
		assertTrue(page.getSettings().getJavaScriptEnabled());
		// The page loads with JavaScript enabled behind a showing loading dialog.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());

		WebViewClient client = shadowOf(page).getWebViewClient();
		// Returning true means the client loads the link in this view itself, which opens a second
		// loading dialog.
		assertTrue(client.shouldOverrideUrlLoading(page, "http://www.textsapp.example/guppy/web/team.html"));
		Dialog redirected = ShadowDialog.getLatestDialog();
		client.onPageFinished(page, "http://www.textsapp.example/guppy/web/team.html");
		// One finished page closes both dialogs, the first and the one opened for the link.
		assertFalse(loading.isShowing());
		assertFalse(redirected.isShowing());

		// A load error shows a toast with its description and an error dialog that stays open.
		client.onReceivedError(page, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED",
				"http://www.textsapp.example/guppy/web/about.html");
		assertEquals("Oh no! net::ERR_NAME_NOT_RESOLVED", ShadowToast.getTextOfLatestToast());
		assertEquals("Error", shadowOf(Screens.dialog()).getTitle());
		assertTrue(Screens.dialog().isShowing());
	}
}
