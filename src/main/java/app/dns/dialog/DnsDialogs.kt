/*
 * Builds three modal dialogs on a given Activity: an info dialog filled from a DnsSettings, and
 * two rate-us dialogs that share one layout and one RatingListener. Each dialog drops its title
 * and is non-cancelable, so back presses and outside taps do not close it. Each also gets a
 * transparent window so only the inflated layout shows, and its button dismisses it. The listener
 * logs the rating through AppEventTracker and sets isStarted in the "state" preferences, the same
 * file DnsRepository reads, before choosing between the store listing and closing.
 */
package app.dns.dialog

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import app.dns.R.drawable
import app.dns.R.id
import app.dns.R.layout
import app.dns.analytics.AppEventTracker
import app.dns.model.DnsSettings
import java.io.InputStream

class DnsDialogs {
    fun showDnsInfoDialog(
        activity: Activity?,
        dnsSettings: DnsSettings
    ) {
        // The activity must not be null, since !! throws otherwise. Views are looked up only after
        // setContentView, because before it findViewById has nothing to search.
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layout.dialog_info)
        val imageView =
            dialog.findViewById<ImageView>(id.imageViewInfoDialog)
        val text =
            dialog.findViewById<TextView>(id.textViewInfoDialog)
        val head =
            dialog.findViewById<TextView>(id.textViewInfoDialogTitle)
        // Lets long description or license text scroll inside the TextView.
        text.movementMethod = ScrollingMovementMethod()
        // The license entry shows the bundled HTML instead of its description
        if (dnsSettings.iconResId == drawable.licensee) {
            // Reads the whole asset into a buffer sized by available() and decodes it as UTF-8.
            val inputStream: InputStream = activity.assets.open("license.html")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            var htmlText =
                String(buffer, Charsets.UTF_8)
            htmlText = htmlText.replace("old string", "new string")
            // fromHtml turns the markup into styled text rather than showing the raw tags.
            text.text = Html.fromHtml(htmlText)
        } else {
            text.text = dnsSettings.description
        }
        head.text = dnsSettings.title
        Log.println(Log.ASSERT, "CONSTRAINT ID :", dnsSettings.iconResId.toString())
        // The same resource id that chose the branch above is drawn as the image background.
        imageView.setBackgroundResource(dnsSettings.iconResId)
        val dismiss = dialog.findViewById<Button>(id.buttonInfoDialog)
        dismiss.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    fun showRatingDialog(
        activity: Activity?
    ) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layout.dialog_rate_us)
        val dismiss = dialog.findViewById<Button>(id.buttonRateUsCancel)
        val ratingBar: RatingBar = dialog.findViewById(id.ratingBar)
        // The listener receives the dialog so it can close it, and the activity for the package
        // name used in the store links.
        ratingBar.onRatingBarChangeListener = RatingListener(dialog, activity)
        dismiss.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private class RatingListener(
        private val dialog: Dialog,
        private val activity: Activity
    ) : RatingBar.OnRatingBarChangeListener {
        override fun onRatingChanged(
            ratingBar: RatingBar,
            rating: Float,
            fromUser: Boolean
        ) {
            // Ratings above 3 open the store listing, lower ones just close the dialog
            if (rating > 3f) {
                // The rating is logged as its float text, such as "4.5", and isStarted is written
                // with apply, which saves in the background.
                AppEventTracker.FACTORY.create(dialog.context).logRateUs(rating.toString())
                dialog.context.getSharedPreferences("state", Context.MODE_PRIVATE).edit()
                    .putBoolean("isStarted", true).apply()
                // Tries the market: scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException and the web listing opens instead. Example: a rating
                // of 3.5 takes this path, while 3.0 goes to the else branch.
                try {
                    dialog.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.packageName)
                        )
                    )
            } catch (e: ActivityNotFoundException) {
                    dialog.context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + activity.packageName)
                        )
                    )
                }
            } else {
                AppEventTracker.FACTORY.create(dialog.context).logRateUs(rating.toString())
                dialog.context.getSharedPreferences("state", Context.MODE_PRIVATE).edit()
                    .putBoolean("isStarted", true).apply()
                dialog.dismiss()
            }
        }
    }

    /**
     * Same layout and listener as showRatingDialog, but it forces five stars.
     */
    fun showRatingDialogWithStars(
        activity: Activity?
    ) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(layout.dialog_rate_us)
        val dismiss = dialog.findViewById<Button>(id.buttonRateUsCancel)
        val ratingBar: RatingBar = dialog.findViewById(id.ratingBar)
        // numStars sets how many stars the bar draws; the layout and listener are the same as in
        // showRatingDialog.
        ratingBar.numStars = 5
        ratingBar.onRatingBarChangeListener = RatingListener(dialog, activity)
        dismiss.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
