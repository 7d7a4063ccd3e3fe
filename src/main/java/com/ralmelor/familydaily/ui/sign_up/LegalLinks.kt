/*
 * Builds the sign-up legal notice as styled text and opens its links in a browser. legalLinks
 * joins two description strings with clickable terms and privacy-policy labels, each bound to
 * openWebPage with its own URL resource.
 */
package com.ralmelor.familydaily.ui.sign_up

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import com.ralmelor.familydaily.R
import com.ralmelor.familydaily.ext.appendLink
import com.ralmelor.familydaily.ext.dot
import com.ralmelor.familydaily.ext.space

fun Context.legalLinks(): SpannableStringBuilder {
    val description1 = getString(R.string.legal_info_description_1)
    val tof = getString(R.string.legal_info_tof)
    val description2 = getString(R.string.legal_info_description_2)
    val pp = getString(R.string.legal_info_pp)

    val tofLink = getString(R.string.legal_info_tof_link)
    val ppLink = getString(R.string.legal_info_pp_link)
    val legal = SpannableStringBuilder()

    // The order of these calls sets the sentence: description, terms link, description, policy
    // link, then a closing dot.
    legal.append(description1)
        .space()
        .appendLink(tof, true) { openWebPage(tofLink) }
        .space()
        .append(description2)
        .space()
        .appendLink(pp, true) { openWebPage(ppLink) }
        .dot()
    return legal
}

fun Context.openWebPage(url: String) {
    val uri = Uri.parse(url)
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // A chooser is shown so the user picks which app opens the URL.
    val chooser = Intent.createChooser(intent, getString(R.string.intent_open_web_page_title))
    startActivity(chooser)
}
