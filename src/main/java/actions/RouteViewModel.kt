/*
 * Turns a tapped destination into an outgoing Android intent: the kind code picks one branch,
 * which casts payload to the matching destination type and starts an activity from the held
 * activity. Because the class is a no-argument function returning Unit, it can be handed around as
 * a click callback and run later. Each branch does nothing when activity is null, and a payload
 * that does not match its kind fails the cast with a ClassCastException.
 */
package actions

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.util.Base64
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.appcompat.app.AppCompatActivity as CompatActivity
import androidx.core.os.bundleOf
import app.destinations.ActionPayload
import app.destinations.BlueboxDestination
import app.destinations.Email
import app.destinations.MapLocationAddress
import app.destinations.MapLocationCoordinates
import app.destinations.Messenger
import app.destinations.PdfFileRoute
import app.destinations.PhoneRoute
import app.destinations.ShareRoute
import app.destinations.WebViewSheet
import java.io.File
import java.io.FileOutputStream

/**
 * Kind codes: 0 and 1 open a web URL, 2 dials, 3 shares, 4 emails, 5 opens a messenger URI scheme,
 * 6 views a PDF, 7 maps an address, and any other value maps coordinates.
 */
class RouteViewModel(
    val activity: CompatActivity?,
    val payload: ActionPayload,
    val kind: Int
) : () -> Unit {
    override operator fun invoke() {
        when (kind) {
            0 -> activity?.startActivity(Intent(Intent.ACTION_VIEW, (payload as WebViewSheet).data.url.toUri()))
            1 -> activity?.let {
                val url = (payload as BlueboxDestination).url
                // A null url on BlueboxDestination makes the !! throw a NullPointerException
                // before anything is started.
                it.startActivity(Intent(Intent.ACTION_VIEW, url!!.toUri()))
            }

            2 -> activity?.let {
                val number = (payload as PhoneRoute).number
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = "tel:${number}".toUri()
                it.startActivity(callIntent)
            }

            3 -> activity?.let {
                val share = payload as ShareRoute
                val imageBase64Encoded = share.imageBase64Encoded
                val dynamicLink = share.dynamicLink

                val intent = Intent(Intent.ACTION_SEND)

                intent.putExtra(Intent.EXTRA_TEXT, dynamicLink)
                if (imageBase64Encoded != null) {
                    val newFile =
                        File(it.cacheDir, "trip.png")
                    // The content URI depends only on the path, so it can be taken before the file
                    // is written; the authority must match a FileProvider declared for this
                    // package.
                    val contentUri = FileProvider.getUriForFile(
                        it,
                        it.applicationContext.packageName + ".provider",
                        newFile
                    )
                    // Each share overwrites the same trip.png in the cache directory.
                    val pdfAsBytes = Base64.decode(imageBase64Encoded, Base64.DEFAULT)
                    val os = FileOutputStream(newFile)
                    os.write(pdfAsBytes)
                    os.flush()
                    os.close()
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                }

                intent.setType("text/*")
                // Assigning flags replaces any earlier ones; the read grant lets the receiving app
                // open the attached content URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                // create the bundle
                val extras = bundleOf(
                    Intent.EXTRA_STREAM to null,
                    Intent.EXTRA_TEXT to dynamicLink
                )

                // set the bundle
                val replacement = Intent.createChooser(intent, null)
                // For the package keyed here, the chooser swaps in extras that drop the stream and
                // keep only the link text.
                replacement.putExtra(
                    Intent.EXTRA_REPLACEMENT_EXTRAS,
                    bundleOf("com.facebook.orca" to extras)
                )

                val excludes = listOf(
                    "com.facebook.katana",
                    "com.instagram.android",
                    "com.twitter.android",
                    "com.pinterest",
                    "com.instagram.barcelona"
                )
                // exclude custom specified apps.
                val excluded = buildList {
                    // Only installed activities that can take the send intent are checked, so
                    // listed packages that are absent add nothing.
                    val resInfo =
                        it.packageManager.queryIntentActivities(intent, 0)
                    for (info in resInfo) {
                        val pkgName = info.activityInfo.packageName
                        if (excludes.contains(pkgName)) {
                            add(
                                ComponentName(
                                    pkgName,
                                    info.activityInfo.name
                                )
                            )
                        }
                    }
                }

                replacement.putExtra(
                    Intent.EXTRA_EXCLUDE_COMPONENTS,
                    excluded.toTypedArray()
                )
                it.startActivity(replacement)
            }

            4 -> activity?.let {
                val email = payload as Email
                // A bare mailto URI with ACTION_SENDTO limits handlers to email apps; EXTRA_EMAIL
                // is read as a string array, hence the conversion.
                val emailIntent = Intent(Intent.ACTION_SENDTO, "mailto:".toUri())
                emailIntent.putExtra(Intent.EXTRA_EMAIL, email.sendee.toTypedArray())
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, email.subject)
                emailIntent.putExtra(Intent.EXTRA_TEXT, email.content)

                it.startActivity(emailIntent)
            }

            5 -> activity?.let {
                val uriScheme = (payload as Messenger).uriScheme
                it.startActivity(Intent(Intent.ACTION_VIEW, uriScheme.toUri()))
            }

            6 -> activity?.let {
                val filePath = (payload as PdfFileRoute).filePath

                val pdfUri = FileProvider.getUriForFile(
                    it,
                    it.applicationContext.packageName + ".provider",
                    filePath.toFile()
                )
                val pdfIntent = Intent(Intent.ACTION_VIEW)
                pdfIntent.setDataAndType(pdfUri, "application/pdf")
                // The grant lets the PDF viewer read the content URI built above.
                pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                it.startActivity(pdfIntent)
            }

            7 -> activity?.let {
                val address = (payload as MapLocationAddress).address

                // Coordinates 0,0 with q asks the map app to search for the address instead of
                // using a position. Characters such as # and & are encoded so the whole address
                // reaches the map app; spaces stay as they are.
                val gmmIntentUri = "geo:0,0?q=${Uri.encode(address, " ")}".toUri()
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                it.startActivity(mapIntent)
            }

            else -> activity?.let {
                // Reached for every kind not handled above, negatives included; latitude 48.2 and
                // longitude 16.37 give geo:48.2,16.37?z=18.
                val latitude = (payload as MapLocationCoordinates).latitude
                val longitude = payload.longitude

                // z param is zoom level
                val gmmIntentUri = "geo:$latitude,$longitude?z=18".toUri()
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                it.startActivity(mapIntent)
            }
        }
    }
}
