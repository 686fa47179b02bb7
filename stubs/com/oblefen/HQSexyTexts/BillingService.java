// Stand-in for the store's billing service: the app starts it before a purchase, and it does
// nothing more. Purchases go through BillingHelper, which answers unpaid.
package com.oblefen.HQSexyTexts;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BillingService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
