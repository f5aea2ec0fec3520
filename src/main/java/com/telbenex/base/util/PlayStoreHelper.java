package com.telbenex.base.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.Set;

/**
 * Referrer-friendly URL handler.
 */
public class PlayStoreHelper {

	private static final String TAG = "UrlHandler";
	public static final String REFERRER_PS = "_ps";
	public static final String REFERRER_THEMEAPK = "_themeapk";
	public static final String REFERRER_DT = "_dt";
	public static final String REFERRER_TQ = "_tq";
	public static final String REFERRER_MN = "_mn";
	public static final String REFERRER_LK = "_lk";
	public static final String REFERRER_BT = "_bt";
	public static final String REFERRER_AAP = "_aap";
	private static final String PLAY_STORE_URL = "https://play.google.com/store/apps";
	private static final String PLAY_DETAILS_URL = "https://play.google.com/store/apps/details?";
	/**
	 * This is "utm_source=" URL-encoded so it sits inside the referrer value. replaceReferrer
	 * matches only this exact encoded form.
	 */
	public static final String REFERRER_PARAM = "referrer=utm_source%3D";
	public static final String EMPTY_REFERRER = "";
	/**
	 * This is static and shared by all callers. It stays empty until setReferrer stores a value,
	 * so only the extra is appended.
	 */
	private static String referrer = EMPTY_REFERRER;

	/**
	 * Open Play Store application or play page on browser if play store can't be opened for some reason.
	 * @param context
	 * @param url Full url for Play Store.
	 * @return Is page opened
	 */
	public static boolean openPlayStore(Context context, String url) {
		if (context == null || url == null) {
			return false;
		}
		
		Uri marketUri = Uri.parse(url);
		Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
		// Restricting the intent to the Play Store app keeps browsers from taking it.
		marketIntent.setPackage("com.android.vending");
		// FLAG_ACTIVITY_NEW_TASK is required when starting from a non-Activity context.
		marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// return if play market exists on the phone
		if (context.getPackageManager().resolveActivity(marketIntent, 0) != null) {
			// The catch still covers the handler vanishing between resolve and start.
			try {
				context.startActivity(marketIntent);
				return true;
			} catch (ActivityNotFoundException e) {
			}
		}

		String marketUrl = url;
		if (!url.startsWith("market://")) {
			int q = url.indexOf("?");
			if (q >= 0) {
				marketUrl = "market://details" + url.substring(q);
			}
		}
		return openUrlOrFallback(context, marketUrl, url);
	}

	/**
	 * Open some url
	 * @param context
	 * @param url
	 * @param fallbackUrl Url to try in case if open of main url fails.
	 * @return true if url opened or fallback url opened
	 */
	public static boolean openUrlOrFallback(Context context, String url, String fallbackUrl) {
		if(context == null || url == null) {
			return false;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

		// open the url with any app that can handle it
		if (context.getPackageManager().resolveActivity(intent, 0) != null) {
			try {
				context.startActivity(intent);
				return true;
			} catch (ActivityNotFoundException e) {
			}
		}
		
        // An identical fallback is skipped to avoid a second failing attempt.
        if (fallbackUrl != null && !url.equals(fallbackUrl)) {
			intent.setData(Uri.parse(fallbackUrl));
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (context.getPackageManager().resolveActivity(intent, 0) != null) {
				try {
					context.startActivity(intent);
					return true;
				} catch (ActivityNotFoundException e) {
				}
			}
		}
		return false;
	}

	/**
	 * Helper to check if url is play store url.
	 * @param url
	 * @return
	 */
	public static boolean isPlayStoreUrl(String url) {
		return !TextUtils.isEmpty(url) && url.startsWith(PLAY_STORE_URL);
	}
	/**
	 * Get referrer suffix that was assigned last time with {@link #setReferrer(String)}.
	 * @return the stored referrer suffix
	 */
	public static String getReferrer() {
		return referrer;
	}

	/**
	 * Replace the utm_source value of the referrer in url with the given source,
	 * or append a referrer if url has none.
	 * @param source new utm_source value
	 * @param url
	 * @return url with the new referrer
	 */
	public static String replaceReferrer(String source, String url) {
		if (TextUtils.isEmpty(url)) {
			return url;
		}
		// Any "referrer" substring counts, even inside another parameter. Otherwise the referrer
		// is appended, for example "…?id=x" with source "s" becomes
		// "…?id=x&referrer=utm_source%3Ds".
		if (!url.contains("referrer")) {
			return url + "&" + REFERRER_PARAM + source;
		}
		// When "referrer" is present but not in the encoded utm_source form, split yields one part
		// and the URL is returned unchanged.
		String[] parts = url.split(REFERRER_PARAM);
		if (parts.length > 1) {
			String oldSource = parts[1];
			int end = oldSource.indexOf("&");
			// This keeps everything after the first '&'. For example, "…utm_source%3Dold&y=1" with
			// source "new" becomes "…utm_source%3Dnew&y=1". replace swaps every occurrence.
			return url.replace(REFERRER_PARAM + (end >= 0 ? oldSource.substring(0, end) : oldSource),
					REFERRER_PARAM + source);
		}
		return url;
	}

	/**
	 * Append extra and then suffix to the value of the referrer query parameter.
	 */
	private static String appendReferrer(String url, String suffix, String extra) {
		if (url != null && url.contains("referrer")) {
			if (TextUtils.isEmpty(suffix) && TextUtils.isEmpty(extra)) {
				return url;
			}
			Uri uri = Uri.parse(url);
			Set<String> names = uri.getQueryParameterNames();
			// The query is rebuilt from decoded values and re-encoded. A repeated parameter keeps
			// only its first value, because the names are a set.
			Uri.Builder builder = uri.buildUpon().clearQuery();
			for (String name : names) {
				String value = uri.getQueryParameter(name);
				if (name.equals("referrer")) {
					if (extra != null) {
						// The extra goes before the suffix. For example, "utm_source%3Dcml" with
						// extra "_dt" and suffix "_ps" becomes "utm_source%3Dcml_dt_ps".
						value = value + extra;
					}
					if (suffix != null) {
						value = value + suffix;
					}
				}
				builder.appendQueryParameter(name, value);
			}
			url = builder.toString();
		}
		return url;
	}

	public static void openUrl(Context context, String url) {
		openUrl(context, url, null);
	}

	/**
	 * Open url in Play Store with the stored referrer suffix and extra appended to its referrer.
	 */
	public static void openUrl(Context context, String url, String extra) {
		// The result of openPlayStore is discarded, so callers can't tell whether anything opened.
		openPlayStore(context, appendReferrer(url, referrer, extra));
	}

	/**
	 * Store the referrer suffix; null is ignored.
	 */
	public static void setReferrer(String newReferrer) {
		// An empty string is accepted and clears the suffix.
		if (newReferrer != null) {
			referrer = newReferrer;
		}
	}

	/**
	 * Check if url is a play details url with a non-empty id parameter.
	 */
	public static boolean isPlayDetailsUrl(String url) {
		// url must be non-null, since startsWith on null throws.
		if (!url.startsWith(PLAY_DETAILS_URL)) {
			return false;
		}
		return !TextUtils.isEmpty(Uri.parse(url).getQueryParameter("id"));
	}
}
