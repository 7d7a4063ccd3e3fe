/*
 * Turns string resources or given lines into one CharSequence where each line is its own bulleted
 * paragraph; both resource helpers load the text and delegate to makeBulletList.
 */
package com.ralmelor.familydaily.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.BulletSpan;

public class BulletTextUtil {
    public static CharSequence makeBulletListFromStringArrayResource(int bulletRadius, Context context, int arrayRes) {
        String[] linesString = context.getResources().getStringArray(arrayRes);
        return makeBulletList(bulletRadius, linesString);
    }

    public static CharSequence makeBulletListFromStringResources(int bulletRadius, Context context, int... stringRes) {
        CharSequence[] linesString = new CharSequence[stringRes.length];
        for (int i = 0; i < stringRes.length; i++) {
            linesString[i] = context.getString(stringRes[i]);
        }
        return makeBulletList(bulletRadius, linesString);
    }

    public static CharSequence makeBulletList(int bulletRadius, CharSequence... lines) {
        SpannableStringBuilder result = new SpannableStringBuilder();
        for (int i = 0; i < lines.length; i++) {
            // A newline follows every line except the last, so lines a, b, c become "a\n", "b\n"
            // and "c".
            String line = lines[i] + (i < lines.length - 1 ? "\n" : "");
            Spannable spannable = new SpannableString(line);
            // The span covers the line plus its newline, giving one bullet per paragraph; an empty
            // lines array yields an empty result.
            spannable.setSpan(new BulletSpan(bulletRadius), 0, spannable.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            result.append(spannable);
        }
        return result;
    }
}
