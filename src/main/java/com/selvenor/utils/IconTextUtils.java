/*
 * Reads a string resource and parses it as HTML, so its markup becomes styled spans in the
 * returned Spanned.
 */
package com.selvenor.utils;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import androidx.annotation.StringRes;

public class IconTextUtils {

    public static Spanned getText(Context context, @StringRes int text) {
        Spanned spanned = Html.fromHtml(context.getResources().getString(text));
        return spanned;
    }
}
